/*
 * Builds the Compose UI for a win-back gift flow: a dimmed modal showing a closed gift, a
 * full-screen discount offer, and a result dialog. All three read and drive a shared
 * WinBackViewModel. The modal's Open button calls goToOffer. The offer screen collects the
 * discount product, the regular annual product and the discount percentage, and starts a purchase.
 * The dialog reads dialogState and clears it once the user taps OK. PaywallCloseState picks both
 * the closed and the open gift art, so the modal and the offer use matching LOW, MEDIUM or HIGH
 * images.
 */
package com.brisazo.lucid.ui.screens.winback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.util.PaywallCloseState
import com.brisazo.lucid.util.PriceFormatter
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham
import androidx.appcompat.app.AppCompatActivity

/**
 * Draws the gift teaser over a half-transparent black backdrop. Tapping the backdrop dismisses it,
 * and Open hands control to the view model's goToOffer.
 */
@Composable
internal fun WinBackModalContent(
    viewModel: WinBackViewModel,
    closeState: PaywallCloseState,
    onDismiss: () -> Unit
) {
    // This when has no else branch, so it compiles only while LOW, MEDIUM and HIGH cover every
    // PaywallCloseState value. Adding a value needs a closed image here and an open image in
    // WinBackOfferContent.
    val imageResId = when (closeState) {
        PaywallCloseState.LOW -> R.drawable.winback_gift_closed_low
        PaywallCloseState.MEDIUM -> R.drawable.winback_gift_closed_medium
        PaywallCloseState.HIGH -> R.drawable.winback_gift_closed_high
    }
    
    // The whole backdrop calls onDismiss with no ripple, because indication is null. The
    // remembered MutableInteractionSource survives recomposition instead of being rebuilt on each
    // frame.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.Center
    ) {
        // A Material3 Surface consumes pointer input, so taps on the card do not fall through to
        // the backdrop's dismiss handler.
        Surface(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(24.dp)
        ) {
            // The padding of 24.dp on both the Surface and this Column gives a 24.dp margin
            // outside the card and another 24.dp inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                
                // Gift box image
                Image(
                    painter = painterResource(id = imageResId),
                    contentDescription = "Closed gift box",
                    modifier = Modifier
                        .size(160.dp)
                        .padding(bottom = 24.dp)
                )

                // Title text
                Text(
                    text = "We have a special gift for you",
                    modifier = Modifier.padding(bottom = 24.dp),
                    fontFamily = gotham,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.getNonScaledSp(),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.imprint_black)
                )

                // Open button
                RoundedCornerButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Open",
                    onClick = { viewModel.goToOffer() },
                    textColor = colorResource(id = R.color.white_m)
                )
                
            }
        }
    }
}

/**
 * Full-screen offer page. The close action defaults to finishing the given activity, so callers
 * can leave onClose out. The same activity is passed on to purchaseProduct.
 */
