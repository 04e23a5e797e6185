/*
 * Runs the account creation and login flow: a Compose screen driven by an activity-scoped view
 * model, plus Google and Apple sign-in through Firebase Auth. Google sign-in takes two steps.
 * signInWithGoogle starts the One Tap intent, and its result comes back through onActivityResult
 * to handleGoogleSignInResult, which links the anonymous Firebase user or, on collision, signs
 * into the existing account. Apple sign-in either resumes a pending Firebase result or starts the
 * provider flow, then handleAppleSignInResult logs in. Both paths end in finishSSO, which picks
 * the next activity from the login response, the entry flags set from intent extras in onCreate,
 * and stored preferences.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.Firebase
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.LoginResponse
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen.*
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.CreateAccountAndLoginScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.ImprintPreferences
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitCustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Hilt fills the lateinit fields during super.onCreate, so they are usable everywhere after that
 * call, including the launcher callbacks registered in onCreate.
 */
@AndroidEntryPoint
class CreateAccountAndLoginActivity : CreateAccountAndLoginBaseActivity() {
    /**
     * The view model outlives configuration changes, while plain activity fields such as
     * oneTapClient are lost when the activity is recreated.
     */
    private val viewModel by viewModels<CreateAccountAndLoginViewModel>()

    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    @Inject
    lateinit var notificationUtils: NotificationPermissionHelper

    /**
     * Assigned in signInWithGoogle. handleGoogleSignInResult checks isInitialized and creates a
     * client itself when the activity was recreated between starting sign-in and receiving the
     * result.
     */
    private lateinit var oneTapClient: SignInClient

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var sharedPref: ImprintPreferences

    /**
     * Only GOOGLE_SIGN_IN results are handled; other request codes pass through the when
     * untouched. A null data intent is only recorded to Crashlytics, and googleLoading is left as
     * is, since it is set only once handleGoogleSignInResult starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GOOGLE_SIGN_IN -> {
                if (data != null) {
                    handleGoogleSignInResult(data)
                } else {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Google sign in intent is null"))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // System back goes through the same handleBackNavigation as the on-screen back button, so
        // both follow one screen map.
        onBackPressedDispatcher.addCallback(this) {
            handleBackNavigation()
        }
        // The launcher is registered in onCreate because Activity Result launchers must be
        // registered before the activity reaches STARTED. The notification toggle lambda captures
        // it.
        val requestPermissionLauncher = registerForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            callback = ::onNotificationPermissionResult
        )
        // FROM_ONBOARDING wins when both extras are present, opening the email login screen.
        // AS_ONBOARDING opens the onboarding screen and marks the entry as coming from the landing
        // login. With neither extra, the view model keeps its own starting screen.
        if (intent != null) {
            if (intent.hasExtra(FROM_ONBOARDING)) {
                viewModel.setFromOnBoarding(true)
                viewModel.goToScreen(LOGIN_WITH_EMAIL)
            } else if (intent.hasExtra(AS_ONBOARDING)) {
                viewModel.setFromLandingScreenLogin(true)
                viewModel.goToScreen(ONBOARDING)
            }
        }
        // Read once here and captured by the collector below; finishSSO reads the same extra again
        // from intent.
        val startMapboarding = intent?.getBooleanExtra(START_MAPBOARDING, false) ?: false

        viewModel.trackEventWithoutParams("Accounts_Open")
        // whenStarted pauses collection while the activity is below STARTED, so the navigation in
        // the collector runs only while the activity is visible.
        lifecycleScope.launch {
            whenStarted {
                viewModel.finishCreateAccountWithEmail.collect { finish ->
                    if (finish) {
                        if (startMapboarding) {
                            Mapboarding.launch(this@CreateAccountAndLoginActivity)
                        } else {
                            MainActivity.launchMainAndClearStack(this@CreateAccountAndLoginActivity)
                        }
                        viewModel.consumeFinishCreateAccount()
                        finish()
                    }
                }
            }
        }
        setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                CreateAccountAndLoginScreen(
                    viewModel = viewModel,
                    activity = this@CreateAccountAndLoginActivity,
                    onContinueWithGoogle = {
                        lifecycleScope.launch {
                            signInWithGoogle()
                        }
                    },
                    onContinueWithApple = {
                        lifecycleScope.launch {
                            signInWithApple()
                        }
                    },
                    onBackPress = { handleBackNavigation() },
                    displayBackButton = intent.getBooleanExtra(DISPLAY_BACK_BUTTON, true),
                    mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                    onNotificationToggle = {
                        toggleGoalNotifications(requestPermissionLauncher)
                    }
                )
                // Collected inside setContent, so the loading dialog appears and disappears as
                // handleGoogleSignInResult toggles the flag.
                val googleLoading = viewModel.googleLoading.collectAsStateWithLifecycle()
                if (googleLoading.value) {
                    LoadingDialog()
                }
            }
        }
    }

    /**
     * The current state is read from the view model's display text, so it is compared against the
     * literal "ON". In the permission branch, goal notifications are turned on before the user
     * answers; onNotificationPermissionResult then sets the final state.
     */
    private fun toggleGoalNotifications(requestPermissionLauncher: ActivityResultLauncher<String>) {
        // If notifications on then just turn off, otherwise if no permissions to send notifications
        // then ask.
        // Don't ask if already enabled or turning off.
        if (viewModel.goalNotificationEnabledText.value == "ON") {
            viewModel.turnOffGoalNotifications()
        } else if (notificationUtils.areNotificationsEnabled(this)) {
            viewModel.turnOnGoalNotifications()
        } else {
            notificationUtils.requestPermission(requestPermissionLauncher, this)
            viewModel.turnOnGoalNotifications()
        }
    }

