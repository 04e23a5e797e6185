/*
 * Renders a plan-selection paywall with a heading, a styled tagline, purchase cards built from the
 * products the view model exposes, and a footer with a billing note and terms, policy and restore
 * links. PaywallViewAllPlansScreen lays out the column. It registers an effect that reports an
 * appear event on entering composition and, through ViewAllDisposableEffect, a disappear event on
 * leaving. PriceButtonSections collects viewModel.availableProducts and, once the state leaves
 * Idle, builds an annual card and a monthly card. Each PriceButton wraps a PurchaseClickAction as
 * its click handler, so a tap flows from the card through that action into
 * viewModel.purchaseProduct.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.brisazo.lucid.ui.screens.subscriptionPaywall.InfoSection
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionType
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.util.PriceFormatter
import com.revenuecat.purchases.models.StoreProduct

/**
 * The caller's modifier goes on the root column, so its size comes from outside. The weighted
 * spacer below takes whatever height is left in that column.
 */
@Composable
fun PaywallViewAllPlansScreen(
    activity: androidx.appcompat.app.AppCompatActivity,
    viewModel: SubscriptionViewModel,
    modifier: Modifier,
    termsOnclick: () -> Unit,
    policyOnclick: () -> Unit,
    restorePurchaseOnClick: () -> Unit,
    isTrialEligible: Boolean,
) {

    // Keyed on a constant, so the effect runs once when the screen enters composition and is
    // disposed only when it leaves. Recompositions do not fire the appear tracking again.
    DisposableEffect("") {

        viewModel.trackViewAllAppear()

        // Returned as the effect's DisposableEffectResult. Its dispose reports the disappear
        // event, which pairs with the appear call above.
        ViewAllDisposableEffect(
            viewModel = viewModel
        )
    }

    // Style for the leading verb of each tagline line, drawn with Black weight; whiteStyle colors
    // the rest of each line.
    val buttonBlueStyle = SpanStyle(
        color = colorResource(R.color.imprint_green),
        fontWeight = FontWeight.Black
    )
    val whiteStyle = SpanStyle(
        color = AppColors.slateS
    )

    Column(
        modifier = modifier
            .background(colorResource(R.color.white_m)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = "Choose Your Plan",
            modifier = Modifier
                .padding(top = 40.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )

        // Alternates the two styles so each of the three lines starts with an emphasized verb. The
        // embedded newlines break the lines, and TextAlign.Center centers each one.
        Text(
            text = buildAnnotatedString {
                withStyle(buttonBlueStyle) { append("Unlock ")}
                withStyle(whiteStyle) { append("the full Imprint library.\n")}
                withStyle(buttonBlueStyle) { append("Discover ")}
                withStyle(whiteStyle) { append("new titles, added frequently.\n")}
                withStyle(buttonBlueStyle) { append("Build ")}
                withStyle(whiteStyle) { append("a learning habit.")}
            },
            modifier = Modifier
                .padding(top = 16.dp, bottom = 70.dp),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        PriceButtonSections(
            viewModel = viewModel,
            activity = activity,
            isTrialEligible = isTrialEligible
        )

        // Takes all height left over in the column, so the policy footer sits near the bottom
        // however tall the price cards are.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        PolicySectionViewAll(
            termsOnclick = termsOnclick,
            policyOnclick = policyOnclick,
            restorePurchaseOnClick = restorePurchaseOnClick,
        )

        Spacer(
            modifier = Modifier
                .height(50.dp)
        )

    }
}

/**
 * Footer under the cards: a small recurring-billing notice above the shared InfoSection, stacked
 * with 6dp gaps and centered.
 */
@Composable
private fun PolicySectionViewAll(
    termsOnclick: () -> Unit,
    policyOnclick: () -> Unit,
    restorePurchaseOnClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Recurring billing. Cancel anytime.",
            color = colorResource(R.color.dark_gray),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium))
        )
        val infoTextColor = colorResource(R.color.slate_t1)
        // The arguments after the three callbacks are positional, so their order must match
        // InfoSection's parameter list. Each callback is wrapped in a new lambda rather than
        // passed directly.
        InfoSection(
            openTermsPage = { termsOnclick() },
            openPolicyPage = { policyOnclick() },
            restorePurchases = { restorePurchaseOnClick() },
            false,
            infoTextColor,
            false,
            Modifier,
        )
    }
}

