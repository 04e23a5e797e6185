/*
 * Stores a selector and one argument, and makes a single static call when invoked. There are eight
 * possible targets, each expecting a different argument type: a location, a fragment, a Context, a
 * Card, a Set, a Function0 and two others. invoke casts the argument only in the chosen branch and
 * returns the target's result.
 */
package app.dispatch;

import android.content.Context;

import com.braze.models.IBrazeLocation;
import com.braze.models.cards.Card;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.widget.BaseCardView;
import com.brisazo.lucid.ui.screens.course.maps.MapsFragment;
import com.brisazo.lucid.ui.screens.course.maps.MapsScreenContent;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsComposables;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.RenderedScreensKt;
import com.brisazo.lucid.ui.screens.new_home.NewHomeScreenKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ObjectArgSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Kept as Object because its required type varies by branch; nothing checks it until invoke
     * runs.
     */
    public final Object argument;

    public ObjectArgSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // 0 to 6 are explicit; 7 and any other value run the Set branch.
        switch (this.selector) {
            case 0: return bo.app.c0_2.a((bo.app.a0_2) argument);
            case 1: return bo.app.m1_2.b((IBrazeLocation) argument);
            case 2: return MapsScreenContent.onFragmentClick((MapsFragment) argument);
            case 3: return AccountDetailsComposables.onContextClick((Context) argument);
            case 4: return RenderedScreensKt.onScreenClick((x6.n_2) argument);
            // The stored Function0 is passed to the target, not run here; running it is up to the
            // target.
            case 5: return NewHomeScreenKt.runFeaturedCourseClick((Function0) argument);
            case 6: return BaseCardView.d((Card) argument);
            // A mismatch between selector and argument type shows up here, or in any branch, as a
            // ClassCastException at invoke.
            default: return SdkMetadataDataStoreProvider$Companion.b((Set) argument);
        }
    }
}
