/*
 * Composables for a subscription paywall that lets the user pick a trial, all driven by
 * SubscriptionViewModel. Screen1Content moves the view model to its next screen on the first
 * button tap. Screen2Content builds a reminder prompt from a saveable ReminderOption and hands
 * that state to PaywallSelectTrialContent. TrialOptionCard is a radio-style selectable card.
 * TrialSelectionScreen collects products and dialog state from the view model, records analytics
 * events, and shows a modal sheet whose visibility flag, like the paid-trial flag, is passed down
 * as a MutableState so nested content reads and writes the same value.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import androidx.compose.ui.graphics.SolidColor
import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.brisazo.lucid.ui.screens.subscriptionPaywall.ReminderOption
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.util.nonScaledSp
import com.revenuecat.purchases.models.StoreProduct
import app.ui.theme.AppFonts.gotham

/**
 * Fades content in and out with default fadeIn and fadeOut. When visible becomes false, the
 * content stays composed until the fade-out ends and then leaves composition.
 */
@Composable
internal fun PaywallTransition(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

/**
 * The icon area takes all height the button does not use (weight 1f). The button fills the width,
 * minus 24 dp padding on each side, up to 506 dp.
 */
@Composable
internal fun Screen1Content(viewModel: SubscriptionViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_gray)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            Image(
                painter = painterResource(R.drawable.paywall_lucid_app_icon),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Serves only as a one-shot guard: it starts true and flips to false on the first tap. It
        // uses remember rather than rememberSaveable, so it resets to true if the screen leaves
        // composition or the activity is recreated.
        var showDialog by remember { mutableStateOf(true) }

        Box(
            modifier = Modifier
                .widthIn(max = 506.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 28.dp)
        ) {
            RoundedCornerButton(
                modifier = Modifier.fillMaxWidth(),
                text = "I’m Ready",
                onClick = {
                    // Only the first click moves on to the next screen
                    if (showDialog) {
                        // Cleared before the view model call because the state write takes effect
                        // at once. A quick second tap sees false even before the next
                        // recomposition.
                        showDialog = false
                        viewModel.nextScreenPaywallSelectATrial()
                    }
                },
                buttonColor = SolidColor(colorResource(R.color.white_m)),
                pressedScale = 0.975f,
                turnOffTextScaling = false
            )
        }
    }
}


@Composable
internal fun Screen2Content(
    viewModel: SubscriptionViewModel
) {

    // rememberLottieComposition loads asynchronously, so bellImage.value is null until the file is
    // parsed. The progress then loops forever because of IterateForever.
    val bellImage = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.paywall_bell))
    val bellProgress = animateLottieCompositionAsState(
        composition = bellImage.value,
        iterations = LottieConstants.IterateForever
    )

    // null means no reminder has been chosen yet and selects the question text below.
    // rememberSaveable keeps a choice across configuration changes. The MutableState itself is
    // passed down, so a write made through it recomposes this function and swaps the text.
    val selectedReminder = rememberSaveable { mutableStateOf<ReminderOption?>(null) }

    // Copied into a local val because the state's value can't be smart-cast. In the else
    // branch reminder is known to be non-null.
    val reminder = selectedReminder.value
    // Example: a reminder whose days is 3 gives "You’ll get a reminder", a line break, "3 days" in
    // bold imprint green, then " before your trial ends."
    val text = when (reminder) {
        null -> {
            buildAnnotatedString {
                append("When should we remind you before your trial ends?")
            }
        }
        else -> {
            buildAnnotatedString {
                append("You’ll get a reminder\n")
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.imprint_green),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("${reminder.days} days")
                }
                append(" before your trial ends.")
            }
        }
    }


    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_gray))
    ) {
        // The Lottie result and progress go down as State objects, not values. This function never
        // reads the per-frame progress, so it does not recompose on every animation frame.
        PaywallSelectTrialContent(
            viewModel = viewModel,
            text = text,
            selectedReminder = selectedReminder,
            lottieProgress = bellProgress,
            composition = bellImage
        )
    }

}

/**
 * Shows selection through border colour, shadow, title weight and colour, and the trailing
 * indicator. A disabled card draws at half opacity and cannot be selected.
 */
