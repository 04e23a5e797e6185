/*
 * Adapts a CustomerInfo result to a Kotlin one-argument function by forwarding it, with the held
 * callback, to the view model's static handler.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import com.revenuecat.purchases.CustomerInfo;

import kotlin.jvm.functions.Function1;

public final class CustomerInfoFunction implements Function1 {
    public final Function1 callback;

    public CustomerInfoFunction(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CreateAccountAndLoginViewModel.onCustomerInfoReceived(this.callback, (CustomerInfo) obj);
    }
}
