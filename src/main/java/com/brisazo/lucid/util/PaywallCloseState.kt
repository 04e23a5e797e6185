package com.brisazo.lucid.util

/**
 * How far the user got in closing paywalls; each tier offers its own discounted annual product,
 * one of the annual products the store lists beside the regular one (ProductsRepository).
 */
enum class PaywallCloseState(val productId: String) {
    LOW("com.brisazo.imprint.yearly"),
    MEDIUM("com.brisazo.freemium.yearly"),
    HIGH("com.imprint.deepdiscounts.yearly7")
}