@Composable
internal fun WinBackOfferContent(
    viewModel: WinBackViewModel,
    activity: WinBackActivity,
    closeState: PaywallCloseState,
    onClose: () -> Unit = { activity.finish() }
) {
    // The two products stay as State holders and are read through .value below, so each new
    // emission recomposes this screen. The percentage is unwrapped at once, because it is only
    // interpolated into text.
    val discountProduct = viewModel.discountProduct.collectAsState()
    val regularAnnualProduct = viewModel.regularAnnualProduct.collectAsState()
    val discountPct = viewModel.discountPct.collectAsState().value
    
    // Open-box counterpart of the closed images chosen in WinBackModalContent, keyed by the same
    // close state.
    val imageResId = when (closeState) {
        PaywallCloseState.LOW -> R.drawable.winback_gift_open_low
        PaywallCloseState.MEDIUM -> R.drawable.winback_gift_open_medium
        PaywallCloseState.HIGH -> R.drawable.winback_gift_open_high
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white_m))
    ) {
        // systemBarsPadding keeps the close button and the bottom button clear of the status and
        // navigation bars on edge-to-edge windows.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A full-width Row with one child places the close button at the start edge, above the
            // centered content.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Close button
                ClickAnimationOverlay(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(48.dp),
                    key = "close",
                    onClick = onClose
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            }
            Text(
                text = "SPECIAL OFFER",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .background(
                        color = colorResource(id = R.color.imprint_lime),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = colorResource(id = R.color.imprint_green),
                fontFamily = gotham,
                fontSize = 12.getNonScaledSp(),
                fontWeight = FontWeight.SemiBold,
            )
            // The percentage is interpolated as-is: a value of 40 renders "40% OFF". Any rounding
            // or formatting must happen before it reaches the view model's flow.
            Text(
                text = "${discountPct}% OFF",
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(id = R.color.gradient_solid),
                fontFamily = gotham,
                fontSize = 56.getNonScaledSp(),
                fontWeight = FontWeight.Black,
            )
            // weight(1f) gives the image all vertical space left in the Column. This pushes the
            // price block and button to the bottom. While the products are still null, the image
            // stretches down to the bottom padding.
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = "Open gift box",
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 24.dp)
            )

            // The prices and the purchase button appear only once both products have arrived. If
            // either is missing, the screen shows only the badge, the percentage and the image,
            // with no way to buy. The non-null assertions below rely on this check made in the
            // same composition.
            if (regularAnnualProduct.value != null && discountProduct.value != null) {
                // The regular annual price is shown struck through as the reference. The discount
                // product's price sits beside it as the new price.
                val oldPrice = regularAnnualProduct.value!!.price.formatted
                val newPrice = discountProduct.value!!.price.formatted
                // PriceFormatter receives the discount product and 12 as the month count to derive
                // the per-month figure in the line below.
                val monthlyPrice = PriceFormatter.getMonthlyPrice(discountProduct.value!!, 12)
                Row (
                    modifier = Modifier.padding(bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = oldPrice, // old price
                        color = colorResource(id = R.color.slate_t1),
                        fontFamily = gotham,
                        fontSize = 24.getNonScaledSp(),
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.LineThrough,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = newPrice, // new price
                        color = colorResource(id = R.color.imprint_black),
                        fontFamily = gotham,
                        fontSize = 24.getNonScaledSp(),
                        fontWeight = FontWeight.Black,
                    )
                }
                Text(
                    text = "Only $monthlyPrice/month",
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = colorResource(id = R.color.slate_t1),
                    fontFamily = gotham,
                    fontSize = 14.getNonScaledSp(),
                    fontWeight = FontWeight.SemiBold,
                )
                // fillMaxWidth(1f) stretches the button to the Column's width, which is already
                // inset by 24.dp on each side.
                RoundedCornerButton(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(bottom = 16.dp),
                    text = "Claim Offer",
                    onClick = {
                        viewModel.purchaseProduct(activity, discountProduct.value!!, activity)
                    },
                    textColor = colorResource(id = R.color.white_m)
                )
            }
        }
    }
}

/**
 * Shows the purchase or loading outcome from dialogState and closes it through the view model. The
 * activity is typed as AppCompatActivity, so any such activity can host it.
 */
@Composable
internal fun WinBackResultDialog(viewModel: WinBackViewModel, activity: AppCompatActivity, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Collected as State, so a change to dialogState swaps the title and message while the dialog
    // is on screen.
    val dialogState = viewModel.dialogState.collectAsState()
    Surface (
        modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only SUCCESSFUL_PURCHASE gets "Success". Every other value, including null, is
            // titled "Error".
            Text(
                text = when(dialogState.value) {
                    PaywallDialogState.SUCCESSFUL_PURCHASE -> "Success"
                    else -> "Error"
                },
                modifier = Modifier.padding(bottom = 16.dp),
                fontFamily = gotham,
                fontWeight = FontWeight.Black,
                fontSize = 18.getNonScaledSp(),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.imprint_black)
            )
            // Each known state gets its own message. The else branch covers null and any other
            // PaywallDialogState value with a generic error.
            Text(
                text = when(dialogState.value) {
                    PaywallDialogState.SUCCESSFUL_PURCHASE -> "Your purchase was successful!"
                    PaywallDialogState.PURCHASE_ERROR -> "There was an error processing your purchase. Please try again."
                    PaywallDialogState.PRODUCT_LOADING_ERROR -> "There was an error loading products. Please try again later."
                    else -> "An error occurred. Please try again."
                },
                modifier = Modifier.padding(bottom = 20.dp),
                fontFamily = gotham,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.getNonScaledSp(),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.imprint_black)
            )
            // dialogOkOrDismiss runs first with the current context and activity while the state
            // is still set. Only then is the state reset to null, so later readers of dialogState
            // see no pending result.
            RoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth(1f),
                text = "OK",
                onClick = {
                    viewModel.dialogOkOrDismiss(context, activity)
                    viewModel.setDialogState(null)
                },
                textColor = colorResource(R.color.white_m)
            )
        }
    }
}
