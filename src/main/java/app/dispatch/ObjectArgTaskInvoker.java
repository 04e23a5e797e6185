/*
 * Captures a receiver and a selector. `invoke()` casts the receiver to the type the chosen target
 * takes, then returns the target's result. The targets cover app screen actions, Braze helpers and
 * a Google Play services Task. Several receiver types, such as PaywallActivity, SelectACourse and
 * UpdateGoalsActivity, also appear in ObjectArgInvoker under other selectors. A receiver wrapped
 * here reaches a different handler than the same receiver wrapped there with the matching
 * selector.
 */
package app.dispatch;

import android.content.Intent;

import app.core.b_2;
import app.core.h2_2;
import app.core.lb_2;
import app.core.qd_2;
import app.core.v8_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.google.android.gms.tasks.Task;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListViewModel;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.SubscriptionPurchaseContent;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourse;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseContent;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsActivity;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsContent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured receiver to one target chosen by selector.
public final class ObjectArgTaskInvoker implements Function0 {
    /**
     * The type is checked only by the cast inside `invoke()`. A mismatch throws ClassCastException
     * at call time. A null receiver passes the cast and reaches the target as null.
     */
    public final Object receiver;
    public final int selector;

    public ObjectArgTaskInvoker(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 9 have their own cases. Any other value, for example 10, 15 or -1,
        // casts the receiver to ArrayList.
        switch (selector) {
            case 0:  return b_2.b((b_2) receiver);
            case 1:  return h2_2.g((h2_2) receiver);
            case 2:  return qd_2.a((lb_2) receiver);
            // Here the receiver is expected to be a Google Play services Task.
            case 3:  return v8_2.a((Task) receiver);
            case 4:  return ChapterListScreenKt.onAddToLibraryClick((ChapterListViewModel) receiver);
            case 5:  return SubscriptionPurchaseContent.restorePurchasesAction((PaywallActivity) receiver);
            case 6:  return SelectACourseContent.finishActivity((SelectACourse) receiver);
            case 7:  return UpdateGoalsContent.onBackClick((UpdateGoalsActivity) receiver);
            // The receiver is cast to a raw Class, so the class object itself must be captured,
            // not an instance of it.
            case 8:  return Braze.F1((Class) receiver);
            case 9:  return BrazeNotificationUtils.z((Intent) receiver);
            default: return ContentCardsDataStoreProvider$Companion.c((ArrayList) receiver);
        }
    }
}
