/*
 * Opens each paywall from an intent built by the app's own code, in Robolectric, and drives it
 * through Compose text and SubscriptionViewModel. RevenueCat's Purchases is expected here to
 * refuse purchases and fail restores unless the test grants an entitlement. So most flows end with
 * the user not premium, and each then checks which screen is started when the paywall closes.
 * Every screen opened through open is kept in opened and closed after the test, newest first, and
 * MainActivity's controller is added there as well.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallDialogState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEffect
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEvent
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallScreen
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.ui.screens.winback.ScreenState
import com.brisazo.lucid.ui.screens.winback.WinBackActivity
import com.brisazo.lucid.util.PaywallCloseState
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The paywalls as the code opens them (locked content's SubscriptionScreenActivity.getIntent, the
 * trial redirect, the blue paywall's launch, MainActivity's win-back), against the store stand-in,
 * which takes no payment.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * With the default of 500 ms, posts delayed up to half a second also run.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * nextStartedActivity removes the intent it returns, so each call yields a different started
     * activity.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /** The screens a test opened, closed after it so that none animates on into the next test. */
    private val opened = mutableListOf<AutoCloseable>()

    @After
    fun closeScreens() = opened.reversed().forEach { it.close() }

    /** Starts the screen the intent names, under the compose rule's clock (the paywalls animate without end). */
    private fun <T : Activity> open(intent: Intent = nextStarted()): T {
        var activity: T? = null
        ActivityScenario.launch<T>(intent).also { opened += it }.onActivity { activity = it }
        compose.waitForIdle()
        return activity!!
    }

    /**
     * Reads from the activity's own ViewModelStore, so it returns the instance the screen already
     * created rather than a separate one.
     */
    private fun subscriptionViewModel(activity: ComponentActivity) = ViewModelProvider(activity)[SubscriptionViewModel::class.java]

    /** After App's own anonymous sign-in: the anonymous user, or a new account for [email]. */
    private fun signIn(email: String? = null) {
        val auth = FirebaseAuth.getInstance()
        while (auth.currentUser == null) { idle(0); Thread.sleep(20) }
        if (email != null) auth.createUserWithEmailAndPassword(email, "secret12")
        else if (!auth.currentUser!!.isAnonymous) { auth.signOut(); auth.signInAnonymously() }
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp") // a phone's height: the links sit below the plan
    fun thePaywallShowsTheStoreProductsAPurchaseAndATappedRestoreEndUnpaidAndCloseGoesToAccountCreation() {
        // Turned off because a trial-eligible user would be redirected to the trial paywall, as
        // the next test shows.
        app.sharedPref.trialEligible = false
        signIn()
        val activity = open<PaywallActivity>(SubscriptionScreenActivity.getIntent(app, "chapter_list", "node-1"))
        val viewModel = subscriptionViewModel(activity)

        // The $ is escaped so that Kotlin does not read it as a string template.
        compose.onNodeWithText("\$99.99 per year", substring = true).assertExists()
        compose.onNodeWithText("Subscribe").performClick()
        compose.onNodeWithText("The purchase could not be completed.").assertExists()
        assertEquals(PaywallDialogState.PURCHASE_ERROR, viewModel.dialogState.value)
        // The error dialog is dismissed first, so that the restore link can be clicked under it.
        viewModel.dialogOkOrDismiss(activity, activity)
        compose.onNodeWithText("Restore Purchase").performClick()
        compose.onNodeWithText("Something went wrong. Please try again.").assertExists()
        assertEquals(PaywallDialogState.RESTORE_PURCHASE_ERROR, viewModel.dialogState.value)
        assertFalse(app.sharedPref.userIsPremium)
        // Closing the plain paywall for an anonymous user starts account creation.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(CreateAccountAndLoginActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun aTrialEligibleUserGetsTheTrialPaywallWhichStoresTheReminderOffersTheMonthlyPlanAndClosesToTheWinBack() {
        // App found a free trial on the store's annual product.
        assertTrue(app.sharedPref.trialEligible)
        signIn("trial@paywalls.example")
        // PaywallActivity hands a trial-eligible user on to the trial paywall.
        assertTrue(Robolectric.buildActivity(PaywallActivity::class.java, SubscriptionScreenActivity.getIntent(app, "home")).setup().get().isFinishing)
        val trial = open<PaywallSelectATrialActivity>()
        val viewModel = subscriptionViewModel(trial)

        assertEquals(PaywallEffect.PaywallEffectShowToast, viewModel.currentScreenPaywallSelectATrial.value)
        compose.onNodeWithText("I’m Ready").performClick()
        compose.onNodeWithText("2 days before").performClick()
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Design Your Trial").assertExists()
        // The chosen reminder is written straight to preferences as "2_days" once Continue is
        // clicked.
        assertEquals("2_days", app.getSharedPreferences("imprint_shared_preferences", 0).getString("PAYWALL_REMINDER_SELECTION", null))
        // The view-all sheet: the monthly plan, whose purchase the store refuses.
        compose.onNodeWithText("view all").performClick()
        compose.onNodeWithText("Monthly").assertExists()
        compose.onNodeWithText("\$14.99/mo").assertExists()
        compose.onNodeWithText("Subscribe").performClick()
        compose.onNodeWithText("The purchase could not be completed.").assertExists()
        assertFalse(app.sharedPref.userIsPremium)
        trial.onBackPressedDispatcher.onBackPressed()
        val winBack = nextStarted()
        assertEquals(WinBackActivity::class.java.name, winBack.component?.className)
        // Closing the trial paywall hands the win-back screen the MEDIUM close state by name.
        assertEquals(PaywallCloseState.MEDIUM.name, winBack.getStringExtra("WIN_BACK_STATE"))
    }

    @Test
    fun theBluePaywallStepsFromEnjoyingToItsUpgradeScreenAndBackCloses() {
        // The bare activity is only built, not set up, since it serves only as the context that
        // starts the blue paywall.
        PaywallSimpleBlueActivity.launchWithEnjoying(Robolectric.buildActivity(Activity::class.java).get())
        val blue = open<PaywallSimpleBlueActivity>()

        // The enjoying start opens on the dismiss step; one call to nextScreenPaywallBlueSimple
        // moves it to the restore step.
        assertEquals(PaywallEvent.PaywallEventDismiss, blue.viewModel.currentScreenPaywallBlueSimple.value)
        blue.viewModel.nextScreenPaywallBlueSimple()
        assertEquals(PaywallEvent.PaywallEventRestore, blue.viewModel.currentScreenPaywallBlueSimple.value)
        blue.onBackPressedDispatcher.onBackPressed()
        assertTrue(blue.isFinishing)
    }

    @Test
    fun anEntitlementGrantedByTheTestIsRestoredWithTheSuccessDialogAndMakesTheUserPremium() {
        app.sharedPref.trialEligible = false
        // No sign-in is made here, so the restore goes through with the anonymous user from App's
        // own start-up.
        val activity = open<PaywallActivity>(SubscriptionScreenActivity.getIntent(app))
        val viewModel = subscriptionViewModel(activity)

        // The granted entitlement is what the following restore finds, so that restore succeeds
        // while the earlier ones fail.
        Purchases.sharedInstance.grantEntitlementForTesting("lucid_unlock_all_content", "com.brisazo.yearly2")
        viewModel.restorePurchases()
        compose.waitForIdle()

        compose.onNodeWithText("Your purchases were restored.").assertExists()
        assertEquals(PaywallDialogState.RESTORE_PURCHASE_SUCCESS, viewModel.dialogState.value)
        assertTrue(app.sharedPref.userIsPremium)
    }

    @Test
    fun afterAPurchaseThePushNotificationScreenShowsSkipAndEnableAndSkipGoesToAccountCreation() {
        signIn()
        Purchases.sharedInstance.grantEntitlementForTesting("lucid_unlock_all_content", "com.brisazo.yearly2")
        // An explicit intent with no extras, since only the screen switch below matters.
        val activity = open<SubscriptionScreenActivity>(Intent(app, SubscriptionScreenActivity::class.java))
        // No built path switches to this screen: the view model's own call does.
        subscriptionViewModel(activity).goToScreen(PaywallScreen.NOTIFICATION_SCREEN)
        compose.onNodeWithText("Enable").assertExists()
        compose.onNodeWithText("Skip").performClick()
        assertEquals(CreateAccountAndLoginActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun mainShowsTheWinBackOfferOfItsCloseStateWhosePurchaseEndsUnpaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Wraps the controller's teardown so that closeScreens ends MainActivity together with the
        // screens it opened.
        opened += AutoCloseable { main.pause().stop().destroy() }
        compose.waitForIdle()
        // open takes the win-back intent that MainActivity started during setup.
        val winBack = open<WinBackActivity>()
        val viewModel = winBack.viewModel

        val discount = viewModel.discountProduct.value!!
        // The discount offered is the product of the LOW close state.
        assertEquals(PaywallCloseState.LOW.productId, discount.id)
        assertTrue(viewModel.discountPct.value > 0)
        viewModel.goToOffer()
        assertEquals(ScreenState.OfferState, viewModel.currentScreen.value)
        // The purchase is expected to be refused, leaving the dialog in PURCHASE_ERROR and the
        // user unpaid.
        viewModel.purchaseProduct(winBack, discount, winBack)
        compose.waitForIdle()
        assertEquals(PaywallDialogState.PURCHASE_ERROR, viewModel.dialogState.value)
        assertFalse(app.sharedPref.userIsPremium)
    }
}
