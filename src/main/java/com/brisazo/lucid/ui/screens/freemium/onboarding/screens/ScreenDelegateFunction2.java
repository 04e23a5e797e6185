/*
 * Stores two objects, an index and a kind. On invoke it forwards them, with the Composer and
 * Integer arguments, to one of two composable functions in different screens. The types required
 * of first and second depend on kind, so the construction site has to choose all three together.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.onboarding.TopicItem;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachLessonScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenDelegateFunction2 implements Function2 {
    public final int kind; // discriminator
    /**
     * A TopicItem for kind 0 and a Function1 for any other kind.
     */
    public final Object first;
    /**
     * An OnboardingFreemiumViewModel for kind 0 and a Function0 for any other kind.
     */
    public final Object second;
    public final int index;
    
    /**
     * Parameters come as first, index, kind, second. Index and kind are both int, so the compiler
     * does not check their order.
     */
    public ScreenDelegateFunction2(Object first, int index, int kind, Object second) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            
            case 0: return OnboardingFlagContent.renderTopicItem(
                    (TopicItem) first,
                    (OnboardingFreemiumViewModel) second,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            default: return TeachLessonScreenKt.restartFeedbackOptionsSheet(
                    (Function1) first,
                    (Function0) second,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
        }
    }
}
