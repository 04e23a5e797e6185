/*
 * Adapts a Boolean callback to RevenueCat's success handler; a missing entitlement or one from
 * another store both give false.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Store

class PlayStoreEntitlementCheck(private val callback: (Boolean) -> Unit ) : Function1<CustomerInfo, Unit> {
    override fun invoke(customerInfo: CustomerInfo) {
        callback(customerInfo.entitlements["lucid_unlock_all_content"]?.store == Store.PLAY_STORE)
    }
}
