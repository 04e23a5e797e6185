/*
 * Holds a title, a message, a click callback and an int, and forwards them with the k_2 and
 * Integer call arguments to BluePaywallKt.bluePage.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class PaywallSimpleBlueTextFunction2 implements Function2 {
    public final Function0 onClick;
    public final String message;
    public final int changed;
    public final String title;

    /**
     * The first String becomes title and the second message, so swapping them at a call site
     * compiles but passes the wrong text on.
     */
    public PaywallSimpleBlueTextFunction2(String str, String str2, Function0 function0, int i) {
        this.title = str;
        this.message = str2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BluePaywallKt.bluePage(this.title, this.message, this.onClick,
            this.changed, (k_2) obj,
                ((Integer) obj2).intValue());
    }
}
