// Stand-in for the suspend forms of com.revenuecat.purchases (coroutines extensions of the RevenueCat SDK, not served).
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The SDK's version also takes an optional product type, but this one passes only the ids.
 */
suspend fun Purchases.awaitGetProducts(productIds: List<String>): List<StoreProduct> = suspendCoroutine { continuation ->
    getProducts(productIds, object : GetStoreProductsCallback {
        override fun onReceived(storeProducts: List<StoreProduct>) = continuation.resume(storeProducts)
        override fun onError(error: PurchasesError) = continuation.resumeWithException(PurchasesException(error))
    })
}

suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = suspendCoroutine { continuation ->
    getCustomerInfoWith(
        onError = { continuation.resumeWithException(PurchasesException(it)) },
        onSuccess = { continuation.resume(it) },
    )
}
