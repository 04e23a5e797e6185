/*
 * Holds an int that chooses, each time invoke runs, which of eight parameterless calls to make.
 * The callback stores nothing else, so repeated invokes repeat the same call and return its result
 * as an Object.
 */
package app.dispatch;

import app.core.qd_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class ConfigGetterCallback implements Function0 {
    public final int kind;

    public ConfigGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bo.app.e4_2.l();
            case 1: return bo.app.h2_2.o();
            case 2: return bo.app.o2_2.d();
            case 3: return qd_2.c();
            case 4: return BackgroundInAppMessagePreparer.a();
            case 5: return Braze.e();
            case 6: return BrazeConfigurationProvider.s();
            // Any kind other than 0 to 6, such as 7, -1 or 42, lands here.
            default: return DefaultBrazeImageLoader.o();
        }
    }
}
