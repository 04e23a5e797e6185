/*
 * Kotlin callback that casts its argument to PurchasesError and returns
 * App.reportTrialEligibilityError's result.
 */
package com.brisazo.lucid;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PurchasesErrorFunction implements Function1 {
   @Override
   public final Object invoke(Object error) {
      return App.reportTrialEligibilityError((PurchasesError)error);
   }
}