    /**
     * Runs on every resume, including after the permission dialog or after coming back from
     * another activity, so goal and notification values are reloaded each time.
     */
    override fun onResume() {
        super.onResume()

        viewModel.refreshGoal()
        viewModel.refreshGoalNotificationEnabled()
    }

    /**
     * The outcome comes from areNotificationsEnabled rather than from the callback argument, so
     * the saved preference matches the system setting. For example, a denied request turns goal
     * notifications back off after toggleGoalNotifications had turned them on.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean?) {
        if (notificationUtils.areNotificationsEnabled(this)) {
            sharedPref.allowNotifications = true
            viewModel.turnOnGoalNotifications()
        } else {
            sharedPref.allowNotifications = false
            viewModel.turnOffGoalNotifications()
        }
    }

    /**
     * Maps the current screen to the screen that back leads to; the entry screens finish the
     * activity instead. For example, CREATE_WITH_EMAIL returns to ONBOARDING when entered from the
     * landing login and to CREATE otherwise.
     */
    private fun handleBackNavigation() {
        when (viewModel.currentScreen.value) {
            CreateAccountScreen.ACCOUNT_DETAILS -> {
                viewModel.trackEventWithoutParams("Accounts_Close")
                finish()
            }
            CreateAccountScreen.ACCOUNT_INFO -> {
                viewModel.goToScreen(ACCOUNT_DETAILS)
            }

            // CHANGE_EMAIL and RESET both return to ACCOUNT_INFO when they were reached from the
            // account detail screen.
            CreateAccountScreen.CHANGE_EMAIL -> {
                if (viewModel.fromAccountDetailScreen.value) {
                    viewModel.goToScreen(ACCOUNT_INFO)
                } else {
                    viewModel.goToScreen(ACCOUNT_DETAILS)
                }
            }
            CreateAccountScreen.CREATE -> {
                finish()
            }
            CreateAccountScreen.CREATE_WITH_EMAIL -> {
                if (viewModel.fromLandingScreenLogin.value) {
                    viewModel.goToScreen(ONBOARDING)
                } else {
                    viewModel.goToScreen(CREATE)
                }
            }
            CreateAccountScreen.LOGIN -> {
                if (viewModel.fromOnBoarding.value) {
                    finish()
                }
                viewModel.goToScreen(CREATE)
            }
            // LOGIN_WITH_EMAIL is the first screen for FROM_ONBOARDING launches, so back closes
            // the activity and returns to the caller.
            CreateAccountScreen.LOGIN_WITH_EMAIL -> {
                if (viewModel.fromOnBoarding.value) {
                    finish()
                } else if (viewModel.fromLandingScreenLogin.value) {
                    viewModel.goToScreen(CREATE_WITH_EMAIL)
                } else {
                    viewModel.goToScreen(LOGIN)
                }
            }
            CreateAccountScreen.RESET -> {
                if (viewModel.fromAccountDetailScreen.value) {
                    viewModel.goToScreen(ACCOUNT_INFO)
                } else if (viewModel.localUserEmail.isNotEmpty()){
                    viewModel.goToScreen(ACCOUNT_DETAILS)
                } else {
                    viewModel.goToScreen(LOGIN_WITH_EMAIL)
                }
            }
            CreateAccountScreen.RESET_SUCCESS -> {
                viewModel.goToScreen(RESET)
            }
            CreateAccountScreen.ONBOARDING -> {
                finish()
            }
        }
    }

