/*
 * Bundles three unrelated one-argument callbacks into one Function1. The selector chosen at
 * construction picks the branch, and the stored target supplies its receiver or extra argument.
 */
package com.brisazo.lucid.repositories;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;
import com.brisazo.lucid.util.DownloadMediaJob;
import com.revenuecat.purchases.PurchasesError;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int selector;
    /**
     * Its type must match selector: BookNotificationsRepository for 0,
     * CreateAccountAndLoginViewModel for 1, and a String for any other value. A wrong pairing
     * fails with ClassCastException.
     */
    public final Object target;

    public ResultMapper(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return BookNotificationsRepository.refreshAfterUpdate((BookNotificationsRepository) this.target, (Void) input);
            case 1:
                return CreateAccountAndLoginViewModel.onPurchaseError((CreateAccountAndLoginViewModel) this.target, (PurchasesError) input);
            default:
                // In this branch the target is the extra String argument, not a receiver.
                String str = (String) this.target;
                return DownloadMediaJob.isValidMediaFile((File) input, str);
        }
    }
}
