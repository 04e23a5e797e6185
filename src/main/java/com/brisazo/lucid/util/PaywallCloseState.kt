package com.brisazo.lucid.util

/**
 * How large a discount the win-back paywall offers when it is closed.
 */
enum class PaywallCloseState {
    LOW,
    MEDIUM,
    HIGH,
}
