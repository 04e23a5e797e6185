/*
 * A no-argument callback that forwards a captured activity, a string and three booleans to
 * GoalScreenContent.onClick and returns its result.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified;

import kotlin.jvm.functions.Function0;

public final class SimplifiedGoalInvoker implements Function0 {

    public final SimplifiedGoalActivity activity;

    public final boolean firstFlag;

    public final String text;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    /**
     * Nothing is checked here; a null activity or text reaches onClick unchanged.
     */
    public SimplifiedGoalInvoker(SimplifiedGoalActivity activity, boolean firstFlag, String text, boolean secondFlag, boolean thirdFlag) {
        this.activity = activity;
        this.firstFlag = firstFlag;
        this.text = text;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke() {
        SimplifiedGoalActivity simplifiedGoalActivity = this.activity;
        // Values are fixed at construction, so each invocation passes the same five arguments in
        // field order.
        return GoalScreenContent.onClick(simplifiedGoalActivity, this.firstFlag, this.text, this.secondFlag, this.thirdFlag);
    }
}
