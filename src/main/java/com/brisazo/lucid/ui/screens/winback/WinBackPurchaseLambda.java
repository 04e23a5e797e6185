/*
 * Kotlin function capturing a j_2 and a StoreProduct. invoke casts its argument to a RevenueCat
 * StoreTransaction and returns j_2.onPurchaseSuccess for the captured pair and that transaction.
 */
package com.brisazo.lucid.ui.screens.winback;

import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.jvm.functions.Function1;

public final class WinBackPurchaseLambda implements Function1 {
    public final j_2 viewModel;
    public final StoreProduct product;

    public WinBackPurchaseLambda(j_2 winBackViewModel, StoreProduct storeProduct) {
        this.viewModel = winBackViewModel;
        this.product = storeProduct;
    }


    @Override
    public final Object invoke(Object obj) {
        return j_2.onPurchaseSuccess(viewModel, product, (StoreTransaction) obj);
    }
}
