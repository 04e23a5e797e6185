/*
 * Lets one Function2 class stand in for three composable callbacks by storing a kind code, one
 * state object and an index. The kind fixed at construction decides which static function invoke
 * calls and how state is cast. Each construction site must therefore pair the kind with a state of
 * the matching type.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class IndexedDelegateFunction2 implements Function2 {
    /**
     * 0 routes to chooseCoursesContent and 1 to recomposeQuoteRevamped2. Every other value routes
     * to accoladesSectionSlot.
     */
    public final int kind; // discriminator
    /**
     * Must be an OnboardingFreemiumViewModel for kinds 0 and 1 and a List for any other kind, or
     * the cast in invoke throws.
     */
    public final Object state;
    public final int index;
    
    /**
     * Arguments arrive as index, kind, state, which differs from the field order. Both index and
     * kind are int, so swapping them still compiles.
     */
    public IndexedDelegateFunction2(int index, int kind, Object state) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            
            case 0: return OnboardingChooseCoursesScreen.chooseCoursesContent(
                    (OnboardingFreemiumViewModel) state,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            case 1: return OnboardingQuoteRevamped2Kt.recomposeQuoteRevamped2(
                    (OnboardingFreemiumViewModel) state,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            default: return ChapterListScreenKt.accoladesSectionSlot(
                    (List) state,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
        }
    }
}
