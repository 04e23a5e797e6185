/*
 * Pairs an argument with an index and on invoke() runs one of seven calls. The argument is cast
 * for the six typed cases and passed unchanged to the default.
 */
package app.dispatch;

import app.core.w7_2;
import app.core.zd_2;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ScreenContent;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.BluePaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

public final class ObjectArgThunkF implements Function0 {
    public final Object arg;
    public final int index;

    public ObjectArgThunkF(Object obj, int index) {
        this.index = index;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bo.app.q4_2.c((bo.app.q4_2) this.arg);
            case 1:
                return bo.app.v5_2.a((zd_2) this.arg);
            case 2:
                // Index 2 needs a bo.app.ga_2, which it passes to w7_2.a.
                return w7_2.a((bo.app.ga_2) this.arg);
            case 3:
                // Takes the same r0.n1_2 type that ObjectArgThunkC's default and TwoArgThunkB's
                // second case use.
                return ChapterListScreenKt.showImagePreview((r0.n1_2) this.arg);
            case 4:
                return ScreenContent.handleManageAction((ManageSubscriptionActivity) this.arg);
            case 5:
                // Uses a SubscriptionViewModel like ObjectArgThunkE case 5, though the two call
                // different BluePaywallKt methods.
                return BluePaywallKt.upgradeScreenGoToPaywall((SubscriptionViewModel) this.arg);
            default:
                // With no cast here, any object reaches BannersDataStoreProvider$Companion.d, so
                // only the six other cases can fail on a wrong type.
                return BannersDataStoreProvider$Companion.d(this.arg);
        }
    }
}
