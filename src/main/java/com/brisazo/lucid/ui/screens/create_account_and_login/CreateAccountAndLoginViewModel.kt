/*
 * Backs the account screens: it holds the entered email and password, the current screen, the
 * dialog and loading flags, and runs sign-up, login, password reset, email change, account
 * deletion, log-out and purchase restore through UserRepository, the cloud function service and
 * RevenueCat. Each operation reads the current text fields, raises the loading flag while it
 * waits, then reports its outcome as a DialogState, a screen change or a one-shot flag that the UI
 * must reset (consumeFinishCreateAccount, reauthenticationReset). Mixpanel events mark submit,
 * success and error points. The goal and notification texts come from GoalsRepository and are
 * re-read only when a refresh method is called.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.networking.GetUserProfileRequest
import com.brisazo.lucid.networking.ResetPasswordRequest
import com.brisazo.lucid.networking.ResetPasswordResponse
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.GoalsRepository.Goal
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.util.isValidEmail
import com.brisazo.lucid.util.ImprintPreferences
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import api.CloudFunctionService

/**
 * logOut and deleteAccount launch in appScope rather than viewModelScope, so clearing this view
 * model does not cancel them; the other operations stop when viewModelScope does.
 */
class CreateAccountAndLoginViewModel(private val userRepository: UserRepository,
                              private val appScope: CoroutineScope,
                              private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
                              private val sharedPref: ImprintPreferences,
                              private val goalsRepository: GoalsRepository,
                              private val cloudFunctionService: CloudFunctionService,
                              private val moshi: Moshi
) : ViewModel() {

    /**
     * Set to true only by a successful createAccount and left true until
     * consumeFinishCreateAccount, so an observer that does not consume it will see it again when
     * it re-collects.
     */
    private val _finishCreateAccount = MutableStateFlow(false)
    val finishCreateAccountWithEmail: StateFlow<Boolean>
        get() = _finishCreateAccount

    /**
     * True while a Google sign-in result is being handled; the activity shows the loading dialog.
     */
    private val _googleLoading = MutableStateFlow(false)
    val googleLoading: StateFlow<Boolean>
        get() = _googleLoading

    /**
     * The only writer of _googleLoading; nothing else in this class raises or clears it.
     */
    fun setGoogleLoading(value: Boolean) {
        _googleLoading.value = value
    }

    /**
     * The value SSO reports for the provider linked to the current Firebase user.
     */
    enum class SsoType {
        GOOGLE,
        APPLE,
        PASSWORD
    }

    /**
     * The sign-up / log-in dialog; null means no dialog.
     */
    sealed class DialogState {
        object InvalidEmail : DialogState()
        object WeakPassword : DialogState()
        object UserCollision : DialogState()
        object GenericError : DialogState()
        object LoginSuccess : DialogState()
        object InvalidUser : DialogState()
        object InvalidCredentials : DialogState()
        object GenericLoginError : DialogState()
        /**
         * A null message means there is no server-supplied text: resetPassword passes the parsed
         * error field, while its catch block, updateEmail and getFromPlayStore pass nothing.
         */
        data class ErrorMessage(val message: String? = null) : DialogState()
        object EmailUpdated : DialogState()
        object RecentLoginRequired : DialogState()
        object EmailCollision : DialogState()
        object RestoreSuccess : DialogState()
        object NoSubscription : DialogState()
        object RestoreError : DialogState()
    }

    /**
     * Outcome of deleteAccount's reauthentication; null means no outcome yet, and
     * reauthenticationReset puts it back to null after the UI has handled it.
     */
    sealed class ReauthenticationState {
        object Success : ReauthenticationState()
        object Failure : ReauthenticationState()
    }

    private val _reauthenticationState = MutableStateFlow<ReauthenticationState?>(null)
    val reauthenticationState: StateFlow<ReauthenticationState?>
        get() = _reauthenticationState

    /**
     * Computed once while the view model is constructed; later goal changes show up only after
     * refreshGoal.
     */
    private val _goalText = MutableStateFlow(getGoalText())
    val goalText: StateFlow<String>
        get() = _goalText

    private val _goalNotificationEnabledText = MutableStateFlow(getGoalNotificationEnabledText())
    val goalNotificationEnabledText: StateFlow<String>
        get() = _goalNotificationEnabledText

    fun refreshGoal() {
       _goalText.value = getGoalText()
    }

    fun refreshGoalNotificationEnabled() {
        _goalNotificationEnabledText.value = getGoalNotificationEnabledText()
    }

    /**
     * Writes the preference first and then re-reads it, so the ON/OFF text always reflects the
     * stored value and not the requested one.
     */
    fun turnOnGoalNotifications() {
        goalsRepository.setIsGoalNotificationEnabled(true)
        refreshGoalNotificationEnabled()
    }

    fun turnOffGoalNotifications() {
        goalsRepository.setIsGoalNotificationEnabled(false)
        refreshGoalNotificationEnabled()
    }

    suspend fun hasCompletedChapter(): Boolean = goalsRepository.userHasCompletedOneChapter()

    private val _fromOnBoarding = mutableStateOf(false)
    val fromOnBoarding: State<Boolean>
        get() = _fromOnBoarding

    private val _fromLandingScreenLogin = mutableStateOf(false)
    val fromLandingScreenLogin: State<Boolean>
        get() = _fromLandingScreenLogin

    /**
     * Starts at CREATE; the init block below moves it to ACCOUNT_DETAILS once a stored email is
     * found.
     */
    private val _currentScreen = mutableStateOf(CreateAccountScreen.CREATE)
    val currentScreen: State<CreateAccountScreen>
        get() = _currentScreen

    private val _emailText = mutableStateOf("")
    val emailText: State<String>
        get() = _emailText

    private val _passwordText = mutableStateOf("")
    val passwordText: State<String>
        get() = _passwordText

    /**
     * When true, a successful login is treated as a re-login for an email change: login moves to
     * CHANGE_EMAIL and calls updateEmail with the same email text.
     */
    private val _fromAccountDetailScreen = MutableStateFlow(false)
    val fromAccountDetailScreen: StateFlow<Boolean>
        get() = _fromAccountDetailScreen

    /**
     * A lambda, so it reads emailText at each call rather than at construction; an empty field
     * fails on isNotEmpty before isValidEmail is tried.
     */
    private val emailIsValid = { emailText.value.isNotEmpty() && emailText.value.isValidEmail() }

    /**
     * The when has no else branch, so it compiles only while it covers every Goal value; adding a
     * Goal needs a case here.
     */
    private fun getGoalText(): String {
        return when (goalsRepository.getCurrentGoalLocally()) {
            Goal.QUICK -> "2 min / day"
            Goal.REGULAR -> "5 min / day"
            Goal.ADVANCED -> "10 min / day"
        }
    }

    private fun getGoalNotificationEnabledText(): String {
        return if (goalsRepository.getIsGoalNotificationEnabled()) {
            "ON"
        } else {
            "OFF"
        }
    }

    /**
     * Null hides the dialog; the UI dismisses a dialog by calling setDialogState(null).
     */
    private val _dialogState = MutableStateFlow<DialogState?>(null)
    val dialogState: StateFlow<DialogState?>
        get() = _dialogState

    /**
     * Runs during construction in declaration order; it only needs _currentScreen, which is
     * declared above it, so moving this block above that property would break it.
     */
    init {
        viewModelScope.launch {
            if (!userRepository.getUserEmail().isNullOrEmpty()) {
                goToScreen(CreateAccountScreen.ACCOUNT_DETAILS)
            }
        }
    }

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean>
        get() = _loadingState

    private fun setLoadingState(value: Boolean) {
        _loadingState.value = value
    }

    fun setDialogState(value: DialogState?) {
        _dialogState.value = value
    }

    /**
     * Does nothing when no user is logged in, so no Accounts_LogOut event is sent in that case.
     */
    fun logOut(context: Context) {
        appScope.launch {
            if (userRepository.isLoggedIn()) {
                trackEventWithoutParams("Accounts_LogOut")
                userRepository.logout(context)
            }
        }
    }

    /**
     * An invalid email shows InvalidEmail, but a session that is not anonymous ends the job with
     * no dialog and no loading change; the password is not checked here, and a weak one is
     * reported only through Firebase's exception.
     */
    fun createAccount(): Job {
        return viewModelScope.launch {

            trackEventWithoutParams("Accounts_Create_Submit")

            if (!emailIsValid()) {
                setDialogState(DialogState.InvalidEmail)
                return@launch
            }
            if (!userRepository.isLoggedInAnonymously()) {
                return@launch
            }
            setLoadingState(true)
            val email = emailText.value
            val password = passwordText.value
            try {
                userRepository.signUp(email, password)
                setLoadingState(false)
                _finishCreateAccount.value = true
            } catch (e: Exception) {
                setLoadingState(false)
                if (e is FirebaseAuthWeakPasswordException) {
                    setDialogState(DialogState.WeakPassword)
                } else if (e is FirebaseAuthUserCollisionException) {
                    setDialogState(DialogState.UserCollision)
                } else {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    setDialogState(DialogState.GenericError)
                }
            }
        }
    }

    /**
     * Deletion happens only after reauthentication succeeds, and the state is published after
     * deleteUser returns, so an observer seeing Success knows the deletion call has finished.
     */
    fun deleteAccount(credential: AuthCredential, context: Context): Job {
        return appScope.launch {
            val state = if (userRepository.reauthenticate(credential)) {
                ReauthenticationState.Success
            } else {
                ReauthenticationState.Failure
            }
            if (state == ReauthenticationState.Success) {
                userRepository.deleteUser(context)
            }
            _reauthenticationState.value = state
        }
    }

    /**
     * Unlike createAccount, an invalid email ends this job without any dialog.
     */
    fun login(context: Context): Job {
        return viewModelScope.launch {

            trackEventWithoutParams("Accounts_LogIn_Submit")

            if (!emailIsValid()) {
                return@launch
            }
            setLoadingState(true)
            val email = emailText.value
            val password = passwordText.value
            try {
                userRepository.logInWithEmail(email, password, context)

                // Any successful email login marks onboarding as skipped in preferences.
                sharedPref.setUserSkippedOnboarding(true)

                trackEventWithoutParams("Accounts_LogIn_Success")
                setLoadingState(false)
                setDialogState(DialogState.LoginSuccess)
                // The account-details branch clears the dialog and starts updateEmail as a
                // separate job, whose own result dialog then takes over; the other branch leaves
                // LoginSuccess showing.
                if (fromAccountDetailScreen.value) {
                    goToScreen(CreateAccountScreen.CHANGE_EMAIL)
                    setDialogState(null)
                    updateEmail()
                } else {
                    setDialogState(DialogState.LoginSuccess)
                }
                setLoadingState(false)
            } catch (e: Exception) {

                trackEventsWithOneParam(
                    "Accounts_LogIn_Error", "Error message", e.message.toString()
                )

                setLoadingState(false)
                // Unknown user and wrong credentials get specific dialogs; only other failures are
                // sent to Crashlytics, though every failure is tracked with its message.
                if (e is FirebaseAuthInvalidUserException) {
                    setDialogState(DialogState.InvalidUser)
                } else if (e is FirebaseAuthInvalidCredentialsException) {
                    setDialogState(DialogState.InvalidCredentials)
                } else {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    setDialogState(DialogState.GenericLoginError)
                }
            }
        }
    }

    /**
     * Sends the email to the reset cloud function. A 2xx response moves to RESET_SUCCESS; any
     * other response has its error body parsed for a message to show.
     */
    fun resetPassword() {
        viewModelScope.launch {

            trackEventWithoutParams("Accounts_EditPassword_Submit")

            if (!emailIsValid()) {
                return@launch
            }
            try {
                setLoadingState(true)
                val email = emailText.value
                val request = ResetPasswordRequest(email)
                val response = cloudFunctionService.resetPassword(request)
                // This path returns early, so it clears the loading flag itself before skipping
                // the error handling below.
                if (response.raw().isSuccessful) {

                    trackEventWithoutParams("Accounts_EditPassword_Success")

                    goToScreen(CreateAccountScreen.RESET_SUCCESS)
                    setLoadingState(false)
                    return@launch
                }
                // A body that fails to parse throws and lands in the catch below, which shows
                // ErrorMessage with no text; a parsed body without an error field also yields a
                // null message, tracked as Unknown error.
                val adapter = moshi.adapter(ResetPasswordResponse::class.java)
                val body = response.errorBody()?.string() ?: ""
                val resetPasswordResponse = adapter.fromJson(body)
                val errorMessage = resetPasswordResponse?.error

                trackEventsWithOneParam(
                    "Accounts_EditPassword_Error"
                    , "Error message" , errorMessage ?: "Unknown error"
                )

                setLoadingState(false)
                setDialogState(DialogState.ErrorMessage(errorMessage))
            } catch (e: Exception) {

                trackEventsWithOneParam(
                    "Accounts_EditPassword_Error"
                    , "Error message" , e.message.toString()
                )

                setLoadingState(false)
                FirebaseCrashlytics.getInstance().recordException(e)
                setDialogState(DialogState.ErrorMessage())
            }
        }
    }

    fun goToScreen(screen: CreateAccountScreen) {
        _currentScreen.value = screen
    }

    fun setEmailText(text: String) {
        _emailText.value = text
    }

    fun setPasswordText(text: String) {
        _passwordText.value = text
    }

    fun clearPassword() {
        _passwordText.value = ""
    }

    fun consumeFinishCreateAccount() {
        _finishCreateAccount.value = false
    }

    /**
     * Writes the first-time-opening preference as true; no state held in this view model changes.
     */
    fun setShowOnboarding() {
        sharedPref.setFirstTimeOpeningApp(true)
    }

    fun setFromOnBoarding(isFromOnBoardingScreen: Boolean) {
        _fromOnBoarding.value = isFromOnBoardingScreen
    }

    fun setFromLandingScreenLogin(fromLandingScreenLogin: Boolean) {
        _fromLandingScreenLogin.value = fromLandingScreenLogin
    }

    /**
     * The callback runs only on success, with true when the entitlement was bought through Play
     * Store; on error the callback is not called and an ErrorMessage dialog is shown instead.
     */
    fun getFromPlayStore(callback: (Boolean) -> Unit) {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { _ ->
                setDialogState(DialogState.ErrorMessage())
            },
            onSuccess = PlayStoreEntitlementCheck(callback)
        )
    }

    /**
     * Recomputed on every read. Providers are checked in a fixed order, Google, Apple, then
     * password, so a user linked to both Google and password reports GOOGLE; null when there is no
     * user or none match.
     */
    val SSO: SsoType?
        get() {
        val user = FirebaseAuth.getInstance().currentUser
        val isGoogleProvider = user?.providerData?.any { it.providerId == GoogleAuthProvider.PROVIDER_ID } == true
        if (isGoogleProvider) {
            return SsoType.GOOGLE
        }
        val isAppleProvider = FirebaseAuth.getInstance().currentUser?.providerData?.any { it.providerId == "apple.com" } == true
        if (isAppleProvider) {
            return SsoType.APPLE
        }
        val isPasswordProvider = FirebaseAuth.getInstance().currentUser?.providerData?.any { it.providerId == EmailAuthProvider.PROVIDER_ID } == true
        if (isPasswordProvider) {
            return SsoType.PASSWORD
        }
        return null;
    }

    /**
     * An invalid email returns before the submit event is tracked and without a dialog; the new
     * address is taken from emailText.
     */
    fun updateEmail(): Job {
        return viewModelScope.launch {
            if (!emailIsValid()) {
                return@launch
            }

            trackEventWithoutParams("Accounts_EditEmail_Submit")

            try {
                val newEmail = emailText.value
                setLoadingState(true)
                userRepository.updateEmail(newEmail, true)

                trackEventWithoutParams("Accounts_EditEmail_Success")

                setLoadingState(false)
                setDialogState(DialogState.EmailUpdated)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)

                trackEventsWithOneParam(
                    "Accounts_EditEmail_Error"
                    , "Error message" , e.message.toString()
                )

                setLoadingState(false)
                // RecentLoginRequired is the case that login's account-details branch follows up
                // on, by calling this method again after a fresh login.
                if (e is FirebaseAuthRecentLoginRequiredException) {
                    setDialogState(DialogState.RecentLoginRequired)
                } else if (e is FirebaseAuthUserCollisionException) {
                    setDialogState(DialogState.EmailCollision)
                } else {
                    setDialogState(DialogState.ErrorMessage())
                }
            }
        }
    }

    /**
     * Callback-based rather than a coroutine; both callbacks clear the loading flag that is raised
     * here.
     */
    fun restorePurchases() {

        trackEventWithoutParams("Accounts_RestorePurchases_Tapped")

        setLoadingState(true)
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                // Any active entitlement counts as a successful restore; ENTITLEMENT_NAME is not
                // checked here.
                if (customerInfo.entitlements.active.isNotEmpty()) {

                    trackEventWithoutParams("Accounts_RestorePurchases_Success")

                    sharedPref.setUserIsPremium(true)
                    mixpanelAnalyticsManager.setUserIsSubscribedInMixpanel()
                    setDialogState(DialogState.RestoreSuccess)
                } else {

                    trackEventWithoutParams("Accounts_RestorePurchases_Fail")

                    sharedPref.setUserIsPremium(false)
                    mixpanelAnalyticsManager.setUserIsSubscribedInMixpanel()
                    setDialogState(DialogState.NoSubscription)
                }
                setLoadingState(false)
            }

            // On error the stored premium flag is left as it was, unlike the success callback,
            // which always overwrites it.
            override fun onError(error: PurchasesError) {

                trackEventsWithOneParam(
                    "Accounts_RestorePurchases_Fail"
                    , "Error message" , error.message
                )

                setLoadingState(false)
                setDialogState(DialogState.RestoreError)
            }
        })
    }

    /**
     * Returns null when there is no signed-in user, no token, no response body or any exception;
     * exceptions are also recorded in Crashlytics.
     */
    suspend fun getSubscriptionManagementUrl(): String? {
        return try {
            val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return null
            // ID token of the signed-in user, without forcing a refresh
            val tokenResult =
                firebaseUser.getIdToken(false).await() ?: return null
            val idToken = tokenResult.token ?: return null
            // The ID token travels in the request body, and the management link is read from the
            // profile response.
            val response = cloudFunctionService.getUserProfile(GetUserProfileRequest(idToken))
            val body = response.body()
            body?.managementLink
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    fun setFromAccountDetailsScreen(value: Boolean) {
        _fromAccountDetailScreen.value = value
    }

    /**
     * Marks reauthentication as failed without attempting it, so observers react as they would to
     * a failed deleteAccount.
     */
    fun reauthenticationFailed() {
        _reauthenticationState.value = ReauthenticationState.Failure
    }

    fun reauthenticationReset() {
        _reauthenticationState.value = null
    }

    /**
     * Reads the cached preference that restorePurchases writes; it does not query RevenueCat.
     */
    fun userIsPremium(): Boolean {
        return sharedPref.getUserIsPremium()
    }

    fun trackEventWithoutParams(eventName: String) {
        mixpanelAnalyticsManager.track(
            eventName = eventName
        )
    }

    /**
     * paramTitle becomes the parameter key and paramName its value.
     */
    fun trackEventsWithOneParam(
        eventName: String,
        paramTitle: String,
        paramName: String
    ) {
        mixpanelAnalyticsManager.trackEventWithOneParam(
            eventName = eventName,
            paramTitle = paramTitle,
            param = paramName
        )
    }

    /**
     * Only the three email screens send a start event; every other screen sends nothing.
     */
    fun sendScreenStartAnalytics() {
        when (currentScreen.value) {
            CreateAccountScreen.CREATE_WITH_EMAIL ->
                trackEventWithoutParams("Accounts_Create_Start")
            CreateAccountScreen.LOGIN_WITH_EMAIL ->
                trackEventWithoutParams("Accounts_LogIn_Start")
            CreateAccountScreen.CHANGE_EMAIL ->
                trackEventWithoutParams("Accounts_EditEmail_Start")
            else -> Unit
        }
    }

    /**
     * Never null: a missing stored email reads as an empty string.
     */
    val localUserEmail: String
        get() = userRepository.getUserEmail() ?: ""

    companion object {
        /**
         * PlayStoreEntitlementCheck uses the same identifier as a separate literal rather than
         * this constant, so changing one does not change the other.
         */
        const val ENTITLEMENT_NAME = "lucid_unlock_all_content"
    }
}
