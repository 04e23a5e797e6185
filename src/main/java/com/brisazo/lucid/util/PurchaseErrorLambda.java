/*
 * Kotlin two-argument function holding a Function0 and a Function1. invoke forwards them to
 * PurchaseHelper.onPurchaseError, with its arguments cast to PurchasesError and Boolean.
 */
package com.brisazo.lucid.util;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseErrorLambda implements Function2 {
    public final Function0 onSuccess;
    public final Function1 onError;

    public PurchaseErrorLambda(Function0 function0, Function1 function1) {
        this.onSuccess = function0;
        this.onError = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if the second argument is null, and
        // ClassCastException if it is not a Boolean.
        return PurchaseHelper.onPurchaseError(onSuccess, onError,
                (PurchasesError) obj, ((Boolean) obj2).booleanValue());
    }
}
