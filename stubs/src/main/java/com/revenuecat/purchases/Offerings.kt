// Stand-in for com.revenuecat.purchases.Offerings, Offering, Package and PackageType (RevenueCat SDK not served).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(
    val identifier: String,
    val availablePackages: List<Package>,
) {
    val annual: Package?
        get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }
}

class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
)

enum class PackageType(val identifier: String?) {
    CUSTOM(null),
    ANNUAL("\$rc_annual"),
    THREE_MONTH("\$rc_three_month"),
    MONTHLY("\$rc_monthly");

    companion object {
        /**
         * Other $rc_ identifiers, such as $rc_weekly, become CUSTOM here; RevenueCat has types for
         * them.
         */
        fun fromIdentifier(identifier: String): PackageType = entries.firstOrNull { it.identifier == identifier } ?: CUSTOM
    }
}
