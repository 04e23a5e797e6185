/*
 * Forwards a captured label, text, icon type, click action and flags, with the call's two
 * arguments, to AccountDetailsComposables.trailingIconRow.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrailingIconLambda implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final int labelRes;
    public final TrailingIconType iconType;
    public final int flags;

    /**
     * onClick is only stored and passed on here. The target receives the five values in
     * constructor order, followed by the two call arguments.
     */
    public TrailingIconLambda(int labelRes, String text, TrailingIconType iconType, Function0 onClick, int flags) {
        this.labelRes = labelRes;
        this.text = text;
        this.iconType = iconType;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * The second argument is unboxed from Integer, so null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        r0.k_2 composer = (r0.k_2) p1;
        int intValue = (Integer) p2;
        return AccountDetailsComposables.trailingIconRow(this.labelRes, this.text, this.iconType, this.onClick, this.flags, composer, intValue);
    }
}
