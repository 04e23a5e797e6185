/*
 * Runs a win-back discount flow that opens on a modal screen and moves to an offer screen when
 * goToOffer is called. loadProducts records the discount tier, then fetches the regular annual
 * product and the tier's discount product through RevenueCat and derives the percentage saved.
 * purchaseProduct passes the purchase to PurchaseHelper. Its callbacks clear the loading flag,
 * send analytics and set a dialog state, which dialogOkOrDismiss later turns into navigation. The
 * tier stored by loadProducts is read by every analytics event, so events sent before it runs
 * report an unknown option.
 */
package com.brisazo.lucid.ui.screens.winback

import kotlin.math.roundToInt
import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.auth.FirebaseAuth
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.util.PaywallCloseState
import com.brisazo.lucid.util.PurchaseHelper
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitGetProducts
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WinBackViewModel(
    private val purchaseHelper: PurchaseHelper,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
) : ViewModel() {

    /**
     * The flow always starts on the modal; only goToOffer moves it to the offer screen.
     */
    private val _currentScreen = MutableStateFlow<ScreenState>(ScreenState.ModalState)
    val currentScreen: StateFlow<ScreenState> = _currentScreen

    private val _discountProduct = MutableStateFlow<StoreProduct?>(null)
    val discountProduct: StateFlow<StoreProduct?> = _discountProduct

    private val _regularAnnualProduct = MutableStateFlow<StoreProduct?>(null)
    val regularAnnualProduct: StateFlow<StoreProduct?> = _regularAnnualProduct

    /**
     * This stays 0 until both products have loaded, and again if loading fails.
     */
    private val _discountPct = MutableStateFlow(0)
    val discountPct: StateFlow<Int> = _discountPct

    private val _dialogState = MutableStateFlow<PaywallDialogState?>(null)
    val dialogState: StateFlow<PaywallDialogState?> = _dialogState

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * This is null until loadProducts runs, and discountOptionParam reports "unknown" while it is
     * null.
     */
    private var winBackState: PaywallCloseState? = null

    private fun discountOptionParam(): Map<String, Any> {
        val option = when (winBackState) {
            PaywallCloseState.LOW -> "lowDiscount"
            PaywallCloseState.MEDIUM -> "mediumDiscount"
            PaywallCloseState.HIGH -> "highDiscount"
            null -> "unknown"
        }
        return mapOf("discount_option" to option)
    }

    /**
     * Each of these events carries the discount_option of the current tier, so event and tier stay
     * paired in analytics.
     */
    fun trackModalAppear() = mixpanelAnalyticsManager.track("DiscountTiersModal_Appear", discountOptionParam())
    fun trackModalDisappear() = mixpanelAnalyticsManager.track("DiscountTiersModal_Disappear", discountOptionParam())
    fun trackOfferXmark() = mixpanelAnalyticsManager.track("DiscountTiersScreen_Xmark", discountOptionParam())
    fun trackOfferAppear() = mixpanelAnalyticsManager.track("DiscountTiersScreen_Appear", discountOptionParam())
    fun trackOfferDisappear() = mixpanelAnalyticsManager.track("DiscountTiersScreen_Disappear", discountOptionParam())

    fun goToOffer() {
        mixpanelAnalyticsManager.track("DiscountTiersModal_Continue", discountOptionParam())
        _currentScreen.value = ScreenState.OfferState
    }

    fun loadProducts(winBackState: PaywallCloseState) {
        this.winBackState = winBackState
        // The two product lookups run one after the other. An empty result from either throws into
        // the catch below, so no product flow is updated unless both are found.
        viewModelScope.launch {
            try {
                val annualProductId = "com.brisazo.yearly2"
                val annualProduct = Purchases.sharedInstance
                    .awaitGetProducts(listOf(annualProductId))
                    .firstOrNull() ?: throw Exception("Regular annual product not found: $annualProductId")

                val discountProductId = winBackState.productId
                val discountProd = Purchases.sharedInstance
                    .awaitGetProducts(listOf(discountProductId))
                    .firstOrNull() ?: throw Exception("Win-back discount product not found: $discountProductId")

                // Both products are published before the percentage is computed, so a UI observing
                // them may briefly show prices with a 0 percent figure.
                _regularAnnualProduct.value = annualProduct
                _discountProduct.value = discountProd
                // Percentage saved relative to the regular annual price
                val pct = (annualProduct.price.amountMicros - discountProd.price.amountMicros).toDouble() /
                        annualProduct.price.amountMicros * 100
                _discountPct.value = pct.roundToInt()

            } catch (error: Exception) {
                Timber.e(error, "WinBack: Error loading products")
                FirebaseCrashlytics.getInstance().recordException(error)
                // With this state, dialogOkOrDismiss finishes the activity instead of just closing
                // the dialog.
                setDialogState(PaywallDialogState.PRODUCT_LOADING_ERROR)
            }
        }
    }

    fun purchaseProduct(
        activity: AppCompatActivity,
        product: StoreProduct,
        context: Context
    ) {
        mixpanelAnalyticsManager.track("DiscountTiersScreen_Continue", discountOptionParam())
        mixpanelAnalyticsManager.track("DiscountTiersScreen_Purchase_Started", mapOf("product_id" to product.id))
        // The loading flag goes up before the purchase call, and each of the three callbacks
        // lowers it again. Any new outcome path must do the same, or the spinner will stay
        // visible.
        _isLoading.value = true
        purchaseHelper.purchase(
            activity = activity,
            product = product,
            firebaseEventName = "purchase_android_winback",
            onSuccess = { transaction -> onPurchaseSuccess(this, product, transaction) },
            onUserCancelled = { onPurchaseCancelled(this) },
            onError = { error -> onPurchaseError(this, product, error) }
        )
    }

    /**
     * The result depends on the dialog state. After a successful purchase, anonymous Firebase
     * users go to account creation and everyone else goes to Mapboarding, and the dialog state is
     * left unchanged. A product loading error closes the screen, and any other state, such as a
     * purchase error, only clears the dialog.
     */
    fun dialogOkOrDismiss(context: Context, activity: AppCompatActivity) {
        when (dialogState.value) {
            PaywallDialogState.SUCCESSFUL_PURCHASE -> {
                val user = FirebaseAuth.getInstance().currentUser
                if (user?.isAnonymous == true) {
                    CreateAccountAndLoginActivity.launchAsStartOfMapboarding(context)
                } else {
                    Mapboarding.launch(context)
                }
            }
            PaywallDialogState.PRODUCT_LOADING_ERROR -> activity.finish()
            else -> setDialogState(null)
        }
    }

    fun setDialogState(state: PaywallDialogState?) {
        _dialogState.value = state
    }

    /**
     * These helpers receive the view model explicitly. Because they sit in the companion object,
     * they can still write its private loading flow.
     */
    companion object {
        private fun onPurchaseCancelled(viewModel: WinBackViewModel) {
            viewModel._isLoading.value = false
        }

        /**
         * A null error message is reported as "unknown", so the analytics property is never
         * missing.
         */
        private fun onPurchaseError(
            viewModel: WinBackViewModel,
            discountProduct: StoreProduct,
            error: String?
        ) {
            viewModel._isLoading.value = false
            viewModel.mixpanelAnalyticsManager.track(
                "DiscountTiersScreen_Purchase_Error",
                mapOf(
                    "product_id" to discountProduct.id,
                    "Error message" to (error ?: "unknown")
                )
            )
            viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
        }

        private fun onPurchaseSuccess(
            viewModel: WinBackViewModel,
            discountProduct: StoreProduct,
            transaction: StoreTransaction?
        ) {
            // Setting SUCCESSFUL_PURCHASE here is what makes dialogOkOrDismiss navigate onward
            // instead of just closing the dialog.
            viewModel._isLoading.value = false
            viewModel.mixpanelAnalyticsManager.track(
                "DiscountTiersScreen_Purchase_Success",
                mapOf("product_id" to discountProduct.id)
            )
            viewModel.setDialogState(PaywallDialogState.SUCCESSFUL_PURCHASE)
        }
    }
}
