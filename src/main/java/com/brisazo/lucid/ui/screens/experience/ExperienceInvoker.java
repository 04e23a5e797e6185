/*
 * No-argument callback that calls ExperienceContent.onClick with the captured activity, text and
 * two flags, and returns what that call returns.
 */
package com.brisazo.lucid.ui.screens.experience;

import kotlin.jvm.functions.Function0;

public final class ExperienceInvoker implements Function0 {

    public final ExperienceActivity activity;

    public final String text;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public ExperienceInvoker(ExperienceActivity activity, String text, boolean firstFlag, boolean secondFlag) {
        this.activity = activity;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke() {
        ExperienceActivity experienceActivity = this.activity;
        // Arguments go in constructor order, and each invocation reuses the same captured values.
        return ExperienceContent.onClick(experienceActivity, this.text, this.firstFlag, this.secondFlag);
    }
}
