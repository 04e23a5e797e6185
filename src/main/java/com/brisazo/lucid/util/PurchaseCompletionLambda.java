/*
 * Kotlin two-argument function holding a StoreProduct, an attributes Map, a user id string, a
 * PurchaseHelper and a completion Function1. invoke hands these, with its arguments cast to
 * StoreTransaction and CustomerInfo, to PurchaseHelper.onPurchaseSuccess and returns its result.
 */
package com.brisazo.lucid.util;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseCompletionLambda implements Function2 {
    public final StoreProduct product;
    public final Map attributes;
    public final String userId;
    public final PurchaseHelper helper;
    public final Function1 onComplete;

    public PurchaseCompletionLambda(StoreProduct storeProduct, Map map, String str,
                                    PurchaseHelper purchaseHelper, Function1 function1) {
        this.product = storeProduct;
        this.attributes = map;
        this.userId = str;
        this.helper = purchaseHelper;
        this.onComplete = function1;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured values come first in constructor order, then the transaction and customer
        // info from the invoke call.
        return PurchaseHelper.onPurchaseSuccess(product, attributes, userId, helper, onComplete,
                (StoreTransaction) obj, (CustomerInfo) obj2);
    }
}
