/*
 * Shows the user's subscription status: a card summarising the current plan, either a Manage
 * button or Restore Purchase controls, a support email link, a result dialog and a full-screen
 * loading overlay. All state comes from flows on one activity-scoped ManageSubscriptionViewModel,
 * collected at the top of the composition in onCreate. The UI only reads those flows and calls
 * back into the view model through openManagementUrl, restorePurchases, setDialogState and track.
 * The dialog and overlay are emitted after the main column, so they appear above it, and
 * onStart/onStop record appear and disappear events.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.components.TopBar
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionViewModel.SubscriptionState
import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.theme.AppFonts
import app.ui.theme.AppColors
import androidx.compose.foundation.isSystemInDarkTheme

/**
 * Hilt injection is enabled for this activity so the view model obtained through viewModels() can
 * be supplied by Hilt.
 */
@AndroidEntryPoint
class ManageSubscriptionActivity : HiltManageSubscriptionActivity() {

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras, so every piece of
         * displayed data is loaded by the view model rather than passed in.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ManageSubscriptionActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes and is shared
     * by onCreate's composition, ErrorOrSuccessDialog and the lifecycle tracking calls.
     */
    private val viewModel: ManageSubscriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status and navigation bars. The root column's
        // systemBarsPadding then insets the visible content back out of those areas.
        enableEdgeToEdge()
        setContent {
            val isDarkTheme = isSystemInDarkTheme()
            // These flows are collected with collectAsStateWithLifecycle, which pauses collection
            // while the activity is below STARTED and resumes it on return.
            val subscriptionState by viewModel.subscriptionState.collectAsStateWithLifecycle()
            val neverSubscribed by viewModel.neverSubscribed.collectAsStateWithLifecycle()
            // Unlike its neighbours, loadingState uses collectAsState, so it keeps collecting for
            // as long as the composition exists, whatever the lifecycle state.
            val loadingState by viewModel.loadingState.collectAsState()
            val purchaseStore by viewModel.purchaseStore.collectAsStateWithLifecycle()
            val cancelSubscriptionText by viewModel.manageSubscriptionText.collectAsStateWithLifecycle()
            val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.backgroundColor)
                    .systemBarsPadding()
            ) {
                TopBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = "Manage Subscription",
                    onBackPress = { onBackPressedDispatcher.onBackPressed() },
                    backButtonDrawable = R.drawable.ic_back,
                    true,
                    darkMode = isDarkTheme
                )
                // A null state with neverSubscribed false means the status is not known yet, so
                // only a spinner is shown. For example, null plus neverSubscribed true skips the
                // spinner and renders the card as Free with "No active subscription".
                when {
                    subscriptionState == null && !neverSubscribed -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                color = colorResource(R.color.imprint_green)
                            )
                        }
                    }
                    else -> {
                        // True for the renewing, cancelled, trial and lifetime states, and false
                        // for null or expired. A cancelled plan still counts as having a
                        // subscription, so it gets the Manage button.
                        val hasSub = subscriptionState != null && subscriptionState !is SubscriptionState.ExpiredSubscription
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(start = 24.dp, top = 40.dp, end = 24.dp)
                        ) {
                            Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                                CurrentPlanCard(
                                    isDarkTheme = isDarkTheme,
                                    subscriptionState = subscriptionState,
                                    neverSubscribed = neverSubscribed,
                                    purchaseStore = purchaseStore,
                                    cancelSubscriptionText = cancelSubscriptionText
                                )
                                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                    // Manage subscription
                                    if (!neverSubscribed && hasSub) {
                                        // The Manage condition and the Restore condition below are
                                        // logical complements, so exactly one of these two buttons
                                        // is ever shown. This activity is passed as the context
                                        // for the management call.
                                        RoundedCornerButton(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(52.dp),
                                            onClick = { viewModel.openManagementUrl(this@ManageSubscriptionActivity) },
                                            buttonColor = SolidColor(colorResource(R.color.imprint_green)),
                                            text = "Manage"
                                        )
                                    }

                                    // Restore purchase
                                    if (neverSubscribed || !hasSub) {
                                        // The event is tracked before the restore call. The screen
                                        // then learns the outcome only through the flows it
                                        // collects, such as loadingState and dialogState.
                                        RoundedCornerButton(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(52.dp),
                                            onClick = {
                                                viewModel.track("ManageSub_RestorePurchase")
                                                viewModel.restorePurchases()
                                            },
                                            buttonColor = SolidColor(Color.Transparent),
                                            textColor = if (isDarkTheme) colorResource(R.color.white_m)
                                            else colorResource(R.color.slate_s),
                                            borderStroke = BorderStroke(
                                                2.dp,
                                                if (isDarkTheme) colorResource(R.color.slate_s)
                                                else colorResource(R.color.gray_m)
                                            ),
                                            text = stringResource(R.string.restore_purchase)
                                        )
                                    }
                                }
                                Column {
                                    // The sign-in hint appears only in the same case as the
                                    // Restore Purchase button.
                                    if (neverSubscribed || !hasSub) {
                                        Text(
                                            text = "If Restore Purchase does not work, please check that you are signed in to the same account where you made the purchase.",
                                            fontFamily = AppFonts.gotham,
                                            fontWeight = FontWeight.Normal,
                                            color = if (isDarkTheme) colorResource(R.color.white_m)
                                            else colorResource(R.color.slate_m),
                                            fontSize = 12.sp
                                        )
                                        Spacer(modifier = Modifier.height(8.dp))
                                    }
                                    // The whole text block is clickable, not just the styled span,
                                    // so a tap anywhere in the paragraph opens the email composer.
                                    Text(
                                        text = buildAnnotatedString {
                                            append("If you have questions about your subscription or need further assistance, email us at ")
                                            withStyle(
                                                SpanStyle(
                                                    color = colorResource(R.color.imprint_green),
                                                    fontSize = 12.sp,
                                                    fontFamily = AppFonts.gotham
                                                )
                                            ) {
                                                append("support@mail.example")
                                            }
                                            append(".")
                                        },
                                        color = if (isDarkTheme) colorResource(R.color.white_m)
                                        else colorResource(R.color.slate_m),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = AppFonts.gotham,
                                        modifier = Modifier.composed {
                                            // Wrapped in composed so remember can run inside the
                                            // modifier. A null indication removes the ripple on
                                            // tap.
                                            clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = null
                                            ) {
                                                // startActivity throws if no installed app handles a
                                                // mailto intent. Such a failure, like any other
                                                // exception here, is reported to Crashlytics and
                                                // printed, and the user sees no message.
                                                try {
                                                    val intentEmail = Intent(Intent.ACTION_SENDTO).apply {
                                                        data = Uri.parse("mailto:") // only email apps should handle this
                                                        // EXTRA_EMAIL takes an array of recipient strings,
                                                        // so the single address is wrapped in arrayOf.
                                                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                                                    }
                                                    startActivity(intentEmail)
                                                } catch (e: Exception) {
                                                    FirebaseCrashlytics.getInstance().recordException(e)
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    )
                                }
                                // When a subscription is active, the restore action is offered as
                                // an underlined text link instead of a button, so restoring stays
                                // reachable in both branches.
                                if (!neverSubscribed && hasSub) {
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                                                append(stringResource(R.string.restore_purchase))
                                            }
                                        },
                                        fontFamily = AppFonts.gotham,
                                        fontWeight = FontWeight.Normal,
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .composed {
                                                clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = null
                                                ) {
                                                    // This runs the same two calls as the Restore
                                                    // Purchase button, so analytics cannot tell the two
                                                    // entry points apart.
                                                    viewModel.track("ManageSub_RestorePurchase")
                                                    viewModel.restorePurchases()
                                                }
                                            },
                                        color = AppColors.primaryTextColor,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The dialog exists only while dialogState is non-null. Dismissing it from outside
            // clears the state through setDialogState(null), the same call the OK button makes,
            // which removes the dialog on the next recomposition.
            if (dialogState != null) {
                Dialog(onDismissRequest = { viewModel.setDialogState(null) }) {
                    ErrorOrSuccessDialog(
                        viewModel = viewModel,
                        modifier = Modifier.padding(horizontal = 20.dp)
                    )
                }
            }
            if (loadingState) {
                // Dims the screen and swallows clicks while loading
                Box(
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = 0.3f))
                        .fillMaxSize()
                        .composed {
                            // The empty click handler consumes taps on the dim layer, so the
                            // buttons beneath cannot be pressed while loading is true.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {}
                        },
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = colorResource(R.color.imprint_green)
                    )
                }
            }
        }
    }

    /**
     * Renders the plan summary. The title reads Premium unless the user never subscribed or the
     * state is expired; a null state with neverSubscribed false would also read Premium, but that
     * combination shows the spinner instead, so it never reaches this card. Below the title, an
     * optional label and an optional description are derived by separate when branches, and each
     * is omitted when it comes out empty or null.
     */
    @Composable
    private fun CurrentPlanCard(
        isDarkTheme: Boolean,
        subscriptionState: ManageSubscriptionViewModel.SubscriptionState?,
        neverSubscribed: Boolean,
        purchaseStore: String?,
        cancelSubscriptionText: String?
    ) {
        Column {
            Text(
                text = "Current Plan",
                color = AppColors.primaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.gotham,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // The transparent background with a zero elevation leaves only the theme-dependent
            // border to outline the card.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                backgroundColor = Color.Transparent,
                border = BorderStroke(
                    2.dp,
                    colorResource(if (isDarkTheme) R.color.slate_s else R.color.gray_m)
                ),
                elevation = 0.dp
            ) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
                    Text(
                        text = if (!neverSubscribed && subscriptionState !is ManageSubscriptionViewModel.SubscriptionState.ExpiredSubscription) "Premium"
                        else "Free",
                        color = if (isDarkTheme) colorResource(R.color.gray_t1)
                        else colorResource(R.color.slate_s),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.gotham
                    )
                    // This when is exhaustive over the sealed states plus null, so a new state
                    // type will not compile until it is handled here. A renewing plan shows
                    // purchaseStore if present, otherwise "Active subscription".
                    val label = when (subscriptionState) {
                        is ManageSubscriptionViewModel.SubscriptionState.RenewingSubscription ->
                            purchaseStore ?: "Active subscription"
                        is ManageSubscriptionViewModel.SubscriptionState.CancelledSubscription ->
                            "Cancelled"
                        is ManageSubscriptionViewModel.SubscriptionState.ExpiredSubscription ->
                            "Expired ${subscriptionState.date}"
                        is ManageSubscriptionViewModel.SubscriptionState.TrialSubscription ->
                            "Annual Subscription"
                        // Matched without is, so LifetimeSubscription is a single object with no
                        // date. That is why it gets a label but no description below.
                        ManageSubscriptionViewModel.SubscriptionState.LifetimeSubscription ->
                            "Lifetime Subscription"
                        // An empty label is skipped by the isNotEmpty check below, so no blank
                        // line is reserved.
                        null -> if (neverSubscribed) "No active subscription" else ""
                    }
                    if (label.isNotEmpty()) {
                        Text(
                            text = label,
                            color = if (isDarkTheme) colorResource(R.color.gray_t1)
                            else colorResource(R.color.slate_s),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.gotham,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }

                    // Only renewing, cancelled and trial states produce a description. Expired,
                    // lifetime and null yield null, which hides both the divider and the text.
                    val desc = when (subscriptionState) {
                        is ManageSubscriptionViewModel.SubscriptionState.RenewingSubscription ->
                            "Renews ${subscriptionState.date}"
                        is ManageSubscriptionViewModel.SubscriptionState.CancelledSubscription ->
                            "Expires ${subscriptionState.date}"
                        is ManageSubscriptionViewModel.SubscriptionState.TrialSubscription ->
                            buildString {
                                // A missing trial length falls back to seven days. For example,
                                // trialLengthDays 14 with isFreeTrial true gives "Your 14-Day Free
                                // trial ends D. Subscription renews on D.", with the same date D
                                // used in both sentences.
                                val days = subscriptionState.trialLengthDays?.let { "$it-Day" } ?: "7-Day"
                                val trialType = if (subscriptionState.isFreeTrial) "Free trial" else "trial"
                                append("Your $days $trialType ends ${subscriptionState.date}. Subscription renews on ${subscriptionState.date}.")
                            }
                        else -> null
                    }
                    if(desc != null){
                        Divider(
                            color = if (isDarkTheme) colorResource(R.color.slate_s)
                            else colorResource(R.color.gray_m),
                            modifier = Modifier.padding(vertical = 12.dp)
                        )
                        Text(
                            text = desc,
                            color = if (isDarkTheme) colorResource(R.color.gray_t1)
                            else colorResource(R.color.slate_s),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.gotham,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads dialogState directly from the view model with collectAsState instead of taking the
     * value as a parameter. The title is Success only for RestorePurchaseSuccess; every other
     * state, including RestorePurchaseNoSubscription, gets the Error title.
     */
    @Composable
    fun ErrorOrSuccessDialog(viewModel: ManageSubscriptionViewModel, modifier: Modifier) {
        val dialogState by viewModel.dialogState.collectAsState()
        Card(
            modifier = modifier.zIndex(2f),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = AppColors.backgroundColorDialog,
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = if (dialogState == ManageSubscriptionViewModel.DialogState.RestorePurchaseSuccess) stringResource(R.string.success)
                        else stringResource(R.string.error),
                    color = AppColors.primaryTextColor,
                    textAlign = TextAlign.Center,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    modifier = Modifier.padding(bottom = 4.dp, top = 15.dp)
                )
                Text(
                    text = when(dialogState){
                        ManageSubscriptionViewModel.DialogState.RestorePurchaseError -> stringResource(R.string.restore_purchases_failure)
                        ManageSubscriptionViewModel.DialogState.RestorePurchaseSuccess -> stringResource(R.string.restore_purchases_success)
                        ManageSubscriptionViewModel.DialogState.RestorePurchaseNoSubscription -> stringResource(R.string.restore_purchases_no_subscription)
                        else -> ""
                    },
                    color = AppColors.primaryTextColor,
                    textAlign = TextAlign.Center,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(horizontal = 15.dp)
                )
                Divider(
                    color = colorResource(R.color.gray_s),
                    thickness = 1.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                )
                Text(
                    text = stringResource(R.string.ok),
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.imprint_green),
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp,
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .fillMaxWidth()
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Clearing the state makes the dialogState check in onCreate
                                // false, which removes the Dialog entirely.
                                viewModel.setDialogState(null)
                            }
                        }
                )
            }
        }
    }

    /**
     * onStart runs every time the screen becomes visible again, including after returning from the
     * email app or the management page, so this event can fire several times per launch.
     */
    override fun onStart() {
        super.onStart()
        viewModel.track("ManageSub_Appear")
    }

    /**
     * Pairs with onStart. Leaving for another app or activity records a disappear event even when
     * this screen has not been finished.
     */
    override fun onStop() {
        super.onStop()
        viewModel.track("ManageSub_Disappear")
    }
}
