// Stand-in for com.revenuecat.purchases.Offerings, Offering, Package and PackageType (RevenueCat SDK not served).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]

    fun getOffering(identifier: String): Offering? = all[identifier]
}

class Offering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<Package>,
) {
    val lifetime: Package? get() = packageOf(PackageType.LIFETIME)
    val annual: Package? get() = packageOf(PackageType.ANNUAL)
    val sixMonth: Package? get() = packageOf(PackageType.SIX_MONTH)
    val threeMonth: Package? get() = packageOf(PackageType.THREE_MONTH)
    val twoMonth: Package? get() = packageOf(PackageType.TWO_MONTH)
    val monthly: Package? get() = packageOf(PackageType.MONTHLY)
    val weekly: Package? get() = packageOf(PackageType.WEEKLY)

    operator fun get(identifier: String): Package = getPackage(identifier)

    fun getPackage(identifier: String): Package = availablePackages.first { it.identifier == identifier }

    private fun packageOf(type: PackageType) = availablePackages.firstOrNull { it.packageType == type }
}

class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
    val offering: String,
)

enum class PackageType(val identifier: String?) {
    UNKNOWN(null),
    CUSTOM(null),
    LIFETIME("\$rc_lifetime"),
    ANNUAL("\$rc_annual"),
    SIX_MONTH("\$rc_six_month"),
    THREE_MONTH("\$rc_three_month"),
    TWO_MONTH("\$rc_two_month"),
    MONTHLY("\$rc_monthly"),
    WEEKLY("\$rc_weekly");

    companion object {
        fun fromIdentifier(identifier: String): PackageType =
            entries.firstOrNull { it.identifier == identifier } ?: if (identifier.startsWith("\$rc_")) UNKNOWN else CUSTOM
    }
}