@Composable
internal fun TrialOptionCard(
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier
) {

    // Shared with selectable so press state can be observed here. With indication set to null, the
    // only press feedback is the alpha dip to 0.85.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val view = LocalView.current

    val borderColor = colorResource(if (isSelected) R.color.gradient_start else R.color.gray_m)
    val shape = RoundedCornerShape(8.dp)

    // Order decides priority: a disabled card stays at 0.5 whatever the press state, and only an
    // enabled card dims while pressed.
    val alphaSelector = when {
        !isEnabled -> 0.5f
        isPressed -> 0.85f
        else -> 1f
    }

    // heightIn comes before the final padding, so the 72 dp minimum includes the 14 dp top and
    // bottom insets. That leaves at least 44 dp for the text. Because the padding is applied after
    // selectable, the padded area is tappable too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(alphaSelector)
            .heightIn(min = 72.dp)
            .shadow(elevation = if (isSelected) 3.dp else 0.dp, shape = shape)
            .background(colorResource(R.color.white_m), shape)
            .border(2.dp, borderColor, shape)
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.RadioButton,
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onSelect()
                }
            )
            .padding(start = 24.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = title,
                color = colorResource(if (isSelected) R.color.gradient_solid else R.color.imprint_black),
                fontSize = 18.nonScaledSp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                fontFamily = gotham
            )
            Text(
                text = subtitle,
                color = colorResource(R.color.slate_m),
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = gotham
            )
        }
        // Both branches fill a 27 dp slot: the selected drawable, or a 25.556 dp ring with a 2.556
        // dp stroke centred in a 27 dp box. The text column's width therefore does not change when
        // selection toggles.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.trial_select_circle),
                contentDescription = null,
                modifier = Modifier.size(27.dp)
            )
        } else {
            Box(
                modifier = Modifier.size(27.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(25.556.dp)
                        .border(2.556.dp, borderColor, CircleShape)
                )
            }
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TrialSelectionScreen(
    viewModel: SubscriptionViewModel,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    is99Test: Boolean,
    handleBackNavigation: () -> Unit,
    onRestorePurchasesClicked: () -> Unit,
    openTermsPage: () -> Unit,
    openPrivacyPage: () -> Unit,
    context: PaywallSelectATrialActivity
) {
    // collectAsState reads the flow's current value, so the product result updates this screen and
    // the sheet's price whenever the view model emits.
    val availableProducts = viewModel.availableProducts.collectAsState()

    // Keyed on viewModel, so trackLandingAppear fires when this screen enters composition. It
    // fires again only if a different view model instance is passed.
    DisposableEffect(viewModel) {
        viewModel.trackLandingAppear()
        onDispose { }
    }

    // The sheet flag is saveable, so an open sheet reopens after recreation. The paid-trial flag
    // uses plain remember and is lost then.
    val showSheetState = rememberSaveable { mutableStateOf(false) }
    var showSheet by showSheetState
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val isPaidTrialPurchaseState = remember { mutableStateOf(false) }
    var isPaidTrialPurchase by isPaidTrialPurchaseState
    // Lifecycle-aware collection, so dialog state changes are taken only while the lifecycle is at
    // least STARTED.
    val dialogState = viewModel.dialogState.collectAsStateWithLifecycle()

    // Reports the outcome of a paid-trial purchase once
    LaunchedEffect(dialogState.value) {
        if (isPaidTrialPurchase) {
            when (dialogState.value) {
                PaywallDialogState.SUCCESSFUL_PURCHASE -> {
                    mixpanelAnalyticsManager.track("PaidTrialImprovedView_FreeTrialButton_Succeeded")
                    isPaidTrialPurchase = false
                }
                PaywallDialogState.PURCHASE_ERROR -> {
                    mixpanelAnalyticsManager.track("PaidTrialImprovedView_FreeTrialButton_Error")
                    isPaidTrialPurchase = false
                }
                else -> Unit
            }
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_gray))
    ) {
        TrialSelectionContent(
            currentProducts = availableProducts,
            showBottomSheetDelegate = showSheetState,
            openTermsPage = openTermsPage,
            openPolicyPage = openPrivacyPage,
            onRestorePurchases = onRestorePurchasesClicked,
            onDismiss = handleBackNavigation,
            offerNinetyNineCentTrial = is99Test,
            mixpanelAnalyticsManager = mixpanelAnalyticsManager,
            viewModel = viewModel,
            activity = context,
            isPaidTrialPurchaseDelegate = isPaidTrialPurchaseState
        )
    }

    // The sheet and its effect are only composed while showSheet is true. Each open re-enters
    // composition, so trackViewAllAppear fires once per opening.
    if (showSheet) {
        DisposableEffect(viewModel) {
            viewModel.trackViewAllAppear()
            onDispose { }
        }

        // Non-null only when products have loaded as UiResult.Success. While loading or after a
        // failure, this is null and the price falls back to the placeholder text.
        val monthlyProduct: StoreProduct? =
            ((availableProducts.value as? UiResult.Success<*>)?.result as CurrentProducts?)?.monthly
        val monthlyPrice = monthlyProduct?.price?.formatted ?: "\$XX.XX"

        // Dismissing by swipe or scrim clears showSheet, which removes the sheet from composition.
        // The empty dragHandle lambda draws no handle.
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            containerColor = colorResource(R.color.white_m),
            dragHandle = {}
        ) {
            // Receives the same scope, sheet state and showSheetState used here, so it has what it
            // needs to animate the sheet closed and clear the flag.
            BottomSheetContent(
                scope = scope,
                sheetState = sheetState,
                showBottomSheet = showSheetState,
                monthlyProduct = monthlyProduct,
                viewModel = viewModel,
                activity = context,
                monthlyPriceString = monthlyPrice
            )
        }
    }

}
