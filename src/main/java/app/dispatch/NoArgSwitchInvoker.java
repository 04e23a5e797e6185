/*
 * Wraps one of eleven argument-free static calls as a Function0. The selector, set once in the
 * constructor, decides which call invoke makes and whose result it returns. No other state is
 * held, so the same instance gives a fresh call each time it runs.
 */
package app.dispatch;

import app.core.k0_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.support.DateTimeUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity;

import kotlin.jvm.functions.Function0;

public final class NoArgSwitchInvoker implements Function0 {
    /**
     * Values 0 to 9 name their own case; 10 and any other int fall to the date utility call.
     */
    public final int selector;

    public NoArgSwitchInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Each branch returns the target's result directly, so callers receive it as Object and
        // must cast it themselves.
        switch (this.selector) {
            case 0: return bo.app.h2_2.s();
            case 1: return k0_2.l();
            case 2: return w7_2.Z();
            case 3: return EndOfChapterActivity.invokeEndOfChapterPreview();
            case 4: return DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1.a();
            case 5: return DefaultInAppMessageSlideupViewFactory.a();
            case 6: return Braze.k1();
            case 7: return BrazeConfigurationProvider.o();
            case 8: return BrazeProperties.b();
            case 9: return BannersDataStoreProvider$Companion.f();
            default: return DateTimeUtils.c();
        }
    }
}
