package com.brisazo.lucid.util

/**
 * How far the user got in closing paywalls; each tier offers its own discounted annual product.
 */
enum class PaywallCloseState(val productId: String) {
    LOW("com.brisazo.yearly.winback_low"),
    MEDIUM("com.brisazo.yearly.winback_medium"),
    HIGH("com.brisazo.yearly.winback_high")
}
