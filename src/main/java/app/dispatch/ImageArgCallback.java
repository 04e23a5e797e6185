/*
 * Pairs a stored argument with a kind that picks one of four calls. Invoke casts the argument as
 * that call needs and returns its result.
 */
package app.dispatch;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;
import com.brisazo.lucid.ui.screens.course.maps.MapBounce;
import com.brisazo.lucid.ui.screens.course.maps.MapsScreen2Kt;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the stored argument. */
public final class ImageArgCallback implements Function0 {
    public final int kind;
    public final Object arg;

    public ImageArgCallback(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The argument goes in uncast here, so any object type is accepted for kind 0.
            case 0: return bo.app.n2_2.a(arg);
            case 1: return bo.app.q4_2.a((bo.app.q4_2) arg);
            case 2: return MapsScreen2Kt.getSwipeOffset((MapBounce) arg);
            default: return BrazeImageUtils.l((ImageView) arg);
        }
    }
}
