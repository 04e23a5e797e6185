package app.dispatch;

import app.core.zg_2;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

/** Routes a String argument to one of two static methods, chosen by kind. */
public final class ImageLoaderFunction implements Function0 {
    public final int kind;
    public final String value;

    public ImageLoaderFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls zg_2.b. Any other kind, negatives included, calls DefaultBrazeImageLoader.p
        // with the same string.
        switch (this.kind) {
            case 0:
                return zg_2.b(this.value);
            default:
                return DefaultBrazeImageLoader.p(this.value);
        }
    }
}
