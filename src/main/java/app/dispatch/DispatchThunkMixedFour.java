/*
 * Captures two objects and, on invoke, feeds them to one of four two-argument targets selected by
 * an integer. Each branch casts the pair to its own types and returns the target's result.
 */
package app.dispatch;

import com.braze.storage.BannersDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchThunkMixedFour implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchThunkMixedFour(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return bo.app.jh_2.a((android.content.Context) first, (bo.app.jh_2) second);
            case 1:
                return bo.app.z7.a((Class) first, (bo.app.z7) second);
            case 2:
                return com.brisazo.lucid.ui.screens.teach_lesson.FeedbackEntrySheetContent.onSubmitClicked((Function1) first, (r0.n1_2) second);
            // The default branch is the one place where field order and argument order differ.
            // second is the String and first the Boolean, so new DispatchThunkMixedFour(3, true,
            // "k") ends in a("k", true).
            default: {
                Boolean enabled = (Boolean) first;
                return BannersDataStoreProvider$Companion.a((String) second, enabled);
            }
        }
    }
}
