// Stand-in for the callback interfaces of com.revenuecat.purchases.interfaces (RevenueCat SDK not served).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

interface ReceiveOfferingsCallback {
    fun onReceived(offerings: Offerings)
    fun onError(error: PurchasesError)
}

interface GetStoreProductsCallback {
    fun onReceived(storeProducts: List<StoreProduct>)
    fun onError(error: PurchasesError)
}

interface PurchaseCallback {
    fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo)
    fun onError(error: PurchasesError, userCancelled: Boolean)
}

interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)
    fun onError(error: PurchasesError)
}
