/*
 * Holds two stored arguments and a kind, then on invoke() casts both arguments to the parameter
 * types of the static method chosen by kind and returns its result.
 */
package app.dispatch;

import android.graphics.BitmapFactory;
import android.net.Uri;

import app.core.g0_2;
import app.core.m1_2;
import app.core.x7;

import com.braze.support.BrazeImageUtils;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Adapts a two-argument call to the call shape this class expects. */
public final class DualArgFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind comes first here, unlike several sibling classes that take it last.
     */
    public DualArgFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return g0_2.a((g0_2) this.first, (List) this.second);
            case 1:
                return m1_2.n((String) this.first, (String) this.second);
            case 2:
                return x7.a((Class) this.first, (Set) this.second);
            // Any kind other than 0 to 2 lands here. The first argument must be a Uri and the
            // second BitmapFactory.Options, or the casts throw.
            default:
                return BrazeImageUtils.i((Uri) this.first, (BitmapFactory.Options) this.second);
        }
    }
}
