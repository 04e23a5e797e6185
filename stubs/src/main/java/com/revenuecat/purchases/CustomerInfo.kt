// Stand-in for com.revenuecat.purchases.CustomerInfo, EntitlementInfos, EntitlementInfo, PeriodType and Store (RevenueCat SDK not served).
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo(
    val entitlements: EntitlementInfos,
    val firstSeen: Date,
    val originalAppUserId: String,
) {
    /**
     * Built from entitlements only, so a product no entitlement names is missing; RevenueCat lists
     * every subscription purchase.
     */
    val allExpirationDatesByProduct: Map<String, Date?>
        get() = entitlements.all.values.associate { it.productIdentifier to it.expirationDate }
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }

    operator fun get(s: String): EntitlementInfo? = all[s]
}

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val latestPurchaseDate: Date,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
    val store: Store,
    val productIdentifier: String,
    val unsubscribeDetectedAt: Date?,
)

enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID }

enum class Store { APP_STORE, MAC_APP_STORE, PLAY_STORE, STRIPE, PROMOTIONAL, UNKNOWN_STORE, AMAZON }
