/*
 * Invoke switches on id and hands the receiver, cast to the type that case expects, to one static
 * helper, returning that helper's result unchanged.
 */
package com.brisazo.lucid.audio;

import com.brisazo.lucid.audio.PlaybackHelper.PlaybackHelperAction;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity.CreateAccountContent;
import com.brisazo.lucid.ui.screens.winback.WinBackViewModel;

import kotlin.jvm.functions.Function0;

// Several no-argument lambdas share this class; the id selects which one runs.
public final class SwitchFunction0 implements Function0 {
    public final int id;
    /**
     * Typed Object so one field serves every case; a receiver that does not match its id fails
     * with ClassCastException only when invoke runs.
     */
    public final Object receiver;

    public SwitchFunction0(Object obj, int i9) {
        this.id = i9;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object objRun;
        switch (this.id) {
            case 0:
                objRun = PlaybackHelperAction.run((PlaybackHelper) this.receiver);
                break;
            case 1:
                objRun = CreateAccountContent.handleBackPress((CreateAccountAndLoginActivity) this.receiver);
                break;
            // Every id other than 0 and 1, negatives included, lands here, so such ids need a
            // WinBackViewModel receiver.
            default:
                objRun = WinBackViewModel.onPurchaseCancelled((WinBackViewModel) this.receiver);
                break;
        }
        return objRun;
    }
}