    /**
     * Every exit path clears googleLoading, because the loading dialog cannot be dismissed by the
     * user and would otherwise stay on screen.
     */
    private fun handleGoogleSignInResult(data: Intent) {
        lifecycleScope.launch {
            // The outer try catches the ApiException thrown while reading the credential from the
            // intent; the inner try covers the Firebase and purchase calls.
            try {
                viewModel.setGoogleLoading(true)
                if (!::oneTapClient.isInitialized) {
                    oneTapClient = Identity.getSignInClient(this@CreateAccountAndLoginActivity)
                }
                val credential = oneTapClient.getSignInCredentialFromIntent(data)
                val googleIdToken = credential.googleIdToken
                // Without an ID token no Firebase credential can be built, so the flow stops here
                // and is reported as a failure.
                if (googleIdToken == null) {
                    trackAuthFailure(SignInGoogle_Fail, "Google ID token is null")
                    FirebaseCrashlytics.getInstance().recordException(Exception("Google ID token is null"))
                    viewModel.setGoogleLoading(false)
                    return@launch
                }
                val firebaseCredential = GoogleAuthProvider.getCredential(googleIdToken, null)
                try {
                    val authResult: AuthResult
                    // If there is no current user, the non-null assertion throws and the generic
                    // catch below handles it. Only an anonymous user is linked; any other
                    // signed-in user ends the flow as a failure.
                    val auth = Firebase.auth.currentUser!!
                    if (auth.isAnonymous) {
                        //link anon account with credential
                        authResult = auth.linkWithCredential(firebaseCredential).await()
                    } else {
                        viewModel.setGoogleLoading(false)
                        trackAuthFailure(
                            SignInGoogle_Fail,
                            "Tried to sign in with google but user is not anonymous"
                        )
                        FirebaseCrashlytics.getInstance().recordException(Exception("Tried to sign in with google but user is not anonymous"))
                        return@launch
                    }
                    // runAfterAccountCreation runs only when the linked user has an email.
                    authResult.user?.email?.let { email ->
                        userRepository.runAfterAccountCreation(email)
                    }
                    Timber.d("Linking to ${Firebase.auth.currentUser!!.uid}")
                    val userId = authResult.user?.uid ?: ""
                    trackAuthSuccess(SignInGoogle_Success, userId, true)

                    // The first argument is true when any RevenueCat entitlement is active; the
                    // second comes from the view model's chapter check.
                    val customerInfo = Purchases.sharedInstance.awaitCustomerInfo()
                    val loginStatus = LoginResponse(
                        customerInfo.entitlements.active.isNotEmpty(),
                        viewModel.hasCompletedChapter(),
                        true
                    )
                    viewModel.setGoogleLoading(false)
                    finishSSO(loginStatus)
                } catch (e: FirebaseAuthUserCollisionException) {
                    // The Google account already exists, so sign in to it instead of linking
                    try {
                        // A collision means the Google credential already belongs to another
                        // Firebase account, so signing in with it replaces the anonymous session.
                        // userRepository.login then builds the response. The collision itself is
                        // still recorded to Crashlytics.
                        val authResult = Firebase.auth.signInWithCredential(firebaseCredential).await()!!
                        val loginResponse = userRepository.login(
                            authResult,
                            authResult.email!!,
                            this@CreateAccountAndLoginActivity
                        )
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // Both preferences are written before finishSSO reads the first-time flag.
                        sharedPref.firstTimeOpeningApp = false
                        sharedPref.userSkippedOnboarding = true
                        trackAuthSuccess(SignInGoogle_Success, authResult.user?.uid ?: "", false)
                        viewModel.setGoogleLoading(false)
                        finishSSO(loginResponse)
                    } catch (signInError: Exception) {
                        trackAuthFailure(SignInGoogle_Fail, signInError.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(signInError)
                        viewModel.setGoogleLoading(false)
                    }
                } catch (e: FirebaseNetworkException) {
                    trackAuthFailure(SignInGoogle_Fail, e.message ?: "")
                    viewModel.setGoogleLoading(false)
                    Toast.makeText(this@CreateAccountAndLoginActivity, "Check network connection.", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    trackAuthFailure(SignInGoogle_Fail, e.message ?: "")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    viewModel.setGoogleLoading(false)
                }
            } catch (e: ApiException) {
                viewModel.setGoogleLoading(false)
                trackAuthFailure(SignInGoogle_Fail, e.message ?: "")
                when (e.statusCode) {
                    CommonStatusCodes.CANCELED -> {
                        Timber.d("Google sign on dialog was closed.")
                    }
                    CommonStatusCodes.NETWORK_ERROR -> {
                        Toast.makeText(this@CreateAccountAndLoginActivity, "Network error", Toast.LENGTH_SHORT).show()
                        Timber.d("Google sign on network error.")
                    }
                    else -> {
                        Timber.d(
                            "Couldn't get credential from result. " +
                                    "${e.localizedMessage})"
                        )
                    }
                }
            }

        }
    }

    /**
     * Requests a Google ID token, using the web client id as the server client id. Because
     * filterByAuthorizedAccounts is false, every Google account on the device is offered, not only
     * those used before.
     */
    private suspend fun signInWithGoogle() {
        oneTapClient = Identity.getSignInClient(this)
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.web_client_id_for_google))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
        try {
            // The result comes back through onActivityResult with request code GOOGLE_SIGN_IN.
            // handleGoogleSignInResult reads oneTapClient, and assigns it itself after a recreation.
            val signInIntentSender = oneTapClient.beginSignIn(signInRequest).await().pendingIntent.intentSender
            // No request is passed, so results come back only through onActivityResult with
            // GOOGLE_SIGN_IN.
            startIntentSenderForResult(
                signInIntentSender,
                GOOGLE_SIGN_IN,
                null,
                0,
                0,
                0,
                null,
            )
        } catch (e: Exception) {
            // Failures are told apart by substrings of the exception message, and each match picks
            // a different toast. Every failure is also tracked and recorded.
            if (e.message?.contains("User disabled the feature.") == true) {
                Toast.makeText(this, "Google authentication is disabled. Please visit your Google account settings.", Toast.LENGTH_LONG).show()
            } else if (e.message?.contains("Cannot find a matching credential.") == true) {
                Toast.makeText(this, "No Google account found on this device.", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this,"Sign on with Google failed.", Toast.LENGTH_SHORT).show()
            }
            trackAuthFailure(SignInGoogle_Fail, e.message ?: "")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Firebase exposes a pending result when a provider sign-in is already in progress. That
     * result is awaited so a second browser flow is not started.
     */
    private suspend fun signInWithApple() {
        val pendingResultTask = Firebase.auth.pendingAuthResult
        try {
            val result = if (pendingResultTask != null) {
                pendingResultTask.await()
            } else {
                // Asks Apple for the email and name scopes; handleAppleSignInResult cannot log in
                // without the email.
                val provider = OAuthProvider.newBuilder("apple.com")
                val scopes = listOf("email", "name")
                provider.scopes = scopes
                Firebase.auth.startActivityForSignInWithProvider(this, provider.build()).await()
            }

            // Sign in with credential
            handleAppleSignInResult(result!!)

        } catch (e: Exception) {
            // Any exception, from either branch or from handleAppleSignInResult, produces the same
            // failure event and toast.
            trackAuthFailure(SignInApple_Fail, e.message ?: "")
            Toast.makeText(this,"Sign on with Apple failed.\nCheck connection.", Toast.LENGTH_SHORT).show()
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
        }

    }

    /**
     * Checks its rules in order and launches the first match. A new user coming from onboarding
     * goes to NewAccountWarningActivity. A first-time open from onboarding or the landing login
     * goes to onboarding. Otherwise, the START_MAPBOARDING extra goes to Mapboarding. Otherwise,
     * the response decides. For example, a returning user without the extra who has didPurchase
     * true and didReadChapter false goes to Mapboarding; with a null response, the user goes to
     * the main screen.
     */
    private fun finishSSO(loginResponse: LoginResponse?) {
        if (loginResponse != null && loginResponse.isNewUser && viewModel.fromOnBoarding.value) {
            NewAccountWarningActivity.launch(this)
        } else {
            if (sharedPref.getIsFirstTimeOpeningApp() && (viewModel.fromOnBoarding.value || viewModel.fromLandingScreenLogin.value)) {
                OnboardingFreemium.launchOnboardingFirstPage(this)
            } else {
                val startMapboarding = intent?.getBooleanExtra(START_MAPBOARDING, false) ?: false
                if (startMapboarding) {
                    Mapboarding.launch(this)
                } else {
                    if (loginResponse != null) {
                        if (loginResponse.didPurchase && !loginResponse.didReadChapter) {
                            // This is for if the user has purchased but not read the first chapter
                            //
                            // It will bring them to mapboarding when they sign in.
                            // ie landingScreen -> sign in with apple -> mapboarding.
                            Mapboarding.launch(this)
                        } else {
                            MainActivity.launchMainAndClearStack(this)
                        }
                    } else {
                        MainActivity.launchMainAndClearStack(this)
                    }
                }
            }
        }
    }

    /**
     * A missing email skips login and calls finishSSO(null), so only the first-time, mapboarding
     * and main screen rules can apply. A null additionalUserInfo counts as an existing user,
     * because only an explicit isNewUser of true selects the new-user branch.
     */
    private suspend fun handleAppleSignInResult(authResult: AuthResult) {
        val email = authResult.email
        if (email == null) {
            trackAuthFailure(SignInApple_Fail, "Apple did not provide email.")
            FirebaseCrashlytics.getInstance().recordException(Exception("Apple did not provide email."))
            Timber.e("Apple did not provide email.")
            finishSSO(null)
            return
        }
        val loginResponse = userRepository.login(authResult, email, this@CreateAccountAndLoginActivity)
        if (authResult.additionalUserInfo?.isNewUser != true) {
            // A returning user is marked as past onboarding, so finishSSO's first-time rule does
            // not send them to onboarding.
            sharedPref.userSkippedOnboarding = true
            sharedPref.firstTimeOpeningApp = false
            trackAuthSuccess(SignInApple_Success, authResult.user?.uid ?: "", false)
            finishSSO(loginResponse)
        } else {
            userRepository.runAfterAccountCreation(email)
            // A new Apple user who entered from onboarding or the landing login gets the
            // first-time flag, which makes finishSSO route them to the onboarding first page.
            if (viewModel.fromOnBoarding.value || viewModel.fromLandingScreenLogin.value) {
                sharedPref.firstTimeOpeningApp = true
            }
            trackAuthSuccess(SignInApple_Success, authResult.user?.uid ?: "", true)
            finishSSO(loginResponse)
        }
    }

    /**
     * Null when the result has no user or the user has no email.
     */
    private val AuthResult.email: String?
        get() {
            return this.user?.email
        }

    /**
     * Sends the event with the user id and whether this sign-in created a new account; the callers
     * pass an empty id when the result has no user.
     */
    private fun trackAuthSuccess(event: String, userId: String, isNewUser: Boolean) {
        mixpanelAnalyticsManager.track(
            eventName = event,
            params = mapOf(
                "userId" to userId,
                "newUser" to isNewUser
            )
        )
    }

    /**
     * Failure events carry only the error text; callers pass an empty string when the exception
     * has no message.
     */
    private fun trackAuthFailure(event: String, error: String) {
        mixpanelAnalyticsManager.track(
            eventName = event,
            params = mapOf(
                "error" to error
            )
        )
    }

    /**
     * A no-op, so tapping outside the loading dialog or pressing back leaves it open until
     * googleLoading turns false.
     */
    private fun onLoadingDialogDismiss() {}

    @Composable
    fun LoadingDialog() {
        Dialog(
            onDismissRequest = ::onLoadingDialogDismiss
        ) {
            NewAccountWarningComposables.StartupScreenForAccountsLoading()
        }
    }

    /**
     * Holds the intent extra keys and analytics event names shared with callers. GOOGLE_SIGN_IN
     * stays private because only onActivityResult here matches it.
     */
    companion object {
        const val FROM_ONBOARDING = "FROM_ONBOARDING"
        const val AS_ONBOARDING = "AS_ONBOARDING"
        private const val GOOGLE_SIGN_IN = 111
        const val DISPLAY_BACK_BUTTON = "DISPLAY_BACK_BUTTON"
        const val START_MAPBOARDING = "START_MAPBOARDING"
        const val SignInApple_Success = "SignInApple_Success"
        const val SignInApple_Fail = "SignInApple_Fail"
        const val SignInGoogle_Success = "SignInGoogle_Success"
        const val SignInGoogle_Fail = "SignInGoogle_Fail"

        const val CreateAccountView_SignInGoogle_Start = "CreateAccountView_SignInGoogle_Start"
        const val LoginView_SignInGoogle_Start = "LoginView_SignInGoogle_Start"

        const val CreateAccountView_SignInApple_Start = "CreateAccountView_SignInApple_Start"
        const val LoginView_SignInApple_Start = "LoginView_SignInApple_Start"

        /**
         * Opens only when the current Firebase user is anonymous; with no user or a full account
         * it does nothing. Clearing the task and hiding the back button leave the user no earlier
         * screen to return to.
         */
        fun launchAndClearStackIfNotLoggedIn(context: Context) {
            val user = Firebase.auth.currentUser

            if (user != null && user.isAnonymous) {
                Intent(context, CreateAccountAndLoginActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    putExtra(DISPLAY_BACK_BUTTON, false)
                }.also {
                    context.startActivity(it)
                }
            }
        }

        /**
         * Replaces the whole task. START_MAPBOARDING sends the user to Mapboarding after email
         * account creation, and after SSO when no earlier finishSSO rule applies.
         */
        fun launchAsStartOfMapboarding(context: Context) {
            Intent(context, CreateAccountAndLoginActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                putExtra(START_MAPBOARDING, true)
            }.also {
                context.startActivity(it)
            }
        }
        /**
         * Replaces the whole task and opens on the onboarding screen; entering this way changes
         * where back goes and lets a new Apple user be routed to onboarding.
         */
        fun startAsOnBoarding(context: Context) {
            Intent(context, CreateAccountAndLoginActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                putExtra(AS_ONBOARDING, true)
            }.also {
                context.startActivity(it)
            }
        }
        /**
         * Sets no flags, so the caller stays on the back stack; back from the first screen,
         * LOGIN_WITH_EMAIL, finishes this activity and returns there.
         */
        fun startFromOnBoarding(context: Context) {
            Intent(context, CreateAccountAndLoginActivity::class.java).apply {
                putExtra(FROM_ONBOARDING, true)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
