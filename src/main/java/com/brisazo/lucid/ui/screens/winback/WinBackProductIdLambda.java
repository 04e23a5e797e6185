/*
 * Kotlin one-argument function capturing a j_2 and a StoreProduct. invoke casts its argument to
 * String and returns j_2.onPurchaseError with both captured values and that string.
 */
package com.brisazo.lucid.ui.screens.winback;

import com.revenuecat.purchases.models.StoreProduct;

import kotlin.jvm.functions.Function1;

public final class WinBackProductIdLambda implements Function1 {
    public final j_2 viewModel;
    public final StoreProduct product;

    public WinBackProductIdLambda(j_2 winBackViewModel, StoreProduct storeProduct) {
        this.viewModel = winBackViewModel;
        this.product = storeProduct;
    }


    @Override
    public final Object invoke(Object obj) {
        return j_2.onPurchaseError(viewModel, product, (String) obj);
    }
}
