/*
 * Function1 that dispatches on kind between two unrelated calls, casting its stored target and its
 * argument to match.
 */
package com.brisazo.lucid.ui.screens.badges;

import com.brisazo.lucid.ui.screens.home.HomeViewModel;
import com.revenuecat.purchases.CustomerInfo;

import kotlin.jvm.functions.Function1;

import runtime.MutableIntState;

public final class BadgeRouterLambda implements Function1 {
    public final int kind;
    public final Object target;

    public BadgeRouterLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 unboxes the argument as an Integer for a MutableIntState target; any other kind
        // passes a CustomerInfo to HomeViewModel.restoreCustomerInformation$lambda$10.
        switch (this.kind) {
            case 0:
                return BadgesScreenKt.BadgesScreen$lambda$50((MutableIntState) this.target, ((Integer) value).intValue());
            default:
                return HomeViewModel.restoreCustomerInformation$lambda$10((HomeViewModel) this.target, (CustomerInfo) value);
        }
    }
}
