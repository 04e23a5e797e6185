/*
 * Renders the freemium paywall flow as Compose screens. Three intro pages each have one
 * call-to-action button that moves the flow on through SubscriptionViewModel.nextScreenPaywall. A
 * fade wrapper is used to switch between pages, and two purchase pages read the view model's
 * availableProducts flow. While that flow is Idle, a purchase page shows only its close button.
 * Otherwise it takes the annual product from the result and shows its formatted price and a
 * per-month figure. Tapping the button either starts an annual purchase or sets the PURCHASE_ERROR
 * dialog state when there is no annual product. Back, restore, terms, privacy and close are
 * handled by callbacks the caller supplies.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.brisazo.lucid.ui.screens.subscriptionPaywall.InfoSection
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionType
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.util.PriceFormatter
import com.brisazo.lucid.util.getNonScaledSp
import com.revenuecat.purchases.models.StoreProduct
import app.ui.theme.AppFonts
import app.ui.theme.SubscriptionTexts

/**
 * Pages/steps of the freemium paywall flow.
 */
@Composable
fun LearningExperience(viewModel: SubscriptionViewModel) {
    // The column fills the screen, and the headline takes all the height the button does not use,
    // so the button always sits at the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white_m)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this text every bit of height left over by the button.
        // wrapContentHeight then centres the text vertically inside that slot instead of
        // stretching it to fill it.
        Text(
            text = "Your personalized\nlearning\nexperience is\nready.",
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(horizontal = 24.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 32.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        // One-shot tap guard, remembered so it survives recomposition. Only the first tap calls
        // nextScreenPaywall, so a fast double tap cannot skip a page. The guard resets only if
        // this screen leaves composition and is composed again.
        var showContinue by remember { mutableStateOf(true) }

        ContinueButton (onClick = {
            if (showContinue) {
                // The flag is cleared before advancing, so any tap that arrives while the view
                // model switches pages fails the if check and does nothing.
                showContinue = false
                viewModel.nextScreenPaywall()
            }
        })
    }
}

@Composable
fun WeOffer7daysFree(viewModel: SubscriptionViewModel) {
    // Same one-shot guard as on the first page, but remembered at the top of the function rather
    // than inside the column.
    var showContinue by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The annotated string splits the headline into three runs. Only the middle run gets the
        // green colour and Black weight; the outer runs use this Text's black colour and SemiBold
        // weight.
        Text(
            text = buildAnnotatedString {
                append("We offer\n")
                withStyle(SpanStyle(color = colorResource(R.color.imprint_green), fontWeight = FontWeight.Black)) {
                    append("7 days free\n")

                }
                append("so everyone can\nlearn on Imprint.")
            },
            color = colorResource(R.color.imprint_black),
            fontSize = 32.getNonScaledSp(),
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(horizontal = 24.dp)
        )
        // Only the label is overridden, so ContinueButton's default modifier still supplies full
        // width plus side and bottom padding.
        ContinueButton(
            text = "I'm Ready",
            onClick = {
                if (showContinue) {
                    showContinue = false
                    viewModel.nextScreenPaywall()
                }
            }
        )
    }
}

@Composable
fun Reminder(viewModel: SubscriptionViewModel) {
    // The composition is parsed from the raw resource and stays null until that finishes. Until
    // then LottieAnimation has nothing to draw.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.paywall_bell))
    // IterateForever makes progress loop from start to end over and over for as long as this
    // screen stays composed.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    var showContinue by remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white_m)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Text and animation share one column, which is weighted so the pair is centred in the
        // space above the button.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = buildAnnotatedString {
                    append("You'll get a\nreminder ")
                    withStyle(SpanStyle(color = colorResource(R.color.imprint_green), fontWeight = FontWeight.Black)) {
                        append("2 days\n")
                    }
                    append("before your trial\nends.")
                },
                color = colorResource(R.color.imprint_black),
                fontSize = 32.getNonScaledSp(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp)
            )
            // progress is passed as a lambda, so the animated value is read inside LottieAnimation
            // rather than in this function's scope. This keeps each animation frame from
            // recomposing the whole page.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .height(300.dp)
                    .padding(horizontal = 24.dp)
            )
        }
        // Same one-shot guard as the other intro pages, so a double tap on the trial button
        // advances only once.
        ContinueButton(
            text = "Try for Free",
            onClick = {
                if (showContinue) {
                    showContinue = false
                    viewModel.nextScreenPaywall()
                }
            }
        )
    }
}

