// Stand-in for com.revenuecat.purchases.PurchasesError, PurchasesErrorCode and PurchasesException (RevenueCat SDK not served).
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String = code.description

    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

/**
 * This stub has one code, while RevenueCat's enum defines many.
 */
enum class PurchasesErrorCode(val code: Int, val description: String) {
    PurchaseNotAllowedError(3, "The device or user is not allowed to make the purchase."),
}

open class PurchasesException(val error: PurchasesError) : Exception(error.message)
