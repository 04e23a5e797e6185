/*
 * Loads the customer's subscription record from the RevenueCat Purchases SDK and exposes what a
 * subscription-management screen shows through read-only state flows. Creation starts
 * refreshCustomerInfo, which turns the first active entitlement into a SubscriptionState, or, when
 * none is active, an expired state taken from the first of all entitlements. It then picks store
 * text and a default management Uri from that entitlement's store, and a coroutine may replace the
 * Uri with a link from the user-profile cloud function. restorePurchases writes the premium flag,
 * tracks analytics, sets a dialog state and refreshes on success. openManagementUrl opens
 * whichever Uri was resolved last.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.networking.GetUserProfileRequest
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.isFreeTrial
import com.brisazo.lucid.util.isInTrialOrIntroPeriod
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import api.CloudFunctionService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The analytics manager records restore and management-link events, the preferences hold the
 * premium flag after a restore, and the cloud function service may supply a per-user management
 * link.
 */
class ManageSubscriptionViewModel(
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val sharedPref: ImprintPreferences,
    private val cloudFunctionService: CloudFunctionService
): ViewModel() {
    
    /**
     * Stays null until a fetch classifies an entitlement. It also stays null when the customer
     * never subscribed or a fetch fails, and it is not set when no entitlement is active and the
     * first entitlement has no expiration date.
     */
    private val _subscriptionState = MutableStateFlow<SubscriptionState?>(null)
    val subscriptionState: StateFlow<SubscriptionState?> = _subscriptionState

    /**
     * Null for any store other than the three handled in refreshCustomerInfo.
     */
    private val _purchaseStore = MutableStateFlow<String?>(null)
    val purchaseStore: StateFlow<String?> = _purchaseStore

    /**
     * The fallback branch of the store switch does not assign this, so it keeps the value from an
     * earlier refresh, which is null on the first load.
     */
    private val _manageSubscriptionText = MutableStateFlow<String?>(null)
    val manageSubscriptionText: StateFlow<String?> = _manageSubscriptionText

    /**
     * Only openManagementUrl reads this. A single refresh can write it twice: first the store
     * default, then the cloud-function link if one arrives.
     */
    private val _managementUrl = MutableStateFlow<Uri?>(null)
    private val managementUrl: StateFlow<Uri?> = _managementUrl

    /**
     * Set to true only when the customer has no expiration dates for any product; nothing resets
     * it to false.
     */
    private val _neverSubscribed = MutableStateFlow(false)
    val neverSubscribed: StateFlow<Boolean> = _neverSubscribed

    /**
     * The UI dismisses a dialog by passing null to setDialogState.
     */
    private val _dialogState = MutableStateFlow<DialogState?>(null)
    val dialogState: StateFlow<DialogState?> = _dialogState

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    /**
     * Holds the store enum's name, or the literal "NULL" when no entitlement has a store. It stays
     * null until the first successful fetch and is used only for logs and analytics.
     */
    private var lastKnownStoreName: String? = null

    init {
        // Fetches immediately, so the flows start filling as soon as the view model exists.
        refreshCustomerInfo()
    }

    /**
     * Errors are only logged, so every flow keeps its previous value.
     */
    private fun refreshCustomerInfo() {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                Timber.e("Error getting customer info: $error")
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                // The early return also skips the store and URL setup, so on a first load
                // managementUrl stays null and openManagementUrl falls back to the toast.
                if (customerInfo.allExpirationDatesByProduct.isEmpty()) {
                    _neverSubscribed.value = true
                    return
                }

                // Only one active entitlement is classified; if there are several, the map's
                // iteration order decides which one.
                val activeEntitlement = customerInfo.entitlements.active.values.firstOrNull()

                if (activeEntitlement != null) {
                    val expirationDate = activeEntitlement.expirationDate

                    // No expiration date, or one more than fifty years ahead, counts as lifetime
                    if (expirationDate == null || expirationDate.time > System.currentTimeMillis() + FIFTY_YEARS_MS) {
                        // The lifetime state carries no expiration date.
                        _subscriptionState.value = SubscriptionState.LifetimeSubscription
                    } else if (activeEntitlement.periodType.isInTrialOrIntroPeriod()) {
                        // The fixed table wins. Otherwise the length is derived from the
                        // purchase-to-expiry span, and the result is null when neither source
                        // gives a value.
                        val trialLengthDays = knownTrialLengthDays(activeEntitlement.productIdentifier)
                            ?: calculateTrialLengthDays(activeEntitlement.latestPurchaseDate, expirationDate)
                        _subscriptionState.value = SubscriptionState.TrialSubscription(
                            formatDate(expirationDate),
                            trialLengthDays,
                            activeEntitlement.periodType.isFreeTrial()
                        )
                    } else if (activeEntitlement.willRenew) {
                        // Active, not in a trial or intro period, and set to renew.
                        _subscriptionState.value = SubscriptionState.RenewingSubscription(
                            formatDate(expirationDate)
                        )
                    } else {
                        // Still active, but renewal is off, so access ends at the formatted
                        // expiration date.
                        _subscriptionState.value = SubscriptionState.CancelledSubscription(
                            formatDate(expirationDate)
                        )
                    }
                } else {
                    // The expired state uses the first entitlement of the full set. If that
                    // entitlement has no expiration date, subscriptionState keeps its previous
                    // value.
                    val mostRecentEntitlement = customerInfo.entitlements.all.values.firstOrNull()
                    if (mostRecentEntitlement != null) {
                        val expirationDate = mostRecentEntitlement.expirationDate
                        if (expirationDate != null) {
                            _subscriptionState.value = SubscriptionState.ExpiredSubscription(
                                formatDate(expirationDate)
                            )
                        }
                    }
                }

                // The full set includes active entitlements, so with several entitlements this
                // store can come from a different one than the entitlement classified above.
                val allEntitlementStore = customerInfo.entitlements.all.values.firstOrNull()?.store
                lastKnownStoreName = allEntitlementStore?.name ?: "NULL"
                Timber.d("ManageSub: purchaseStore=$lastKnownStoreName, " +
                         "hasActiveEntitlement=${customerInfo.entitlements.active.isNotEmpty()}")
                // Hand the store name to the crash reporter
                FirebaseCrashlytics.getInstance().setCustomKey("purchaseStore", lastKnownStoreName ?: "NULL")
                when (allEntitlementStore) {
                    Store.APP_STORE -> {
                        _purchaseStore.value = "You purchased this subscription in the Apple App Store."
                        _managementUrl.value = Uri.parse("https://apps.apple.com/account/subscriptions")
                        _manageSubscriptionText.value = "You can manage this subscription by signing in at https://apps.apple.com/account/subscriptions."
                    }
                    Store.PLAY_STORE -> {
                        _purchaseStore.value = "You purchased this subscription in the Google Play Store."
                        _managementUrl.value = Uri.parse("https://play.google.com/store/account/subscriptions")
                        _manageSubscriptionText.value = "You can manage this subscription in the Play Store app."
                    }
                    Store.STRIPE -> {
                        _purchaseStore.value = "You purchased this subscription on the web via Stripe."
                        _managementUrl.value = Uri.parse("https://www.web.example/login")
                        _manageSubscriptionText.value = "You can manage this subscription by signing in at https://www.web.example/login."
                    }
                    else -> {
                        // An unknown or missing store gets no purchase text, but it still gets the
                        // web login page as its default management link.
                        _purchaseStore.value = null
                        _managementUrl.value = Uri.parse("https://www.web.example/login")
                    }
                }

                // Runs after the store defaults are set, so a non-blank cloud link overrides them
                // and a blank or missing one leaves them in place.
                viewModelScope.launch {
                    try {
                        val user = FirebaseAuth.getInstance().currentUser
                        // With no signed-in user or no token, the coroutine ends and the store
                        // default stays. Passing false lets Firebase return a cached token instead
                        // of forcing a refresh.
                        val token = user?.getIdToken(false)?.await()?.token ?: return@launch
                        val response = cloudFunctionService.getUserProfile(
                            GetUserProfileRequest(token)
                        )
                        val managementLink = response.body()?.managementLink
                        if (!managementLink.isNullOrBlank()) {
                            _managementUrl.value = Uri.parse(managementLink)
                        }
                        Timber.d("ManageSub: resolved managementUrl=${_managementUrl.value}")
                    } catch (e: Exception) {
                        // A failed token or network call is only recorded, and the store default
                        // Uri remains.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        })
    }
    
    /**
     * The loading flag is set before the SDK call, and both callback paths clear it.
     */
    fun restorePurchases() {
        setLoadingState(true)
        trackEventWithoutParams("Accounts_RestorePurchases_Tapped")
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                trackEventsWithOneParam("Accounts_RestorePurchases_Fail", "Error message", error.message)
                setLoadingState(false)
                setDialogState(DialogState.RestorePurchaseError)
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                // A restore counts as successful only if it leaves at least one active
                // entitlement.
                if(customerInfo.entitlements.active.isNotEmpty()) {
                    trackEventWithoutParams("Accounts_RestorePurchases_Success")
                    sharedPref.setUserIsPremium(true)
                    mixpanelAnalyticsManager.setUserIsSubscribedInMixpanel()
                    setDialogState(DialogState.RestorePurchaseSuccess)
                    // Refetches so the subscription state, store text and Uri reflect the restored
                    // purchase.
                    refreshCustomerInfo()
                } else {
                    trackEventWithoutParams("Accounts_RestorePurchases_Fail")
                    sharedPref.setUserIsPremium(false)
                    // Runs in both branches, after the premium preference has been written.
                    mixpanelAnalyticsManager.setUserIsSubscribedInMixpanel()
                    setDialogState(DialogState.RestorePurchaseNoSubscription)
                }
                // Cleared after the dialog state is set, so the UI gets the result before the
                // spinner goes away.
                setLoadingState(false)
            }
        })
    }

    private fun setLoadingState(isLoading: Boolean) {
        _loadingState.value = isLoading
    }

    sealed class DialogState {
        data object RestorePurchaseSuccess : DialogState()
        data object RestorePurchaseNoSubscription : DialogState()
        data object RestorePurchaseError : DialogState()
    }

    fun setDialogState(state: DialogState?) {
        _dialogState.value = state
    }

    fun track(event: String) {
        mixpanelAnalyticsManager.track(event)
    }

    fun trackEventWithoutParams(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    fun trackEventsWithOneParam(eventName: String, paramTitle: String, paramName: String) {
        mixpanelAnalyticsManager.trackEventWithOneParam(eventName, paramTitle, paramName)
    }

    /**
     * Uses a month abbreviation, a two-digit day and a four-digit year in US English, whatever the
     * device locale is.
     */
    private fun formatDate(date: Date): String {
        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        return formatter.format(date)
    }

    // Fixed trial lengths in days for known product IDs
    private fun knownTrialLengthDays(productId: String?): Int? {
        // A null or unlisted product ID returns null, which sends the caller to
        // calculateTrialLengthDays.
        return when (productId) {
            "com.brisazo.yearly2" -> 7
            "com.brisazo.yearly.paidtrial30", "com.brisazo.yearly.paidtrial30_099" -> 30
            else -> null
        }
    }

    /**
     * Example: an expiry 7 days and 3 hours after purchase gives 7.125 days, which rounds to 7. A
     * span of zero, a negative span or a missing purchase date gives null.
     */
    private fun calculateTrialLengthDays(latestPurchaseDate: Date?, expirationDate: Date): Int? {
        if (latestPurchaseDate == null) return null
        val days = ((expirationDate.time - latestPurchaseDate.time).toDouble() / TimeUnit.DAYS.toMillis(1)).roundToInt()
        return if (days > 0) days else null
    }

    private companion object {
        /**
         * Equals 18,250 days, or 1,576,800,000,000 ms, ignoring leap days. The 50L literal keeps
         * the multiplication in Long, because the result exceeds the Int range.
         */
        private const val FIFTY_YEARS_MS = 50L * 365 * 24 * 60 * 60 * 1000
    }

    /**
     * Each subtype except the lifetime state overrides date with the formatted expiration date.
     */
    sealed class SubscriptionState(open val date: String) {

        data object LifetimeSubscription : SubscriptionState(date = "")

        /**
         * isFreeTrial tells a free trial apart from a paid intro period; trialLengthDays can be
         * null.
         */
        data class TrialSubscription(
            override val date: String,
            val trialLengthDays: Int?,
            val isFreeTrial: Boolean
        ) : SubscriptionState(date)

        data class RenewingSubscription(override val date: String) : SubscriptionState(date)

        data class CancelledSubscription(override val date: String) : SubscriptionState(date)

        data class ExpiredSubscription(override val date: String) : SubscriptionState(date)
    }

    /**
     * The analytics event fires before the URL check, so taps that end in the fallback toast are
     * also counted.
     */
    fun openManagementUrl(context: Context) {
        trackEventsWithOneParam("ManageSub_ManageSubscription", "store", lastKnownStoreName ?: "NULL")
        val url = managementUrl.value
        if (url != null) {
            try {
                // If no activity can handle the Uri or the start fails, the exception is recorded
                // and the toast is shown instead.
                context.startActivity(Intent(Intent.ACTION_VIEW, url))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                showFallbackToast(context)
            }
        } else {
            // Reached when the customer never subscribed or no fetch has succeeded yet.
            Timber.w("ManageSub: openManagementUrl called with null URL, store=$lastKnownStoreName")
            showFallbackToast(context)
        }
    }

    private fun showFallbackToast(context: Context) {
        Toast.makeText(
            context,
            "Please go directly to web.example to manage your subscription.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
