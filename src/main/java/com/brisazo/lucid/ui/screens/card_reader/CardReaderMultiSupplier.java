/*
 * Wraps one of five calls as a no-argument function, chosen by the stored type and fed by the two
 * stored objects. The calls are a save-button action, a paywall step that advances learning, a
 * cached configuration lookup, a Braze notification payload helper, and a data store provider call
 * keyed by a DataStoreKey.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.os.Bundle;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.enums.DataStoreKey;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.storage.DataStoreProvider;
import com.brisazo.lucid.UiResult;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallScreensKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

public final class CardReaderMultiSupplier implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public CardReaderMultiSupplier(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                return CardReaderBindings.saveButtonAction((UiResult) obj, (Function0) obj2);
            case 1:
                // The stored objects are passed in reverse order here: the second as the view
                // model and the first as the r0.n1_2 value.
                return PaywallScreensKt.advanceLearningIfTrue((SubscriptionViewModel) obj2, (r0.n1_2) obj);
            case 2:
                // The second object is passed without a cast, so any type is accepted at this
                // point; only the first must be a String.
                return CachedConfigurationProvider.a(obj2, (String) obj);
            case 3:
                return BrazeNotificationPayload.Companion.c((String) obj, (Bundle) obj2);
            default:
                // Every type of 4 or more lands here. The Integer is passed boxed, so a null
                // second object is not unboxed by this call.
                return DataStoreProvider.j((DataStoreKey) obj, (Integer) obj2);
        }
    }
}