/**
 * Draws one tappable plan card. Only the product matching subscriptionType is read, and callers
 * pass null for the others. The heading, gradient, text color and badge all depend on whether the
 * type is ANNUAL.
 */
@Composable
private fun PriceButton(
    subscriptionType: SubscriptionType,
    annual: StoreProduct? = null,
    quarterly: StoreProduct? = null,
    monthly: StoreProduct? = null,
    viewModel: SubscriptionViewModel,
    activity: androidx.appcompat.app.AppCompatActivity,
    isTrialEligible: Boolean
) {

    val context = LocalContext.current

    val isAnnual = subscriptionType == SubscriptionType.ANNUAL

    // Rebuilt on every recomposition with the current products, so a tap uses the products from
    // the latest composition. If the matching product is null, the action opens the purchase error
    // dialog instead of buying.
    val purchaseClickAction = PurchaseClickAction(
        subscriptionType = subscriptionType,
        annual = annual,
        viewModel = viewModel,
        activity = activity,
        context = context,
        quarterly = quarterly,
        monthly = monthly,
    )

    // Order matters here. clickable comes first so the whole card, padding included, reacts to
    // taps. background comes before padding so the gradient fills the padded area.
    val buttonModifier = Modifier
        .fillMaxWidth()
        // Click without ripple indication
        .composed {
            // composed lets remember keep one interaction source across recompositions inside the
            // modifier chain. indication = null removes the ripple.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = purchaseClickAction
            )
        }
        .background(
            Brush.horizontalGradient(
                if (isAnnual) {
                    // The annual card gets the purple-to-blue gradient with white text, and the
                    // other plans get solidLime with imprint_black text.
                    AppColors.purpleToBlueGradient
                } else {
                    AppColors.solidLime
                }
            ),
            RoundedCornerShape(12.dp)
        )
        .padding(
            horizontal = 16.dp
        )
        .padding(
            vertical = 8.dp
        )

    Column(
        modifier = buttonModifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {


            // The heading depends on plan and trial eligibility. For example, ANNUAL with
            // isTrialEligible true reads "Start Your Free Trial", and with false reads "Start a
            // Yearly Plan".
            Text(
                text = when (subscriptionType) {
                    SubscriptionType.ANNUAL -> {
                        if (isTrialEligible) {
                            "Start Your Free Trial"
                        } else {
                            "Start a Yearly Plan"
                        }
                    }
                    SubscriptionType.QUARTERLY -> "Start Quarterly Subscription"
                    SubscriptionType.MONTHLY -> {
                        if (isTrialEligible) {
                            "Start a Monthly Subscription"
                        } else {
                            "Start a Monthly Plan"
                        }
                    }
                },
                color = if (isAnnual) Color.White else colorResource(R.color.imprint_black),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.gotham_bold)),
                lineHeight = 24.sp
            )

            // Only the annual card shows the badge, which SpaceBetween pushes to the row's far
            // end.
            if (isAnnual) {
                // Smaller badge text when the system font scale is large
                val fontScaleToSize = (if (Resources.getSystem().configuration.fontScale > 1.2) 8.sp else 10.sp)
                // The scale comes from Resources.getSystem(), the system-wide setting, and not
                // from the composition's density. A scale of 1.3 gives 8.sp. Exactly 1.2 still
                // gives 10.sp, because the test is strictly greater.
                Column(
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.white_m), RoundedCornerShape(8.dp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The text is painted with the gradient brush through style and sits on the
                    // white rounded pill of the enclosing column.
                    Text(
                        text = "Most popular",
                        modifier = Modifier.padding(horizontal = 8.dp).padding(vertical = 4.dp),
                        fontSize = fontScaleToSize,
                        fontWeight = FontWeight.Black,
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp,
                        style = TextStyle(
                            brush = Brush.horizontalGradient(AppColors.purpleToBlueGradient)
                        )
                    )
                }
            }
        }
        Text(
            text = when (subscriptionType) {
                SubscriptionType.ANNUAL -> {
                    // Shows the total price plus a per-month figure from PriceFormatter with 12
                    // months. When annual is null, both parts fall back to placeholders, so a
                    // missing product renders "$XXX.XX ($XX.XX/month)".
                    val price = "${annual?.price?.formatted ?: "\$XXX.XX"} (${annual?.run { PriceFormatter.getMonthlyPrice(this, 12) } ?: "\$XX.XX"}/month)"
                    price
                }

                SubscriptionType.QUARTERLY -> {
                    // Same pattern as annual, but passes 3 months to the formatter and uses the
                    // shorter placeholder for the total.
                    val price = "${quarterly?.price?.formatted ?: "\$XX.XX"} (${quarterly?.run { PriceFormatter.getMonthlyPrice(this, 3) } ?: "\$XX.XX"}/month)"
                    price
                }

                SubscriptionType.MONTHLY -> {
                    // Monthly shows only the store's formatted price, with no per-month breakdown,
                    // or "$XX.XX" when monthly is null.
                    val price = "${monthly?.price?.formatted ?: "\$XX.XX"}"
                    price
                }
            },
            color = if (isAnnual) Color.White else colorResource(R.color.imprint_black),
            fontSize = 14.sp,
            fontFamily = AppFonts.gotham,
            lineHeight = 24.sp
        )

        // Billing cadence line. Only the annual card changes with trial eligibility, reading
        // "Billed annually after 1 week" when eligible.
        Text(
            text = when (subscriptionType) {
                SubscriptionType.ANNUAL -> {
                    if (isTrialEligible) {
                        "Billed annually after 1 week"
                    } else {
                        "Billed annually"
                    }
                }
                SubscriptionType.QUARTERLY -> {
                    "Billed every 3 months"
                }
                SubscriptionType.MONTHLY -> {
                    "Billed monthly"
                }
            },
            color = if (isAnnual) Color.White else colorResource(R.color.imprint_black),
            fontSize = 14.sp,
            fontFamily = AppFonts.gotham,
            lineHeight = 24.sp
        )
    }
}