@Composable
fun PaywallTransition(visible: Boolean, content: @Composable () -> Unit) {
    // AnimatedVisibility fades the content in when visible turns true and out when it turns false.
    // The content stays composed until the fade-out finishes and then leaves composition, which
    // also drops any state remembered inside it, such as the tap guards above.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

@Composable
fun SubscriptionPurchasePage(
    viewModel: SubscriptionViewModel,
    onBack: () -> Unit,
    onRestore: () -> Unit,
    onTerms: () -> Unit,
    onPrivacy: () -> Unit,
    onClose: () -> Unit,
    activity: PaywallActivity
) {
    // collectAsState turns the view model's availableProducts flow into Compose state, so each new
    // emission recomposes this page with the latest result.
    val state by viewModel.availableProducts.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white_m))
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close row comes first in the column, so it takes its own strip at the top and
            // everything else starts below it.
            Row(modifier = Modifier.fillMaxWidth()) {
                ClickAnimationOverlay(
                    modifier = Modifier
                        .padding(start = 28.dp, top = 32.dp)
                        .size(48.dp),
                    key = "",
                    onClick = onBack
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }

            // While products are Idle, only the close button is drawn. Every other state is read
            // as a Success holding CurrentProducts.
            if (state !is UiResult.Idle) {
                val result = (state as UiResult.Success<CurrentProducts>).result
                // result is nullable, so a missing result and a missing annual product both end up
                // as annualProduct being null.
                val annualProduct: StoreProduct? = result?.annual
                // formatted is the store's display string for the price. Without an annual
                // product, the fixed text after the elvis operator is shown instead.
                val annualPrice = annualProduct?.price?.formatted ?: "\$XXX.XX"
                // getMonthlyPrice gets the annual product and 12, and its result is shown as the
                // per-month price. When there is no annual product, the fixed text is used the
                // same way as for the yearly price.
                val monthlyPriceEquiv = annualProduct?.let { PriceFormatter.getMonthlyPrice(it, 12) } ?: "\$XX.XX"

                // The annotated price label is built but not displayed.
                buildAnnotatedString {
                    withStyle(style = SubscriptionTexts.extraBold) {
                        append("$annualPrice ")
                    }
                    append("(")
                }

                // This weighted column takes the free height between the close row and the footer,
                // so the trial badge and price lines are centred vertically in it.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Padding is applied both before and after the background. The outer 8dp
                    // bottom gap stays transparent, while the inner padding becomes the lime
                    // rounded pill around the text.
                    Text(
                        text = "7 Days for Free",
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .background(colorResource(R.color.imprint_lime), RoundedCornerShape(8.dp))
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = colorResource(R.color.imprint_black),
                        fontSize = 24.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.getNonScaledSp()
                    )
                    Text(
                        text = "then $monthlyPriceEquiv/month",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = colorResource(R.color.imprint_black),
                        fontSize = 18.getNonScaledSp(),
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.getNonScaledSp()
                    )
                    Text(
                        text = "($annualPrice billed annually after trial)",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = colorResource(R.color.imprint_black),
                        fontSize = 18.getNonScaledSp(),
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.getNonScaledSp()
                    )
                }
                Text(
                    text = "Two taps to start, super easy to cancel.",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = colorResource(R.color.imprint_black),
                    fontSize = 14.getNonScaledSp(),
                    fontFamily = AppFonts.gotham,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.getNonScaledSp()
                )

                // The click lambda captures annualProduct from this composition. Tapping with no
                // annual product makes no purchase attempt and instead sets PURCHASE_ERROR for the
                // view model's dialog.
                RoundedCornerButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    text = "Start Your 7-Day Free Trial",
                    buttonColor = SolidColor(colorResource(R.color.white_m)),
                    onClick = {
                        if (annualProduct != null) {
                            // Buys the annual product as SubscriptionType.ANNUAL. activity fills
                            // both the first and the last argument of purchaseProduct.
                            viewModel.purchaseProduct(
                                activity,
                                annualProduct,
                                SubscriptionType.ANNUAL,
                                activity
                            )
                        } else {
                            viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
                        }
                    }
                )
                // "View all plans" is wired to onRestore rather than its own callback, so whatever
                // the caller passes as onRestore runs on this tap.
                ClickAnimationOverlay(
                    modifier = Modifier.padding(top = 18.dp),
                    key = "view all",
                    onClick = onRestore
                ) {
                    Text(
                        text = "View all plans",
                        color = colorResource(R.color.imprint_black),
                        fontSize = 14.getNonScaledSp(),
                        fontFamily = AppFonts.gotham
                    )
                }
                // These arguments are positional, so their order must follow InfoSection's
                // parameter list. Swapping onPrivacy, onClose or onTerms would wire each link to
                // the wrong action.
                InfoSection(
                    onPrivacy,
                    onClose,
                    onTerms,
                    false,
                    colorResource(R.color.slate_t1),
                    modifier = Modifier.padding(vertical = 32.dp),
                )
            }
        }
    }
}

