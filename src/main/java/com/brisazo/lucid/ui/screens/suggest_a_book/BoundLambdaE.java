/*
 * Function2 that calls FeedbackScreenKt.FeedbackScreen with the stored view model, activity and
 * boolean, passing its first argument cast to k_2.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class BoundLambdaE implements Function2 {
    public final boolean $id;
    public final FeedbackViewModel $viewmodel;
    public final int $firebaseManager$inlined;
    public final FeedbackActivity $lang;
    public final int $title$inlined;

    public BoundLambdaE(FeedbackViewModel viewmodel, FeedbackActivity lang, boolean id, int firebaseManager, int title) {
        this.$viewmodel = viewmodel;
        this.$lang = lang;
        this.$id = id;
        this.$firebaseManager$inlined = firebaseManager;
        this.$title$inlined = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The unboxed incoming int is not passed on; the stored int gets bit 0 set and goes
        // through updateChangedFlags instead, so a stored 4 becomes 5. The callee's result is
        // dropped and Unit returned.
        FeedbackScreenKt.FeedbackScreen(this.$viewmodel, this.$lang, this.$id, composer, RecomposeScopeImplKt.updateChangedFlags(this.$firebaseManager$inlined | 1));
        return Unit.INSTANCE;
    }
}
