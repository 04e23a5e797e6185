/*
 * Captures a Modifier, two strings, a boolean and two int flag sets. When invoked with a k_2 and
 * an Integer, it forwards all of them to HomeComposables.labeledRowContent and returns that
 * method's result.
 */
package com.brisazo.lucid.ui.screens.home;

import androidx.compose.ui.Modifier;

import r0.k_2;
import kotlin.jvm.functions.Function2;

public final class HomeComposeLambda implements Function2 {
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    public HomeComposeLambda(Modifier modifier, String firstText, String secondText, boolean flag, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        k_2 composer = (k_2) arg1;
        // The second argument is unboxed from Integer, so a null value fails here before anything
        // is forwarded. The captured changedFlags and defaultFlags go along with it unchanged.
        int changed = (Integer) arg2;
        return HomeComposables.labeledRowContent(modifier, firstText, secondText, flag, changedFlags, defaultFlags, composer, changed);
    }
}