/**
 * Shows nothing while products are Idle. Otherwise it treats the state as Success and places the
 * annual card above the monthly card with 24dp between them.
 */
@Composable
private fun PriceButtonSections(
    viewModel: SubscriptionViewModel,
    activity: androidx.appcompat.app.AppCompatActivity,
    isTrialEligible: Boolean
) {

    // collectAsState recomposes this section whenever availableProducts emits, so the cards appear
    // as soon as the state leaves Idle.
    val uiState = viewModel.availableProducts.collectAsState()

    if (uiState.value !is UiResult.Idle) {

        // result.result may itself be null. In that case both products stay null and the cards
        // show placeholder prices.
        val result = uiState.value as UiResult.Success<CurrentProducts>
        val annual = result.result?.annual
        val monthly = result.result?.monthly

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each card receives only its own product, and the other slots are null.
            PriceButton(
                subscriptionType = SubscriptionType.ANNUAL,
                annual = annual,
                quarterly = null,
                monthly = null,
                viewModel = viewModel,
                activity = activity,
                isTrialEligible = isTrialEligible
            )

            Spacer(modifier = Modifier.height(24.dp))

            PriceButton(
                subscriptionType = SubscriptionType.MONTHLY,
                annual = null,
                quarterly = null,
                monthly = monthly,
                viewModel = viewModel,
                activity = activity,
                isTrialEligible = isTrialEligible
            )
        }
    }
}
