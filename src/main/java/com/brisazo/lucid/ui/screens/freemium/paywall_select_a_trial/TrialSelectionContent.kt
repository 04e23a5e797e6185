/*
 * Builds the "Design Your Trial" paywall, where the user picks between a free seven-day trial on
 * the annual product and a paid intro-priced trial product, then starts the purchase. Products
 * arrive through the `currentProducts` state. While it is Idle a spinner shows; otherwise the paid
 * product's intro phase drives every trial label, the enabled state of the paid card and which
 * price is quoted. The button either hands the chosen product to
 * `SubscriptionViewModel.purchaseProduct` or sets the purchase-error dialog. The caller learns
 * about choices through two shared flags: `isPaidTrialPurchaseDelegate`, written before each
 * purchase, and `showBottomSheetDelegate`, raised by "view all".
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.brisazo.lucid.ui.screens.subscriptionPaywall.InfoSection
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionType
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.util.PriceFormatter
import com.brisazo.lucid.util.getNonScaledSp
import com.revenuecat.purchases.models.Period
import app.ui.theme.AppFonts.gotham

@Composable
fun TrialSelectionContent(
    currentProducts: State<UiResult>,
    showBottomSheetDelegate: MutableState<Boolean>,
    openTermsPage: () -> Unit,
    openPolicyPage: () -> Unit,
    onRestorePurchases: () -> Unit,
    onDismiss: () -> Unit,
    offerNinetyNineCentTrial: Boolean,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    viewModel: SubscriptionViewModel,
    activity: PaywallSelectATrialActivity,
    isPaidTrialPurchaseDelegate: MutableState<Boolean>
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        val screenHeight = maxHeight
        // Only the title's top padding depends on this: a 600dp-tall window counts as small and
        // gets 24dp instead of 72dp.
        val isSmallScreen = screenHeight < 650.dp
        
        // Width is capped at 506dp and centred. The minimum height equal to the visible height
        // keeps the content at least one screen tall, while the scroll handles taller content.
        Column(
            modifier = Modifier
                .widthIn(max = 506.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .verticalScroll(rememberScrollState())
                .heightIn(min = screenHeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The close button passes an empty key and calls `onDismiss` directly, so
                // dismissal does not depend on the product state.
                ClickAnimationOverlay(
                    Modifier
                        .padding(start = 16.dp)
                        .padding(top = 8.dp)
                        .size(48.dp),
                    "",
                    onDismiss
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
            
            // Only Idle shows the spinner. Success and every other `UiResult` fall through to the
            // else branch.
            if (currentProducts.value is UiResult.Idle) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorResource(R.color.blue_m))
                }
            } else {
                // Any non-Success result gives null products. Then both products and `trialPhase`
                // are null, so the paid card reads "Unavailable" and is disabled, prices show "—",
                // and the button ends in the error dialog.
                val products = (currentProducts.value as? UiResult.Success<CurrentProducts>)?.result
                val annualProduct = products?.annual
                // With the 99-cent flag on, `paidTrial099` is preferred and `paidTrial30` is the
                // fallback when it is null. With the flag off, only `paidTrial30` is used.
                val paidTrialProduct = products?.let {
                    if (offerNinetyNineCentTrial) {
                        it.paidTrial099 ?: it.paidTrial30
                    } else {
                        it.paidTrial30
                    }
                }
                
                // A null intro phase, from a missing product or a product without one, is what
                // disables the paid option further down.
                val trialPhase = paidTrialProduct?.defaultOption?.introPhase
                val trialPrice = trialPhase?.price?.formatted ?: "Unavailable"
                // Only a MONTH billing unit switches the three trial labels to month wording.
                // Every other unit, or null, yields the 30-day strings, whatever the period's
                // count.
                val trialPeriodDays = when (trialPhase?.billingPeriod?.unit) {
                    Period.Unit.MONTH -> "1 month"
                    else -> "30 days"
                }
                
                val trialDurationCTA = when (trialPhase?.billingPeriod?.unit) {
                    Period.Unit.MONTH -> "1 Month"
                    else -> "30 Days"
                }
                val trialTitle = when (trialPhase?.billingPeriod?.unit) {
                    Period.Unit.MONTH -> "1-Month Trial"
                    else -> "30-Day Trial"
                }

                // `rememberSaveable` keeps the user's choice across recreation, such as rotation.
                // The first display defaults to the free seven-day option.
                val selectedTrialType = rememberSaveable { mutableStateOf(TrialType.SEVEN_DAY) }
                // Without an intro phase only the free seven-day trial can be offered
                val finalSelectedTrial = if (trialPhase != null) selectedTrialType.value else TrialType.SEVEN_DAY
                
                // The quoted yearly price comes from the annual product for the free trial and
                // from the paid-trial product itself for the paid trial. The monthly figure is
                // derived from that same product over 12 months.
                val yearlyProduct = if (finalSelectedTrial == TrialType.SEVEN_DAY) annualProduct else paidTrialProduct
                val finalYearlyPrice = yearlyProduct?.price?.formatted ?: "—"
                val monthlyPrice = yearlyProduct?.let { PriceFormatter.getMonthlyPrice(it, 12) } ?: "—"
                
                Text(
                    text = "Design Your Trial",
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = if (isSmallScreen) 24.dp else 72.dp),
                    color = colorResource(R.color.imprint_black),
                    fontSize = 28.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center
                )
                
                // The cards take the leftover height and sit vertically centred with 16dp between
                // them. `selectableGroup` marks them as one group of mutually exclusive choices
                // for accessibility.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 48.dp)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
                ) {
                    // The free card is always enabled, so selecting it is always possible, even
                    // without products.
                    TrialOptionCard(
                        title = "Free",
                        subtitle = "7-Day Trial",
                        isSelected = finalSelectedTrial == TrialType.SEVEN_DAY,
                        onSelect = { selectedTrialType.value = TrialType.SEVEN_DAY }
                    )
                    
                    // Tapping a disabled card cannot select it. Because `finalSelectedTrial` also
                    // ignores the saved choice without an intro phase, THIRTY_DAY cannot show as
                    // selected here.
                    TrialOptionCard(
                        title = trialPrice,
                        subtitle = trialTitle,
                        isSelected = finalSelectedTrial == TrialType.THIRTY_DAY,
                        isEnabled = trialPhase != null,
                        onSelect = { selectedTrialType.value = TrialType.THIRTY_DAY }
                    )
                }
                        
                // The text follows the effective choice. For example, SEVEN_DAY with an annual
                // price of "$59.99" reads "7 days free, then $59.99/year (…/mo)". With no product,
                // both prices show as "—".
                val pricingText = when (finalSelectedTrial) {
                    TrialType.SEVEN_DAY -> "7 days free, then $finalYearlyPrice/year ($monthlyPrice/mo).\nBilled annually. Cancel anytime."
                    TrialType.THIRTY_DAY -> "$trialPrice for $trialPeriodDays, then $finalYearlyPrice/year ($monthlyPrice/mo).\nBilled annually. Cancel anytime."
                }
                
                Text(
                    text = pricingText,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = colorResource(R.color.slate_s),
                    fontSize = 12.getNonScaledSp(),
                    fontFamily = gotham,
                    textAlign = TextAlign.Center
                )
                                        
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                
                // The trial length and price in the THIRTY_DAY text come from the intro phase, so
                // they match the paid card's title.
                val ctaText = when (finalSelectedTrial) {
                    TrialType.SEVEN_DAY -> "Redeem 7 Days for $0.00"
                    TrialType.THIRTY_DAY -> "Redeem $trialDurationCTA for $trialPrice"
                }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                    ) {
                        // The lambda captures the values from this composition. A tap therefore
                        // acts on the products and selection shown at that moment.
                        RoundedCornerButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = ctaText,
                            textColor = colorResource(R.color.white_m),
                            pressedScale = 0.975f,
                            onClick = {
                                when (finalSelectedTrial) {
                                    TrialType.SEVEN_DAY -> {
                                        // The paid-trial flag is written before the purchase call
                                        // in both branches, so the caller can tell which kind of
                                        // purchase was started.
                                        isPaidTrialPurchaseDelegate.value = false
                                        mixpanelAnalyticsManager.track("Paywall_DesignYourTrial_FreeSelected")
                                        // With no annual product, the purchase-error dialog is set
                                        // instead of attempting a purchase.
                                        if (annualProduct != null) {
                                            viewModel.purchaseProduct(activity, annualProduct, SubscriptionType.ANNUAL, activity)
                                        } else {
                                            viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
                                        }
                                    }
                                    TrialType.THIRTY_DAY -> {
                                        isPaidTrialPurchaseDelegate.value = true
                                        // The paid branch sends two events. The first carries the
                                        // displayed trial price as `trial_price`, which may be
                                        // "Unavailable".
                                        mixpanelAnalyticsManager.track(
                                            "Paywall_DesignYourTrial_PaidSelected",
                                            mapOf("trial_price" to trialPrice)
                                        )
                                        mixpanelAnalyticsManager.track("PaidTrialImprovedView_FreeTrialButton_Tapped")
                                        // Both the product and its intro phase must be present.
                                        // Otherwise the same error dialog as the free branch is
                                        // set. Both branches pass `SubscriptionType.ANNUAL`.
                                        if (paidTrialProduct != null && trialPhase != null) {
                                            viewModel.purchaseProduct(activity, paidTrialProduct, SubscriptionType.ANNUAL, activity)
                                        } else {
                                            viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
                                        }
                                    }
                                }
                            }
                        )
                    }
                    
                // "view all" only raises the shared bottom-sheet flag. Showing the sheet is left
                // to whoever owns that state.
                ClickAnimationOverlay(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    key = "view all",
                    onClick = { showBottomSheetDelegate.value = true },
                    pressedScale = 0.85f
                ) {
                    Text(text = "view all")
                }
                    
                // Terms, policy and restore callbacks are forwarded unchanged. `includeTrialText`
                // is false and a flow layout is requested.
                InfoSection(
                    openTermsPage = openTermsPage,
                    openPolicyPage = openPolicyPage,
                    restorePurchases = onRestorePurchases,
                    includeTrialText = false,
                    textColor = colorResource(R.color.slate_t2),
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 20.dp),
                    useFlowLayout = true
                )
            }
        }
    }
}
