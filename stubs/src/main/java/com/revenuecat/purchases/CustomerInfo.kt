// Stand-in for com.revenuecat.purchases.CustomerInfo, EntitlementInfos, EntitlementInfo, PeriodType and Store (RevenueCat SDK not served).
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

class CustomerInfo(
    val entitlements: EntitlementInfos,
    val firstSeen: Date,
    val originalAppUserId: String,
) {
    val activeSubscriptions: Set<String>
        get() = entitlements.active.values.mapTo(LinkedHashSet()) { it.productIdentifier }
    val allPurchasedProductIds: Set<String>
        get() = entitlements.all.values.mapTo(LinkedHashSet()) { it.productIdentifier }
    val latestExpirationDate: Date?
        get() = entitlements.all.values.mapNotNull { it.expirationDate }.maxOrNull()
    val managementURL: Uri?
        get() = null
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
    val isSandbox: Boolean,
    val unsubscribeDetectedAt: Date?,
    val billingIssueDetectedAt: Date?,
)

enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID, UNKNOWN }

enum class Store { APP_STORE, MAC_APP_STORE, PLAY_STORE, STRIPE, PROMOTIONAL, UNKNOWN_STORE, AMAZON, RC_BILLING, EXTERNAL }
