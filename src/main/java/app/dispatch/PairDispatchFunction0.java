/*
 * Holds two captured values and a kind. On invoke it casts both and passes them to one of two
 * static calls, returning that call's result.
 */
package app.dispatch;

import android.content.Context;

import app.core.g9_2;

import com.brisazo.lucid.ui.screens.home.SocialMediaSectionKt;

import kotlin.jvm.functions.Function0;

public final class PairDispatchFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairDispatchFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 takes the first branch. Any other kind, for example 1 or -1, expects first
        // to be a Function0 and second a Context.
        switch (kind) {
            case 0:
                return bo.app.b8_2.a((bo.app.b8_2) first, (g9_2) second);
            default:
                return SocialMediaSectionKt.onTwitterClick((Function0) first, (Context) second);
        }
    }
}
