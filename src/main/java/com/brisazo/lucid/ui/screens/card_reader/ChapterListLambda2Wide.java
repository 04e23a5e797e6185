/*
 * Wraps a callback as a no-argument function whose stored type picks the forwarding call. Type 0
 * goes through the AI chat screen's invokeCallback, and any other type goes through the trial
 * alert dialog's dismiss action.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.TrialAlertDialogKt;

import kotlin.jvm.functions.Function0;

public final class ChapterListLambda2Wide implements Function0 {
    public final int type;
    public final Function0 callback;

    public ChapterListLambda2Wide(Function0 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0:
                return AiChatScreenKt.invokeCallback(this.callback);
            // Every nonzero type reaches this branch, and both branches receive the same callback.
            default:
                return TrialAlertDialogKt.Dialog.TrialAlertDialogContent.runDismissAction(this.callback);
        }
    }
}
