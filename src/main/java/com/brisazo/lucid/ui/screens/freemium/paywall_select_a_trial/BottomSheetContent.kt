/*
 * Renders the scrollable body of a bottom sheet that offers the monthly plan with no free trial: a
 * close control, a fixed feature list, a bordered row with the passed-in price, and a Subscribe
 * button. The caller owns the sheet's state. It supplies the coroutine scope, the SheetState and
 * the showBottomSheet flag, and closing hides the sheet before clearing that flag. Subscribing
 * passes the monthly product to the view model's purchase call. When that product is null, it sets
 * the purchase-error dialog state instead.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionType
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.util.getNonScaledSp
import com.revenuecat.purchases.models.StoreProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.theme.AppFonts.gotham

/**
 * Declared on ColumnScope, so it can only be called from a column-scoped content lambda such as a
 * sheet body; the layout below builds its own inner Column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.BottomSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
    monthlyProduct: StoreProduct?,
    viewModel: SubscriptionViewModel,
    activity: PaywallSelectATrialActivity,
    monthlyPriceString: String
) {
    // The navigation-bar padding keeps the bottom of the content clear of the system bar. Vertical
    // scrolling lets the whole sheet be reached when it is shorter than its content. The
    // horizontal padding comes after the scroll modifier, so it insets the scrolled content rather
    // than the viewport.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close sheet button
        ClickAnimationOverlay(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 20.dp),
            onClick = {
                // Close the bottom sheet
                scope.launch {
                    // hide() suspends until the sheet's hide animation ends or is cancelled.
                    sheetState.hide()
                }.invokeOnCompletion {
                    // invokeOnCompletion runs whether the hide finished or was cancelled, so the
                    // flag is always cleared and the sheet leaves composition. Clearing it before
                    // hiding would remove the sheet without its closing animation.
                    showBottomSheet.value = false
                }
            },
            key = "close_sheet"
        ) {
            // A left chevron placed at the end edge through align(Alignment.End) above, sized 40dp
            // inside the click overlay.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left_chevron),
                colorFilter = ColorFilter.tint(colorResource(R.color.imprint_black)),
                contentDescription = "go_back_arrow",
                modifier = Modifier.size(40.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Title
        Text(
            text = "Other plan details",
            color = colorResource(R.color.imprint_black),
            fontSize = 18.getNonScaledSp(),
            fontFamily = gotham,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Features list
        val features = listOf(
            "120+ expert-led courses and guides",
            "Interactive bite-sized lessons",
            "No ads or microtransactions"
        )
        // Builds one row per entry, each a check icon, an 8dp gap and the text, so the three
        // entries give three rows.
        features.forEach { feature ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.gradient_solid)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = feature,
                    color = colorResource(R.color.imprint_black),
                    fontSize = 14.getNonScaledSp(),
                    fontFamily = gotham,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // No Free Trial label
        Text(
            text = "No Free Trial",
            color = colorResource(R.color.slate_t1),
            fontSize = 14.getNonScaledSp(),
            fontFamily = gotham,
            fontWeight = FontWeight.Normal
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Monthly plan row with title and price
        val monthlyString = "$monthlyPriceString/mo"
        // The price text is the caller's formatted string with "/mo" appended, so "$9.99" shows as
        // "$9.99/mo". heightIn comes before the padding, so the 68dp minimum includes the 16dp
        // vertical padding on each side. The border is drawn around that full height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 2.dp,
                    color = colorResource(R.color.gradient_start),
                    shape = RoundedCornerShape(8.dp)
                )
                .heightIn(min = 68.dp)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween pins this label to the start and the price to the end of the row.
            Text(
                text = "Monthly",
                color = colorResource(R.color.imprint_black),
                fontSize = 14.getNonScaledSp(),
                fontFamily = gotham,
                fontWeight = FontWeight.SemiBold
            )

            Text(
                text = monthlyString,
                color = colorResource(R.color.imprint_black),
                fontSize = 14.getNonScaledSp(),
                fontFamily = gotham,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        RoundedCornerButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Subscribe",
            onClick = {
                if (monthlyProduct != null) {
                    // Buys the product as SubscriptionType.MONTHLY, with the activity given as
                    // both the first and the last argument.
                    viewModel.purchaseProduct(
                        activity,
                        monthlyProduct,
                        SubscriptionType.MONTHLY,
                        activity
                    )
                } else {
                    // When there is no product to buy, the error dialog state is set, so a tap
                    // still gives the user feedback.
                    viewModel.setDialogState(PaywallDialogState.PURCHASE_ERROR)
                }
            },
            buttonColor = SolidColor(colorResource(R.color.white_m)),
            pressedScale = 0.975f
        )

        // Adds extra space below the button on top of the navigation-bar inset.
        Spacer(modifier = Modifier.height(28.dp))
    }
}
