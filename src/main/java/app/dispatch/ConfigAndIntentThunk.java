/*
 * Wraps eleven argument-free calls into Function0 objects that carry only a selector. Creating one
 * does nothing. invoke runs the selected call and returns its value, so the same instance can be
 * invoked again to repeat the call.
 */
package app.dispatch;

import app.core.df_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.support.IntentUtils;
import com.braze.ui.inappmessage.InAppMessageActivityTransitionCoordinator;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class ConfigAndIntentThunk implements Function0 {
    /**
     * Chosen at construction and never changed; 0 to 9 map to explicit branches and any other
     * value to the default.
     */
    public final int index;

    public ConfigAndIntentThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // For example, index 6 runs BrazeConfigurationProvider.k(), while 10 and -1 both end in
        // IntentUtils.a().
        switch (index) {
            case 0 -> { return df_2.h(); }
            case 1 -> { return bo.app.h2_2.f(); }
            case 2 -> { return bo.app.v6_2.b(); }
            case 3 -> { return ChapterListScreenKt.noOpActionSixteen(); }
            case 4 -> { return InAppMessageActivityTransitionCoordinator.c(); }
            case 5 -> { return BackgroundInAppMessagePreparer.o(); }
            case 6 -> { return BrazeConfigurationProvider.k(); }
            case 7 -> { return BrazeProperties.c(); }
            case 8 -> { return BrazeNotificationUtils.k(); }
            case 9 -> { return ContentCardsDataStoreProvider$Companion.h(); }
            default -> { return IntentUtils.a(); }
        }
    }
}