@Composable
fun SubscriptionPurchasePageNoTrial(
    viewModel: SubscriptionViewModel,
    onBack: () -> Unit,
    onRestore: () -> Unit,
    onTerms: () -> Unit,
    onPrivacy: () -> Unit,
    onClose: () -> Unit,
    activity: PaywallActivity
) {
    // Collects the same products flow as the trial page, so both pages show the same product and
    // price data.
    val state by viewModel.availableProducts.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white_m))
    ) {
        // The inner Box stacks its children with later ones drawn on top. The product content
        // comes first and the close row last, so the close button stays visible and tappable even
        // where it overlaps the rocket image.
        Box(modifier = Modifier.fillMaxSize()) {
            // Same Idle check and Success read as on the trial page. While the state is Idle, only
            // the close button shows.
            if (state !is UiResult.Idle) {
                val result = (state as UiResult.Success<CurrentProducts>).result
                val annualProduct: StoreProduct? = result?.annual
                val annualPrice = annualProduct?.price?.formatted ?: "\$XXX.XX"
                val monthlyPriceEquiv = annualProduct?.let { PriceFormatter.getMonthlyPrice(it, 12) } ?: "\$XX.XX"

                // The annotated price label is built but not displayed.
                buildAnnotatedString {
                    withStyle(style = SubscriptionTexts.extraBold) {
                        append("$annualPrice ")
                    }
                    append("(")
                }

                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header column is not weighted and sizes itself to the 200dp image plus
                    // the title, so it keeps its height while the feature list takes up any
                    // remaining space.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // FillHeight scales the drawable to the fixed 200dp height while keeping
                        // its aspect ratio, so its width follows the drawable's proportions.
                        Image(
                            painter = painterResource(R.drawable.paywall_rocket),
                            contentDescription = "",
                            modifier = Modifier.height(200.dp),
                            contentScale = ContentScale.FillHeight
                        )
                        Text(
                            text = "Kickstart Your\nGrowth",
                            modifier = Modifier.padding(top = 24.dp),
                            color = colorResource(R.color.imprint_black),
                            fontSize = 32.getNonScaledSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.gotham,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The feature list is weighted, so it grows or shrinks to fill what the header
                    // and footer leave over. On short screens, this is the part that loses space.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .padding(top = 32.dp)
                            .weight(1f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        PaywallNoTrialItem(R.drawable.paywall_star, "A brand new way to learn and grow")
                        PaywallNoTrialItem(R.drawable.paywall_click, "Interactive, bite-sized lessons that keep you engaged")
                        PaywallNoTrialItem(R.drawable.paywall_gem, "Personalized to how you learn")
                    }

                    // Uses the same yearly and per-month values computed above, including the
                    // fixed text shown when there is no annual product.
                    Text(
                        text = "Subscribe to Imprint for\n $annualPrice per year ($monthlyPriceEquiv/month)",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = colorResource(R.color.imprint_black),
                        fontSize = 16.getNonScaledSp(),
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.getNonScaledSp()
                    )

                    // Same purchase logic as the trial page's button, only with different wording:
                    // an annual purchase when the product exists, otherwise the PURCHASE_ERROR
                    // dialog state.
                    RoundedCornerButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        text = "Subscribe",
                        buttonColor = SolidColor(colorResource(R.color.white_m)),
                        onClick = {
                            if (annualProduct != null) {
                                viewModel.purchaseProduct(
                                    activity,
                                    annualProduct,
                                    SubscriptionType.ANNUAL,
                                    activity
                                )
                            } else {
                                viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
                            }
                        }
                    )
                    ClickAnimationOverlay(
                        modifier = Modifier.padding(top = 18.dp),
                        key = "view all",
                        onClick = onRestore
                    ) {
                        Text(
                            text = "View all plans",
                            color = colorResource(R.color.imprint_black),
                            fontSize = 14.getNonScaledSp(),
                            fontFamily = AppFonts.gotham
                        )
                    }
                    InfoSection(
                        onPrivacy,
                        onClose,
                        onTerms,
                        false,
                        colorResource(R.color.slate_t1),
                        modifier = Modifier.padding(vertical = 24.dp),
                    )
                }
            }

            // Declared after the content so the Box draws it on top. The row spans the full width
            // and holds a 48dp close button at the start, inset 28dp from the side and 32dp from
            // the top.
            Row(modifier = Modifier.fillMaxWidth()) {
                ClickAnimationOverlay(
                    modifier = Modifier
                        .padding(start = 28.dp, top = 32.dp)
                        .size(48.dp),
                    key = "",
                    onClick = onBack
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Shared bottom button for the intro pages. A modifier passed in replaces the whole default chain,
 * so full width, side padding and bottom padding are lost unless the caller repeats them.
 */
@Composable
private fun ContinueButton(
    text: String = "Continue",
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp)
        .padding(bottom = 20.dp),
    onClick: () -> Unit
) {
    // Every intro button gets white_m as its fill through a SolidColor brush, and only the label
    // and click action vary.
    RoundedCornerButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        buttonColor = SolidColor(colorResource(R.color.white_m)),
    )
}

/**
 * One feature row: icon is a drawable resource id shown centred in a 48dp lime circle, followed by
 * the text with an 8dp gap.
 */
@Composable
private fun PaywallNoTrialItem(icon: Int, text: String) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The CircleShape background clips the fill to a circle, and the image's 4dp padding keeps
        // the icon inset from the circle's edge.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(colorResource(R.color.imprint_lime_dark), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.padding(4.dp)
            )
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 16.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            lineHeight = 24.getNonScaledSp()
        )
    }
}
