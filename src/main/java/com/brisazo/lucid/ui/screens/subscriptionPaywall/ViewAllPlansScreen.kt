/*
 * Builds a subscription paywall that lists plans and starts a purchase when one is tapped.
 * ViewAllPlansScreen lays out a logo, headline and subtitle, then PriceButtonSections, then the
 * terms and privacy links near the bottom. PriceButtonSections reads the view model's
 * availableProducts state and hands the annual and monthly products to one PriceButton each. Each
 * PriceButton turns its product into a title, a price line and a billing line. On tap it either
 * asks the view model to purchase that product or sets the purchase error dialog. The screen also
 * calls the view model's appear and disappear tracking as it enters and leaves composition.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.util.PriceFormatter
import com.revenuecat.purchases.models.StoreProduct
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import app.ui.theme.SubscriptionTexts
import timber.log.Timber

@Composable
fun PolicySectionViewAll(termsOnclick: () -> Unit, privacyOnClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(text = "Recurring billing. Cancel anytime.", fontSize = 10.sp, color = colorResource(R.color.dark_gray), fontFamily = FontFamily(Font(R.font.gotham_medium)))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clickable without ripple indication
            Text(text = SubscriptionTexts.termsText, modifier = Modifier
                .composed {
                    // Inside composed, remember runs per use site, so each label keeps its own
                    // MutableInteractionSource across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { termsOnclick() }
                },
                fontSize = 10.sp, color = colorResource(R.color.gradient_solid), fontFamily = FontFamily(Font(R.font.gotham_medium)))
            // A 2.5 dp filled circle in the link color serves as the separator between the two
            // links.
            Box(modifier = Modifier
                .size(2.5.dp)
                .background(color = colorResource(R.color.gradient_solid), shape = CircleShape)
            )
            Text(text = SubscriptionTexts.privacyText, modifier = Modifier
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { privacyOnClick() }
                },
                fontSize = 10.sp, color = colorResource(R.color.gradient_solid), fontFamily = FontFamily(Font(R.font.gotham_medium)))
        }
    }
}


@Composable
fun PriceButton(
    subscriptionType: SubscriptionType,
    annual: StoreProduct? = null ,
    quarterly: StoreProduct? = null,
    monthly: StoreProduct? = null,
    viewModel: SubscriptionViewModel,
    activity: AppCompatActivity,
) {

    // Read during composition because LocalContext.current cannot be read inside the
    // non-composable click lambda, which passes it on to purchaseProduct.
    val context = LocalContext.current
    val gotham = AppFonts.gotham

    val textColor = Color.White

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .composed {
                // Since clickable comes before background and padding in the chain, the whole
                // card, padding included, responds to taps.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Picks the product for this card's type, e.g. MONTHLY reads monthly and
                    // ignores annual and quarterly even if they are set.
                    val product = when (subscriptionType) {
                        SubscriptionType.ANNUAL -> annual
                        SubscriptionType.QUARTERLY -> quarterly
                        SubscriptionType.MONTHLY -> monthly
                    }

                    if (product != null) {
                        viewModel.purchaseProduct(activity, product, subscriptionType, context)
                    } else {
                        viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
                    }
                }
            }
            .background(
                brush = Brush.horizontalGradient(
                    if (subscriptionType == SubscriptionType.ANNUAL) {
                        AppColors.purpleToBlueGradient
                    } else {
                        AppColors.solidSlateT1Gradient
                    }
                ), shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // The annual title offers a free trial, matching the one-week delay stated in its billing
        // line below.
        val titleText = when (subscriptionType) {
            SubscriptionType.ANNUAL -> "Start Your Free Trial"
            SubscriptionType.QUARTERLY -> "Start Quarterly Subscription"
            SubscriptionType.MONTHLY -> "Start Monthly Subscription"
        }

        Row(
            Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = titleText,
                fontSize = 14.sp,
                color = textColor,
                fontFamily = FontFamily(Font(R.font.gotham_bold)),
                lineHeight = 24.sp
            )
            // Only the annual card gets the badge; for other types nothing is added after the
            // title, so SpaceBetween leaves the title alone at the start.
            when {
                subscriptionType == SubscriptionType.ANNUAL -> {

                    // Most popular label
                    Column(
                        modifier = Modifier
                            .background(
                                color = colorResource(R.color.purple_s),
                                shape = RoundedCornerShape(8.dp)
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        // Shrinks the badge text when the font scale exceeds 1.2, e.g. 1.3 gives 8
                        // sp and 1.0 gives 10 sp. The scale comes from the system Resources
                        // configuration rather than from Compose's density.
                        Text(
                            "Most popular",
                            fontSize =
                                if (Resources.getSystem().configuration.fontScale > 1.2) 8.sp else 10.sp,
                            color = colorResource(id = R.color.white_m),
                            fontWeight = FontWeight.W900,
                            fontFamily = gotham,
                            lineHeight = 28.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .padding(vertical = 4.dp)
                        )
                    }
                }
            }
        }

        // Annual and quarterly show the full price followed by a per-month figure from
        // PriceFormatter.getMonthlyPrice, given the period length in months, 12 or 3; monthly
        // shows only its price. For a null product the dollar placeholders appear instead, and the
        // escaped \$ keeps Kotlin from reading them as string templates.
        val allSubsPriceText = when (subscriptionType) {
            SubscriptionType.ANNUAL -> {
                val costString = annual?.price?.formatted ?: "\$XXX.XX"
                val monthlyPrice = annual?.let { PriceFormatter.getMonthlyPrice(it, 12) } ?: "\$XX.XX"
                "$costString ($monthlyPrice/month)"
            }
            SubscriptionType.QUARTERLY -> {
                val costString = quarterly?.price?.formatted ?: "\$XX.XX"
                val monthlyPrice = quarterly?.let { PriceFormatter.getMonthlyPrice(it, 3) } ?: "\$XX.XX"
                "$costString ($monthlyPrice/month)"
            }
            SubscriptionType.MONTHLY -> {
                monthly?.price?.formatted ?: "\$XX.XX"
            }
        }

        Text(
            text = allSubsPriceText,
            fontSize = 14.sp,
            color = textColor,
            fontFamily = gotham,
            lineHeight = 24.sp
        )
        // The third line states the billing period, and only the annual text mentions a one-week
        // delay before billing.
        val annualDisclaimerText = when(subscriptionType) {
            SubscriptionType.ANNUAL -> "Billed annually after 1 week"
            SubscriptionType.QUARTERLY -> "Billed every 3 months"
            SubscriptionType.MONTHLY -> "Billed monthly"
        }
        Text(
            text = annualDisclaimerText,
            fontSize = 14.sp,
            color = textColor,
            fontFamily = gotham,
            lineHeight = 24.sp
        )
    }
}

@Composable
fun PriceButtonSections(viewModel: SubscriptionViewModel, activity: AppCompatActivity) {

    // collectAsState recomposes this section whenever availableProducts emits, so the cards appear
    // once the state leaves Idle.
    val availableProducts = viewModel.availableProducts.collectAsState()

    // Renders nothing while products are Idle. Every other state reaching the casts below must be
    // UiResult.Success.
    if (availableProducts.value is UiResult.Idle) return

    // result is nullable, so a Success without a result leaves both products null; both cards then
    // show placeholders and set the error dialog on tap.
    val annual = (availableProducts.value as UiResult.Success<CurrentProducts>).result?.annual
    val monthly = (availableProducts.value as UiResult.Success<CurrentProducts>).result?.monthly

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PriceButton(
            subscriptionType = SubscriptionType.ANNUAL,
            annual = annual,
            viewModel = viewModel,
            activity = activity
        )
        // Fixed 24 dp gap between the annual and monthly cards.
        Spacer(modifier = Modifier.height(24.dp))
        PriceButton(
            subscriptionType = SubscriptionType.MONTHLY,
            monthly = monthly,
            viewModel = viewModel,
            activity = activity
        )
    }
}

@Composable
fun ViewAllPlansScreen(
    activity: AppCompatActivity,
    viewModel: SubscriptionViewModel,
    modifier: Modifier,
    termsOnclick: () -> Unit,
    policyOnclick: () -> Unit
) {
    // The constant key starts the effect once when the screen enters composition and does not
    // restart it on recomposition. onDispose runs when the screen leaves, so the appear and
    // disappear tracking calls come in pairs.
    DisposableEffect("") {
        viewModel.trackViewAllAppear()
        onDispose {
            viewModel.trackViewAllDisappear()
            Timber.d("Disposing ViewAllPlansScreen")
        }
    }

    Column(
        modifier = modifier
            .background(colorResource(R.color.white_m), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.imprint_logo),
            contentDescription = "",
            modifier = Modifier
                .width(168.dp)
                .padding(top = 24.dp)
            )
        Text(text = "SPECIAL OFFER\nFOR EARLY ADOPTERS", fontSize = 22.sp, color = colorResource(R.color.blue_m), fontWeight = FontWeight.W900, fontFamily = AppFonts.gotham, modifier = Modifier.padding(top = 24.dp), textAlign = TextAlign.Center, lineHeight = 28.sp)
        Text(text = SubscriptionTexts.viewAllSubsSubtitleText, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.gotham_medium)), modifier = Modifier.padding(top = 16.dp, bottom = 50.dp), textAlign = TextAlign.Center, lineHeight = 24.sp)
        PriceButtonSections(
            viewModel = viewModel,
            activity = activity
        )
        // Takes all height left over in the Column, placing the policy section and the final 50 dp
        // spacer at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        PolicySectionViewAll(termsOnclick = termsOnclick, privacyOnClick = policyOnclick)
        Spacer(modifier = Modifier.height(50.dp))
    }
}
