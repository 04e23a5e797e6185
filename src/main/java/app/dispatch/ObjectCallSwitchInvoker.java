/*
 * Defers one of five single-argument static calls. The selector, fixed at construction, decides
 * both the target and the cast applied to the stored argument. invoke returns whatever that target
 * gives back.
 */
package app.dispatch;

import app.core.af_2;

import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListContent;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ScreenContent;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ObjectCallSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Needs the type of the selector's branch: a JSONObject for 0, a Class for 2, an activity for
     * 3 and 4.
     */
    public final Object argument;

    public ObjectCallSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 match directly; 4 and every other int take the subscription activity
        // branch.
        switch (this.selector) {
            case 0: return af_2.k((JSONObject) argument);
            case 1: return bo.app.q4_2.b((bo.app.q4_2) argument);
            case 2: return bo.app.z7.c((Class) argument);
            case 3: return ChapterListContent.onDeleteBookClicked((ChapterListActivity) argument);
            default: return ScreenContent.backPressClick((ManageSubscriptionActivity) argument);
        }
    }
}
