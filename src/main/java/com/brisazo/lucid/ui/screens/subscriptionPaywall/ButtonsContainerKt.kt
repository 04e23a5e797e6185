/*
 * Renders the bottom action area of the subscription paywall from the view model's
 * available-products state. While that state is Idle, it shows only a spinner. Any other state
 * shows a price header, a gradient purchase button with its label laid over it, and a "View all
 * plans" link, stacked top to bottom with ConstraintLayout references. The price text comes from
 * the annual product when the state is a Success holding CurrentProducts; otherwise placeholder
 * amounts are shown. Tapping the button starts an annual purchase through the view model, or opens
 * the purchase-error dialog when no annual product is known.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.util.PriceFormatter
import androidx.appcompat.app.AppCompatActivity
import app.ui.theme.AppColors
import app.ui.theme.SubscriptionTexts

/**
 * The view-all callback defaults to switching the view model to the view-all screen, and callers
 * may replace it.
 */
@Composable
fun ButtonsContainer(
    modifier: Modifier,
    viewModel: SubscriptionViewModel,
    activity: AppCompatActivity,
    onViewAllClick: () -> Unit = { viewModel.goToScreen(PaywallScreen.VIEW_ALL_SCREEN) },
) {
    // Collecting as state recomposes this layout whenever availableProducts emits, so the spinner
    // is replaced by the price content without further wiring.
    val products = viewModel.availableProducts.collectAsState()
    ConstraintLayout(
        modifier = modifier
    ) {
        // All five references are created on every composition, but each branch constrains only
        // the ones it draws.
        val (header, purchaseButton, purchaseButtonText, viewAllButton, progressIndicator) = createRefs()

        if(products.value is UiResult.Idle) {
            CircularProgressIndicator(
                modifier = Modifier.constrainAs(progressIndicator) {
                    top.linkTo(parent.top, margin = 24.dp)
                    centerHorizontallyTo(parent)
                },
                color = colorResource(id = R.color.blue_m)
            )
        }
        else {
            val context = LocalContext.current
            // A state that is not Success, a null result or a missing annual product leaves
            // annualProduct null, which selects the placeholder prices and the error branch of the
            // purchase button.
            val annualProduct = ((products.value as? UiResult.Success<*>)?.result as CurrentProducts?)?.annual
            val priceText = annualProduct?.price?.formatted ?: "\$XXX.XX"
            // The annual product is passed to PriceFormatter with 12 as the month count to get the
            // per-month figure shown in parentheses.
            val monthlyPrice = annualProduct?.let { PriceFormatter.getMonthlyPrice(it, 12) } ?: "\$XX.XX"
            Text(
                text = buildAnnotatedString {
                    // The newline puts the price on its own row, where only the yearly amount is
                    // set in extra bold.
                    this.append("7-day free trial, then\n")
                    withStyle(style = SubscriptionTexts.extraBold) {
                        this.append("$priceText per year ")
                    }
                    this.append("($monthlyPrice/month)")
                },
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top, margin = 0.dp)
                    centerHorizontallyTo(parent)
                },
                color = colorResource(id = R.color.blue_m),
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(R.font.gotham_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            Box(
                modifier = Modifier
                    .height(52.dp)
                    .background(
                        brush = Brush.horizontalGradient(AppColors.purpleToBlueGradient),
                        shape = CircleShape
                    )
                    // Clickable without a ripple indication
                    .composed {
                        // Wrapping the clickable in composed gives each button its own remembered
                        // interaction source.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // annualProduct and context are captured when this composition runs,
                            // so a tap buys the same product whose price the header shows.
                            if (annualProduct != null) {
                                viewModel.purchaseProduct(
                                    activity,
                                    annualProduct,
                                    SubscriptionType.ANNUAL,
                                    context
                                )
                            } else {
                                // This is reached when the state is neither Idle nor a Success
                                // carrying an annual product.
                                viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
                            }
                        }
                    }
                    .constrainAs(purchaseButton) {
                        top.linkTo(header.bottom, margin = 14.dp)
                        start.linkTo(parent.start, margin = 24.dp)
                        end.linkTo(parent.end, margin = 24.dp)
                        // fillToConstraints stretches the content-less Box between the 24dp start
                        // and end margins, which gives the button its width.
                        width = Dimension.fillToConstraints
                    }
            )
            Text(
                text = "Start your 7-day free trial",
                modifier = Modifier.constrainAs(purchaseButtonText) {
                    // The label is a sibling declared after the Box and centred on its reference,
                    // so it draws on top of the gradient.
                    centerHorizontallyTo(purchaseButton)
                    centerVerticallyTo(purchaseButton)
                },
                color = colorResource(id = R.color.white_m),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.gotham_medium))
            )
            Text(
                text = "View all plans",
                modifier = Modifier
                    // Clickable without a ripple indication
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The callback runs without the ripple that a default clickable would
                            // show.
                            onViewAllClick()
                        }
                    }
                    .constrainAs(viewAllButton) {
                        // The link hangs 18dp below the button, which in turn hangs 14dp below the
                        // header, so the header's height shifts all three.
                        top.linkTo(purchaseButton.bottom, margin = 18.dp)
                        centerHorizontallyTo(parent)
                    },
                color = colorResource(id = R.color.blue_m),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.gotham_medium))
            )
        }
    }
}
