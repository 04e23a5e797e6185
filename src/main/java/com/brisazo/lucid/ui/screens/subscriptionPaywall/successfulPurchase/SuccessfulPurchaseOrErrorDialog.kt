/*
 * Shows a white rounded card after a paywall action, choosing its title, message and button label
 * from the view model's dialog state. The dialog state is collected as Compose state, so each new
 * value recomposes the card with matching strings. A ConstraintLayout stacks title, divider,
 * message, divider and button from top to bottom, each anchored to the one above it. Tapping the
 * button first calls dialogOkOrDismiss with the context and activity, then sets the state to null.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import app.ui.theme.AppFonts.gotham

@Composable
fun SuccessfulPurchaseOrErrorDialog(
    viewModel: SubscriptionViewModel,
    activity: androidx.appcompat.app.AppCompatActivity,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Reading dialogState.value inside the three when blocks below ties their choices to the
    // latest collected state, so a state change redraws the text.
    val dialogState = viewModel.dialogState.collectAsState()

    Box(
        modifier = modifier
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 12.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(
                        horizontal = 20.dp,
                        vertical = 10.dp
                    )
            ) {
                // The five references are destructured in order; each one is bound to exactly one
                // child through its constrainAs block.
                val (title, topDivider, subtitle, bottomDivider, done) = createRefs()

                // Title
                val titleText = when (dialogState.value) {
                    // SUCCESSFUL_PURCHASE and RESTORE_PURCHASE_SUCCESS share the success title,
                    // and CAPTURE_EMAIL_SUCCESS gets thanks; any other value, including null,
                    // falls to the error title.
                    PaywallDialogState.SUCCESSFUL_PURCHASE -> R.string.success
                    PaywallDialogState.CAPTURE_EMAIL_SUCCESS -> R.string.thanks
                    PaywallDialogState.RESTORE_PURCHASE_SUCCESS -> R.string.success
                    else -> R.string.error
                }
                Text(
                    text = stringResource(id = titleText),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                    color = Color.Black,
                    modifier = Modifier.constrainAs(title) {
                        // Linking start and end to both parent edges centres the title
                        // horizontally.
                        linkTo(start = parent.start, end = parent.end)
                        top.linkTo(parent.top, margin = 10.dp)
                    }
                )

                Divider(
                    color = colorResource(id = R.color.gray_t1),
                    thickness = 1.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(topDivider) {
                            // The divider sits 10dp under the title; fillMaxWidth spans the
                            // layout's width inside its 20dp horizontal padding.
                            top.linkTo(title.bottom, margin = 10.dp)
                        }
                )

                // Subtitle
                val subtitleText = when (dialogState.value) {
                    // Six states each get their own message, and any other value shows the generic
                    // error; for example PRODUCT_LOADING_ERROR gives the error title above the
                    // product_loading_error message.
                    PaywallDialogState.SUCCESSFUL_PURCHASE -> R.string.purchase_was_successful
                    PaywallDialogState.CAPTURE_EMAIL_SUCCESS -> R.string.we_will_email_you
                    PaywallDialogState.RESTORE_PURCHASE_SUCCESS -> R.string.restore_purchases_success
                    PaywallDialogState.PURCHASE_ERROR -> R.string.purchase_error
                    PaywallDialogState.PRODUCT_LOADING_ERROR -> R.string.product_loading_error
                    PaywallDialogState.CAPTURE_EMAIL_ERROR -> R.string.capture_email_error
                    else -> R.string.generic_error
                }
                // The message builds a FontFamily from the gotham_medium font resource instead of
                // using gotham with a weight, and sets no colour of its own.
                Text(
                    text = stringResource(id = subtitleText),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.gotham_medium)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.constrainAs(subtitle) {
                        top.linkTo(topDivider.bottom, margin = 12.dp)
                        linkTo(start = parent.start, end = parent.end)
                    }
                )

                Divider(
                    color = colorResource(id = R.color.gray_t1),
                    thickness = 1.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(bottomDivider) {
                            // The gap under the message is 20dp, wider than the 10dp and 12dp gaps
                            // used elsewhere.
                            top.linkTo(subtitle.bottom, margin = 20.dp)
                        }
                )

                // Button
                Text(
                    text = when (dialogState.value) {
                        // Only CAPTURE_EMAIL_SUCCESS uses the localized done string; every other
                        // state shows the literal OK, which is not a string resource.
                        PaywallDialogState.CAPTURE_EMAIL_SUCCESS -> stringResource(id = R.string.done)
                        else -> "OK"
                    },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.blue_m),
                    modifier = Modifier
                        .fillMaxWidth()
                        // Clickable without a ripple indication
                        .composed {
                            // Wrapping this in composed lets remember keep one
                            // MutableInteractionSource for this modifier across recompositions.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // dialogOkOrDismiss is called while the current state is still
                                // set, and only after it returns does the next line clear the
                                // state to null.
                                viewModel.dialogOkOrDismiss(context, activity)
                                viewModel.setDialogState(null)
                            }
                        }
                        .constrainAs(done) {
                            // The button sits 10dp below the bottom divider and is centred; with
                            // fillMaxWidth, the whole row is the tap target.
                            top.linkTo(bottomDivider.bottom, margin = 10.dp)
                            linkTo(start = parent.start, end = parent.end)
                        }
                )
            }
        }
    }
}
