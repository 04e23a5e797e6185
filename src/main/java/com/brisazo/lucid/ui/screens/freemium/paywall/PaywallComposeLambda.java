/*
 * Packs three different two-argument calls behind one class, chosen by kind: 0 forwards to
 * PaywallScreensKt.invokeContinueButton, 1 to StreakComponentsKt.invokeStatRow, and any other
 * value to WinBackKt.showResultDialog. The first constructor always sets kind 2; the second takes
 * kind from its last argument. The fields are typed Object and cast back per branch, so their
 * contents must match the kind.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.streaks.StreakComponentsKt;
import com.brisazo.lucid.ui.screens.winback.WinBackKt;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel;

import i.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallComposeLambda implements Function2 {
    /**
     * Only 0 and 1 have dedicated branches; 2 and any other value fall to default.
     */
    public final int kind;
    public final Object firstArg;
    public final Object modifier;
    public final Object secondArg;
    public final int flags;
    public final int extra;

    /**
     * Stores the activity in secondArg and the e_2 in modifier, which is where the default
     * branch's casts look for them.
     */
    public PaywallComposeLambda(WinBackViewModel winBackViewModel, d_2 activity, e_2 modifier, int n, int n2) {
        this.kind = 2;
        this.firstArg = winBackViewModel;
        this.secondArg = activity;
        this.modifier = modifier;
        this.flags = n;
        this.extra = n2;
    }

    /**
     * For kind 0, object must be an e_2 and function a Function0; for kind 1, object must be a
     * String and function a Function2. The casts in invoke are the only check. Example: passing 0
     * as the last argument routes to invokeContinueButton with flags n and extra n2.
     */
    public PaywallComposeLambda(String string, Object object, pk.h_2 function, int n, int n2, int n3) {
        this.kind = n3;
        this.firstArg = string;
        this.modifier = object;
        this.secondArg = function;
        this.flags = n;
        this.extra = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 1: {
                final String arg = (String)this.firstArg;
                final String s = (String)this.modifier;
                final Function2 arg2 = (Function2)this.secondArg;
                final k_2 composer = (k_2)object;
                // Each branch unboxes its second argument, which throws if that argument is null
                // or not an Integer.
                final int n = (Integer)object2;
                return StreakComponentsKt.invokeStatRow(arg, s, arg2, this.flags, this.extra, composer, n);
            }
            case 0: {
                final String arg3 = (String)this.firstArg;
                final e_2 composeModifier = (e_2)this.modifier;
                final Function0 arg4 = (Function0)this.secondArg;
                final k_2 composer2 = (k_2)object;
                final int n2 = (Integer)object2;
                return PaywallScreensKt.invokeContinueButton(arg3, composeModifier, arg4, this.flags, this.extra, composer2, n2);
            }
            default: {
                final WinBackViewModel arg5 = (WinBackViewModel)this.firstArg;
                final d_2 componentActivity = (d_2)this.secondArg;
                final e_2 composeModifier2 = (e_2)this.modifier;
                final k_2 composer3 = (k_2)object;
                final int n3 = (Integer)object2;
                return WinBackKt.showResultDialog(arg5, componentActivity, composeModifier2, this.flags, this.extra, composer3, n3);
            }
        }
    }
}
