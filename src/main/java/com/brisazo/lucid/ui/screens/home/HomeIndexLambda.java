/*
 * Captures one int and, when invoked with a k_2 and an Integer, forwards both together with that
 * int to HomeComposables.staticContent, returning its result.
 */
package com.brisazo.lucid.ui.screens.home;

import r0.k_2;
import kotlin.jvm.functions.Function2;

public final class HomeIndexLambda implements Function2 {
    public final int changedFlags;

    public HomeIndexLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        k_2 composer = (k_2) arg1;
        int changed = (Integer) arg2;
        return HomeComposables.staticContent(changedFlags, composer, changed);
    }
}
