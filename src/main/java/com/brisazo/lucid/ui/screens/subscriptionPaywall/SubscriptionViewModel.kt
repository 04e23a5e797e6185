/*
 * Runs the subscription paywall: it exposes StateFlows for the current screen, dialog, loading
 * flag, product list and lesson-progress data that the UI observes. Purchases go through
 * PurchaseHelper and restores through RevenueCat's Purchases; each outcome is sent to analytics
 * and ends as a PaywallDialogState, which dialogOkOrDismiss later turns into navigation or clears.
 * Three separate paywall variants each keep their own nullable state flow, set directly or stepped
 * forward by a matching next function. Progress data is computed by PaywallDataLoader, which reads
 * the three internal repositories and writes the internal _paywallData flow.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.auth.FirebaseAuth
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHolder
import app.braze.BrazeManager
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.ProductsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.PurchaseHelper
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The three repositories marked internal are read by PaywallDataLoader to count lessons and
 * completed chapters, so they can't be made private without changing that loader.
 */
class SubscriptionViewModel(
    private val brazeManager: BrazeManager,
    private val userRepository: UserRepository,
    private val sharedPref: ImprintPreferences,
    private val mixpanelAnalyticsManager : MixpanelAnalyticsManager,
    val notificationUtils : NotificationPermissionHelper,
    private val appsflyerManager: AppsFlyerEventTracker,
    private val purchaseHelper: PurchaseHelper,
    private val abTestManager: ABTestManager,
    internal val contentNodeRepository: ContentNodeRepository,
    private val productsRepository: ProductsRepository,
    internal val goalsRepository: GoalsRepository,
    internal val savedBooksRepository: SavedBooksRepository
) : ViewModel() {

    /**
     * Results of PaywallDataLoader: course data for map content or a null node id, visual-guide
     * data for books and weekly courses, and quick-read data for short content. lessonsLeft is
     * total chapters minus completed ones; for example, a book with 10 children of which 3 are
     * completed gives lessonsLeft 7.
     */
    sealed class PaywallProgress {
        data class PaywallCourseData(val lessonsLeft: Int, val lessonsInLibrary: Int): PaywallProgress()
        data class PaywallQuickReadData(val lessonsInLibrary: Int): PaywallProgress()
        data class PaywallVisualGuideData(val lessonsLeft: Int, val lessonsInLibrary: Int): PaywallProgress()
    }

    /**
     * Each paywall variant's flow starts as null, and every next function returns it to null when
     * its sequence ends.
     */
    private val _currentScreenPaywall = MutableStateFlow<PaywallState?>(null)
    val currentScreenPaywall: StateFlow<PaywallState?> = _currentScreenPaywall

    private val _currentScreenPaywallBlueSimple = MutableStateFlow<PaywallEvent?>(null)
    val currentScreenPaywallBlueSimple: StateFlow<PaywallEvent?> = _currentScreenPaywallBlueSimple

    private val _skipPricingTable = MutableStateFlow(false)
    private val skipPricingTable: StateFlow<Boolean> = _skipPricingTable

    /**
     * Internal so PaywallDataLoader can publish UiResult.Success wrapping a PaywallProgress; it
     * stays Idle until a load reaches its final assignment.
     */
    internal val _paywallData = MutableStateFlow<UiResult>(UiResult.Idle)
    val paywallData: StateFlow<UiResult> = _paywallData

    private val _currentScreenPaywallSelectATrial = MutableStateFlow<PaywallEffect?>(null)
    val currentScreenPaywallSelectATrial: StateFlow<PaywallEffect?> = _currentScreenPaywallSelectATrial

    /**
     * Key looked up in customerInfo.entitlements during restore; only an active entitlement under
     * this key counts as premium.
     */
    private val entitlementName = "lucid_unlock_all_content"

    private val _fromOnBoarding = MutableStateFlow(false)
    val fromOnBoarding : StateFlow<Boolean> = _fromOnBoarding

    private val _isLoading = MutableStateFlow(false)
    val isLoading : StateFlow<Boolean> = _isLoading

    /**
     * Shared straight from ProductsRepository, so this ViewModel holds no copy of the product
     * list.
     */
    val availableProducts : StateFlow<UiResult> = productsRepository.availableProducts

    /**
     * Also read when a purchase succeeds to report whether it happened on the view-all screen.
     */
    private val _currentScreen = MutableStateFlow(PaywallScreen.UPGRADE_SCREEN)
    val currentScreen : StateFlow<PaywallScreen> = _currentScreen

    private val _dialogState = MutableStateFlow<PaywallDialogState?>(null)
    val dialogState : StateFlow<PaywallDialogState?> = _dialogState

    /**
     * A failed load raises PRODUCT_LOADING_ERROR, which dialogOkOrDismiss answers by leaving the
     * paywall.
     */
    init {
        // Ensure products are loaded once when the ViewModel is created
        viewModelScope.launch {
            val ok = productsRepository.ensureLoaded()
            if (!ok) {
                setDialogState(PaywallDialogState.PRODUCT_LOADING_ERROR)
            }
        }
    }

    /**
     * Resolves the current dialog when the user taps OK or dismisses it. A successful purchase
     * moves on to mapboarding without clearing the dialog state. A product-loading error leaves
     * the paywall: with a cleared stack to the main screen during onboarding, otherwise by
     * finishing the activity. Every other state, null included, is cleared.
     */
    fun dialogOkOrDismiss(context: Context, activity: AppCompatActivity) {
        when (dialogState.value) {
            PaywallDialogState.SUCCESSFUL_PURCHASE -> {
                val user = FirebaseAuth.getInstance().currentUser

                // A null user, like a signed-in one, goes straight to mapboarding.
                if (user != null && user.isAnonymous) {
                    // Anonymous users create an account before mapboarding
                    CreateAccountAndLoginActivity.launchAsStartOfMapboarding(context)
                } else {
                    Mapboarding.launch(context)
                }
            }
            PaywallDialogState.PRODUCT_LOADING_ERROR -> if(fromOnBoarding.value) {
                MainActivity.launchMainAndClearStack(context)
            } else {
                activity.finish()
            }
            PaywallDialogState.PURCHASE_ERROR -> setDialogState(null)
            else -> setDialogState(null)
        }
    }

    fun goToScreen(screen: PaywallScreen) {
        _currentScreen.value = screen
    }

    fun setDialogState(state: PaywallDialogState?) {
        _dialogState.value = state
    }

    fun setFromOnBoarding(b: Boolean) { _fromOnBoarding.value = b }

    fun trackLandingAppear() {
        mixpanelAnalyticsManager.track("Paywall_Landing_Appear")
    }

    fun trackLandingDisappear() {
        mixpanelAnalyticsManager.track("Paywall_Landing_Disappear")
    }

    fun trackViewAllAppear() {
        mixpanelAnalyticsManager.track("Paywall_ViewAll_Appear")
    }

    fun trackViewAllDisappear() {
        mixpanelAnalyticsManager.track("Paywall_ViewAll_Disappear")
    }

    /**
     * PaywallDataLoader.load ends in one of three ways. It writes Success to paywallData, or it
     * returns early without writing when the node id is unknown, or it throws when the content
     * type is not recognized.
     */
    fun loadPaywallData(nodeId: String?) {
        viewModelScope.launch {
            runBlocking {
                PaywallDataLoader(this@SubscriptionViewModel, nodeId).load()
            }
        }
    }

    /**
     * The submit event is tracked before the network call, so it counts attempts, not successes.
     */
    fun submitEmail(email: String) {
        trackEventNoParams("EmailCapture_Submit")
        viewModelScope.launch {
            try {
                userRepository.submitEmailCapture(email)
                setDialogState(PaywallDialogState.CAPTURE_EMAIL_SUCCESS)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e(e)
                setDialogState(PaywallDialogState.CAPTURE_EMAIL_ERROR)
                mixpanelAnalyticsManager.trackEventWithOneParam(
                    "EmailCapture_Error",
                    "Error message",
                    e.message.toString()
                )
            }
        }
    }

    fun trackEventNoParams(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    /**
     * Each SubscriptionType has one event, so adding a type means adding a branch here and in the
     * other two type switches.
     */
    private fun trackSelect(subscriptionType: SubscriptionType) {
        when (subscriptionType) {
            SubscriptionType.MONTHLY -> {
                trackEventNoParams("SubscriptionPrompt_MonthlySelect")
            }
            SubscriptionType.QUARTERLY -> {
                trackEventNoParams("SubscriptionPrompt_QuarterlySelect")
            }
            SubscriptionType.ANNUAL -> {
                trackEventNoParams("SubscriptionPrompt_YearlySelect")
            }
        }
    }

    fun trackEventsWithOneParam(eventName: String, paramTitle: String, paramName: String){
        mixpanelAnalyticsManager.trackEventWithOneParam(eventName, paramTitle, paramName)
    }

    fun userClickedLearnMore() {
        sharedPref.setHasSeenFreemiumPaywall()
    }

    /**
     * The select event is tracked before the purchase starts. ANNUAL is reported as "yearly" in
     * the purchase metadata. Success ends in the SUCCESSFUL_PURCHASE dialog and any error ends in
     * PURCHASE_ERROR.
     */
    fun purchaseProduct(
        activity: AppCompatActivity,
        product: StoreProduct,
        subscriptionType: SubscriptionType,
        context: Context
    ) {
        trackSelect(subscriptionType)
        val subscriptionTypeString = when (subscriptionType) {
            SubscriptionType.MONTHLY -> "monthly"
            SubscriptionType.QUARTERLY -> "quarterly"
            SubscriptionType.ANNUAL -> "yearly"
        }
        purchaseHelper.purchase(
            activity,
            product,
            "purchase_android",
            mapOf("subscription_type" to subscriptionTypeString),
            onSuccess = { transaction ->
                handlePurchaseSuccess(subscriptionType, product, this, transaction)
            },
            onError = { errorMessage ->
                handlePurchaseError(this, errorMessage)
            }
        )
    }

    /**
     * isLoading stays true until RevenueCat calls back, and both callbacks reset it.
     */
    fun restorePurchases() {
        _isLoading.value = true

        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                trackEventsWithOneParam("Accounts_RestorePurchases_Fail",
                    "Error message",
                    error.message
                )
                _isLoading.value = false
                setDialogState(PaywallDialogState.RESTORE_PURCHASE_ERROR)
            }

            // Both branches write the premium flag and refresh Mixpanel's subscribed property, so
            // a restore without an active entitlement turns off a premium flag that was stored
            // earlier.
            override fun onReceived(customerInfo: CustomerInfo) {
                val entitlement = customerInfo.entitlements[entitlementName]
                if (entitlement != null && entitlement.isActive) {
                    mixpanelAnalyticsManager.track("Accounts_RestorePurchases_Success")
                    sharedPref.setUserIsPremium(true)
                    mixpanelAnalyticsManager.setUserIsSubscribedInMixpanel()
                    setDialogState(PaywallDialogState.RESTORE_PURCHASE_SUCCESS)
                } else {
                    mixpanelAnalyticsManager.track("Accounts_RestorePurchases_Fail")
                    sharedPref.setUserIsPremium(false)
                    mixpanelAnalyticsManager.setUserIsSubscribedInMixpanel()
                    setDialogState(PaywallDialogState.RESTORE_PURCHASE_ERROR)
                }
                _isLoading.value = false
            }
        })
    }

    /**
     * The three overloads are chosen by argument type, and each writes only its own variant's
     * flow.
     */
    fun goToPaywallScreen(paywallScreen: PaywallState) { _currentScreenPaywall.value = paywallScreen }

    fun goToPaywallScreen(paywallScreenBlueSimple: PaywallEvent) { _currentScreenPaywallBlueSimple.value = paywallScreenBlueSimple }

    fun goToPaywallScreen(paywallScreenSelectATrial: PaywallEffect) { _currentScreenPaywallSelectATrial.value = paywallScreenSelectATrial }

    fun setSkipPricingTable(b: Boolean) { _skipPricingTable.value = b }

    fun setFirstScreen(screen: PaywallState) { _currentScreenPaywall.value = screen }

    fun setFirstScreenBlueSimple(screen: PaywallEvent) { _currentScreenPaywallBlueSimple.value = screen }

    fun setFirstScreenPaywallSelectATrial(screen: PaywallEffect) { _currentScreenPaywallSelectATrial.value = screen }

    /**
     * Ready goes to Loading, then to Purchased, then to Idle, then to null. Purchasing returns to
     * Ready and Restored goes to Idle. Error, Idle and null all end at null.
     */
    fun nextScreenPaywall() {
        val nextState = when (currentScreenPaywall.value) {
            PaywallState.PaywallStateLoading -> PaywallState.PaywallStatePurchased
            PaywallState.PaywallStatePurchasing -> PaywallState.PaywallStateReady
            PaywallState.PaywallStateRestored -> PaywallState.PaywallStateIdle
            PaywallState.PaywallStateReady -> PaywallState.PaywallStateLoading
            PaywallState.PaywallStatePurchased -> PaywallState.PaywallStateIdle
            PaywallState.PaywallStateError -> null
            PaywallState.PaywallStateIdle, null -> null
        }
        _currentScreenPaywall.value = nextState
    }

    /**
     * Dismiss and Subscribe both lead to Restore, and every other value, null included, ends at
     * null.
     */
    fun nextScreenPaywallBlueSimple() {
        val nextState = when (currentScreenPaywallBlueSimple.value) {
            PaywallEvent.PaywallEventDismiss -> PaywallEvent.PaywallEventRestore
            PaywallEvent.PaywallEventRestore -> null
            PaywallEvent.PaywallEventSubscribe -> PaywallEvent.PaywallEventRestore
            PaywallEvent.PaywallEventClose -> null
            PaywallEvent.PaywallEventOpen -> null
            null -> null
        }
        _currentScreenPaywallBlueSimple.value = nextState
    }

    /**
     * ShowToast goes to ShowDialog, then to OpenUrl, then to Navigate, then to null. None ends at
     * null straight away.
     */
    fun nextScreenPaywallSelectATrial() {
        val nextState = when (currentScreenPaywallSelectATrial.value) {
            PaywallEffect.PaywallEffectNone -> null
            PaywallEffect.PaywallEffectShowToast -> PaywallEffect.PaywallEffectShowDialog
            PaywallEffect.PaywallEffectNavigate -> null
            PaywallEffect.PaywallEffectOpenUrl -> PaywallEffect.PaywallEffectNavigate
            PaywallEffect.PaywallEffectShowDialog -> PaywallEffect.PaywallEffectOpenUrl
            null -> null
        }
        _currentScreenPaywallSelectATrial.value = nextState
    }

    /**
     * Calls made while any other step is shown are ignored. After saving the choice locally and to
     * Mixpanel and Braze, the flow moves from ShowDialog on to OpenUrl.
     */
    fun submitTrialReminder(option: ReminderOption) {
        // Only act while the reminder screen is actually shown
        if (currentScreenPaywallSelectATrial.value != PaywallEffect.PaywallEffectShowDialog) return

        // 1) Persist locally
        sharedPref.setPaywallReminderSelection(option.attributeValue)

        // 2) Push to Mixpanel (user profile)
        mixpanelAnalyticsManager.setUserProperty(
            "202603_PaywallReminderTest_Selection",
            option.attributeValue
        )

        // 3) Push to Braze (user attribute)
        brazeManager.setCustomUserAttribute(
            "202603_PaywallReminderTest_Selection",
            option.attributeValue
        )

        nextScreenPaywallSelectATrial()
    }

    private fun handlePurchaseSuccess(
        subscriptionType: SubscriptionType,
        product: StoreProduct,
        viewModel: SubscriptionViewModel,
        transaction: StoreTransaction?
    ) {
        // Only monthly plans log this event. The order id is null when no transaction was given.
        if(subscriptionType==SubscriptionType.MONTHLY) {
            // Log the monthly purchase event to analytics
            val bundle = Bundle().apply {
                putString("order_id", transaction?.orderId)
                // RevenueCat prices are in micros, so 9,990,000 micros becomes 9.99.
                putDouble("value", product.price.amountMicros.toDouble() / 1000000)
                putString("currency", product.price.currencyCode)
            }
            AnalyticsHolder.getAnalytics().logEvent("initial_monthly_purchase", bundle)
        }

        // Track purchase
        viewModel.trackSuccessfulPurchase(subscriptionType)

        // Update UI state
        viewModel.setDialogState(PaywallDialogState.SUCCESSFUL_PURCHASE)
    }

    private fun handlePurchaseError(
        viewModel: SubscriptionViewModel,
        errorMessage: String
    ) {
        viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
    }

    /**
     * The "View All Plans" value depends on currentScreen when the purchase succeeds, so
     * goToScreen has to run before the purchase for this to be right. af_purchase is sent for
     * every plan type.
     */
    private fun trackSuccessfulPurchase(subscriptionType: SubscriptionType) {
        val event = when (subscriptionType) {
            SubscriptionType.MONTHLY -> "SubscriptionPrompt_MonthlySuccess"
            SubscriptionType.QUARTERLY -> "SubscriptionPrompt_QuarterlySuccess"
            SubscriptionType.ANNUAL -> "SubscriptionPrompt_YearlySuccess"
        }

        mixpanelAnalyticsManager.trackEventWithOneParam(
            event,
            "View All Plans",
            if (currentScreen.value == PaywallScreen.VIEW_ALL_SCREEN) "Yes" else "No"
        )

        trackAppsFlyerEventWithoutParams("af_purchase")
    }

    fun trackAppsFlyerEventWithoutParams(eventName: String) {
        appsflyerManager.trackEventWithoutParams(eventName)
    }
}
