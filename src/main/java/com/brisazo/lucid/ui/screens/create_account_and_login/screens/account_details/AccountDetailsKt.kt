/*
 * Builds the account details screen and the account deletion dialogs that go with it, all driven
 * by a CreateAccountAndLoginViewModel. AccountInfoScreen shows the signed-in email with an icon
 * for the sign-in type. For password accounts it also shows edit and reset links that navigate
 * within the same view model. Tapping the delete row raises a confirmation dialog that collects a
 * fresh credential for the stored sign-in type and passes it to viewModel.deleteAccount, or
 * reports reauthenticationFailed when no credential can be built. Once the dialog is up,
 * viewModel.reauthenticationState decides what shows: null keeps the confirmation dialog, Success
 * swaps in AccountDeleteSuccess, and Failure swaps in AccountDeleteFailure, whose buttons call
 * reauthenticationReset.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.Firebase
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.auth
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel.ReauthenticationState
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel.SsoType
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

/**
 * Opaque ARGB colour used only for the delete account label in AccountInfoScreen.
 */
private val DeleteRed = Color(0xFFD73E34)

/**
 * Shown in place of the confirmation dialog once reauthenticationState becomes Success. Both
 * dismissing the dialog and tapping OK hand off to OnboardingFreemium.launchOnboarding. Neither
 * action touches the view model or showDeleteDialog, so this dialog stays composed until the
 * caller leaves composition.
 */
@Composable
fun AccountDeleteSuccess() {
    // Starts true, so the dialog is shown on the first composition. Nothing in this function
    // assigns it.
    var show by remember { mutableStateOf(true) }
    if (show) {
        // Read here, during composition, because LocalContext.current cannot be read inside the
        // onDismissRequest or clickable lambdas; those lambdas capture this value instead.
        val ctx = LocalContext.current
        // A back press or an outside tap takes the same exit as the OK button, so the user cannot
        // go back to the account screen from here.
        Dialog(onDismissRequest = { OnboardingFreemium.launchOnboarding(ctx) }) {
            // Uses the same card shape and dark/light background pair as the other two dialogs in
            // this file, so the success, failure and confirmation dialogs match when one replaces
            // another.
            Card(
                shape = RoundedCornerShape(16),
                backgroundColor = if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg) else colorResource(R.color.bg_gray)
            ) {
                Column {
                    Text(
                        text = "Success",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = gotham,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "Your account has been deleted.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                        color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = gotham,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                    // A 1dp rule between the message and the single full-width OK button, matching
                    // the layout of the failure dialog.
                    Divider(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .height(1.dp),
                        color = if (isSystemInDarkTheme()) colorResource(R.color.slate_t2) else colorResource(R.color.gray_t1)
                    )
                    // clickable comes before padding, so the 16dp vertical padding falls inside
                    // the tappable area and the whole button strip responds.
                    Text(
                        text = "OK",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { OnboardingFreemium.launchOnboarding(ctx) }
                            .padding(vertical = 16.dp),
                        color = colorResource(R.color.blue_m),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = gotham,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Shown in place of the confirmation dialog when reauthenticationState is Failure. Both exits call
 * viewModel.reauthenticationReset and nothing else. The caller's showDeleteDialog flag is left
 * true, so what appears next depends on the state that reset produces: null brings back the
 * confirmation dialog.
 */
@Composable
fun AccountDeleteFailure(viewModel: CreateAccountAndLoginViewModel) {
    Dialog(onDismissRequest = { viewModel.reauthenticationReset() }) {
        Card(
            shape = RoundedCornerShape(16),
            backgroundColor = if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg) else colorResource(R.color.bg_gray)
        ) {
            Column {
                Text(
                    text = "Error",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center
                )
                // The wording depends on viewModel.SSO, read at composition time. A PASSWORD
                // account gets a wrong-password message, while GOOGLE, APPLE or null all get the
                // generic retry message. The PASSWORD message also shows when failure came from a
                // missing current-user email, because that path calls reauthenticationFailed too.
                Text(
                    text = if (viewModel.SSO == SsoType.PASSWORD) "Password incorrect." else "Unable to authorize your account. Please try again.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
                Divider(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(1.dp),
                    color = if (isSystemInDarkTheme()) colorResource(R.color.slate_t2) else colorResource(R.color.gray_t1)
                )
                // OK does the same as a dismiss, so both routes leave through
                // reauthenticationReset.
                Text(
                    text = "OK",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.reauthenticationReset() }
                        .padding(vertical = 16.dp),
                    color = colorResource(R.color.blue_m),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Lays out the account details and owns the delete flow. The email row and the delete row are
 * always shown. The password block and the edit/reset links appear only when SSO is PASSWORD. The
 * delete dialog is composed only while showDeleteDialog is true and the remembered sign-in type is
 * non-null.
 */
@Composable
fun AccountInfoScreen(viewModel: CreateAccountAndLoginViewModel, modifier: Modifier) {
    // Captured once in composition for the launcher callback and the delete click, which pass it
    // to deleteAccount and cast it to Activity in the APPLE path.
    val context = LocalContext.current
    // Remembered across recompositions. Only the delete row sets it true, and only Cancel and the
    // confirmation dialog's dismiss set it false.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Re-read from viewModel.SSO on every recomposition, unlike ssoType further down, which is
    // fixed at first composition.
    val isPassword = viewModel.SSO == SsoType.PASSWORD
    val labelColor = if (isSystemInDarkTheme()) colorResource(R.color.white_m) else colorResource(R.color.slate_t1)

    // The whole screen scrolls vertically, so a long email or a small window does not clip the
    // delete row.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 40.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(R.string.email_placeholder),
                    color = labelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = gotham
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Chooses the leading icon from the sign-in type. The when covers each SsoType
                    // case and null, and a null type shows no icon, leaving the email text first
                    // in the row.
                    when (viewModel.SSO) {
                        SsoType.GOOGLE -> Image(
                            painter = painterResource(id = R.drawable.ic_google_login),
                            contentDescription = "Google icon",
                            modifier = Modifier.size(28.dp)
                        )
                        // The Apple glyph is tinted white on dark theme and black on light theme.
                        // The Google icon is drawn untinted.
                        SsoType.APPLE -> Image(
                            painter = painterResource(id = R.drawable.ic_apple_login),
                            contentDescription = "Apple icon",
                            modifier = Modifier.size(28.dp),
                            colorFilter = ColorFilter.tint(
                                if (isSystemInDarkTheme()) colorResource(R.color.white) else colorResource(R.color.black)
                            )
                        )
                        SsoType.PASSWORD -> Image(
                            painter = painterResource(id = R.drawable.ic_envelope),
                            contentDescription = "Email icon",
                            modifier = Modifier.size(28.dp),
                            colorFilter = ColorFilter.tint(AppColors.primaryTextColor)
                        )
                        null -> {}
                    }
                    // Shows viewModel.localUserEmail. The password delete path instead reads the
                    // email from Firebase.auth.currentUser, so the two sources can differ.
                    Text(
                        text = viewModel.localUserEmail,
                        color = AppColors.primaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = gotham
                    )
                    // The weighted spacer takes all leftover width, pushing the edit link to the
                    // right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    if (isPassword) {
                        // Wrapped in Modifier.composed so remember can run inside the modifier
                        // chain and keep one MutableInteractionSource per element.
                        Text(
                            text = stringResource(R.string.edit),
                            modifier = Modifier.composed {
                                // Click handling without a ripple
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The flag is set before navigation, so it is already in place
                                    // when CHANGE_EMAIL is shown.
                                    viewModel.setFromAccountDetailsScreen(true)
                                    viewModel.goToScreen(CreateAccountScreen.CHANGE_EMAIL)
                                }
                            },
                            color = colorResource(R.color.imprint_green),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = gotham
                        )
                    }
                }
            }
            // Only PASSWORD accounts get the password row, because the other sign-in types have no
            // password to reset here.
            if (isPassword) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = stringResource(R.string.password),
                        color = labelColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = gotham
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A fixed run of nine bullets, so neither the real password nor its length
                        // is ever shown.
                        Text(
                            text = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                            color = AppColors.primaryTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = gotham
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.reset),
                            modifier = Modifier.composed {
                                // Click handling without a ripple
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // Same order as the edit link: mark the origin first, then
                                    // switch to the RESET screen.
                                    viewModel.setFromAccountDetailsScreen(true)
                                    viewModel.goToScreen(CreateAccountScreen.RESET)
                                }
                            },
                            color = colorResource(R.color.imprint_green),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = gotham
                        )
                    }
                }
            }
        }
        // Equal 40dp gaps above and below the divider set the delete row apart from the account
        // fields.
        Spacer(modifier = Modifier.height(40.dp))
        Divider(color = if (isSystemInDarkTheme()) colorResource(R.color.slate_t2) else colorResource(R.color.gray_t1))
        Spacer(modifier = Modifier.height(40.dp))
        // The whole row, icon and label together, is the tap target. Tapping only raises the
        // dialog flag; deletion starts from the dialog's Delete button.
        Row(
            modifier = Modifier.composed {
                // Click handling without a ripple
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    showDeleteDialog.value = true
                }
            },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = "Delete account",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(R.string.delete_account),
                color = DeleteRed,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham
            )
        }

        // Fixed at first composition. Later changes to viewModel.SSO do not change which delete
        // path the dialog uses or which branch renders. Because this local val is checked for null
        // below, the later when blocks can match on it without a null branch.
        val ssoType = remember { viewModel.SSO }
        // A null sign-in type blocks the dialog: tapping the delete row sets the flag but nothing
        // appears.
        if (showDeleteDialog.value && ssoType != null) {
            // The state is collected only while this branch is composed, so the screen observes
            // the view model only while the dialog flag is true. Each value swaps in a whole
            // dialog, so the confirmation, success and failure dialogs never show together.
            when (viewModel.reauthenticationState.collectAsStateWithLifecycle().value) {
                // Success replaces the confirmation dialog; the success dialog's buttons then
                // leave the screen through onboarding.
                ReauthenticationState.Success -> AccountDeleteSuccess()
                // Failure replaces the confirmation dialog. The password remembered inside it
                // leaves composition, so if the confirmation dialog comes back, the field starts
                // empty.
                ReauthenticationState.Failure -> AccountDeleteFailure(viewModel)
                // A null state means no result yet, so the confirmation dialog is shown.
                null -> {
                    // Dismissing clears only the local flag. Any password typed so far is dropped
                    // with the dialog content, and the view model state is left alone.
                    Dialog(onDismissRequest = { showDeleteDialog.value = false }) {
                        Card(
                            shape = RoundedCornerShape(16),
                            backgroundColor = if (isSystemInDarkTheme()) colorResource(R.color.dark_mode_bg) else colorResource(R.color.bg_gray)
                        ) {
                            // Lives inside the dialog content, so it exists only while the
                            // confirmation dialog is composed and starts as an empty string each
                            // time the dialog opens.
                            var password by remember { mutableStateOf("") }
                            Column {
                                Text(
                                    text = "Are you sure?",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 24.dp),
                                    color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = gotham,
                                    textAlign = TextAlign.Center
                                )
                                Text(
                                    text = "When you delete your account, your library, progress, and saved cards will be removed from our servers. \n\n Deleting your account will not cancel your subscription if you have one. To cancel a subscription, click 'Manage Subscription' for instructions.",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                                    color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = gotham,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 20.sp
                                )
                                // PASSWORD gets an instruction plus a password field. GOOGLE and
                                // APPLE share the other text, because their credential comes from
                                // an external sign-in flow started by Delete.
                                when (ssoType) {
                                    SsoType.PASSWORD -> {
                                        Text(
                                            text = "Enter your password and click 'Delete' to delete your account.",
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                                            color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = gotham,
                                            textAlign = TextAlign.Center,
                                            lineHeight = 20.sp
                                        )
                                        // Keeps the entered text in the local password state.
                                        // PasswordVisualTransformation masks it on screen only;
                                        // the raw text goes to the credential on Delete.
                                        TextField(
                                            value = password,
                                            onValueChange = { password = it },
                                            modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 8.dp),
                                            textStyle = TextStyle(
                                                color = AppColors.primaryTextColor,
                                                fontSize = 13.sp,
                                                fontFamily = gotham
                                            ),
                                            placeholder = { Text(stringResource(R.string.password)) },
                                            visualTransformation = PasswordVisualTransformation(),
                                            keyboardOptions = KeyboardOptions(
                                                autoCorrectEnabled = false,
                                                keyboardType = KeyboardType.Password,
                                                imeAction = ImeAction.Done
                                            ),
                                            singleLine = true,
                                            colors = TextFieldDefaults.textFieldColors(
                                                backgroundColor = Color.Transparent,
                                                unfocusedIndicatorColor = if (isSystemInDarkTheme()) colorResource(R.color.white_m) else colorResource(R.color.gray_s),
                                                focusedIndicatorColor = if (isSystemInDarkTheme()) colorResource(R.color.white_m) else colorResource(R.color.slate_s),
                                                cursorColor = colorResource(R.color.blue_m)
                                            )
                                        )
                                    }
                                    else -> {
                                        Text(
                                            text = "Click 'Delete' and re-authenticate and delete your Imprint account.",
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                                            color = if (isSystemInDarkTheme()) colorResource(R.color.gray_s) else colorResource(R.color.black_m),
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = gotham,
                                            textAlign = TextAlign.Center,
                                            lineHeight = 20.sp
                                        )
                                    }
                                }
                                Divider(
                                    modifier = Modifier
                                        .padding(top = 16.dp)
                                        .height(1.dp),
                                    color = if (isSystemInDarkTheme()) colorResource(R.color.slate_t2) else colorResource(R.color.gray_t1)
                                )
                                // IntrinsicSize.Min sets the row height to its tallest child's
                                // minimum height, which lets the vertical divider's fillMaxHeight
                                // match the button height instead of expanding.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(IntrinsicSize.Min)
                                ) {
                                    // clickable comes before padding and weight, so the padded
                                    // area is tappable. Cancel only closes the dialog and leaves
                                    // the view model state as is.
                                    Text(
                                        text = "Cancel",
                                        modifier = Modifier
                                            .clickable { showDeleteDialog.value = false }
                                            .padding(vertical = 16.dp)
                                            .weight(1f),
                                        color = colorResource(R.color.blue_m),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = gotham,
                                        textAlign = TextAlign.Center
                                    )
                                    // The 1dp vertical rule between the two equally weighted
                                    // buttons.
                                    Divider(
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .width(1.dp),
                                        color = if (isSystemInDarkTheme()) colorResource(R.color.slate_t2) else colorResource(R.color.gray_t1)
                                    )
                                    // Remembered so the same client both starts sign-in on Delete
                                    // and reads the returned intent in the launcher callback.
                                    val oneTapClient = remember { Identity.getSignInClient(context) }
                                    // The launcher is registered during composition, before any
                                    // click can call launch. It receives the result of the sign-in
                                    // intent started in the GOOGLE branch.
                                    val launcher = rememberLauncherForActivityResult(
                                        ActivityResultContracts.StartIntentSenderForResult()
                                    ) { result ->
                                        try {
                                            // Throws if the sign-in did not produce a credential,
                                            // for example when the user cancels. The catch below
                                            // turns that into reauthenticationFailed.
                                            val signInCredential = oneTapClient.getSignInCredentialFromIntent(result.data)
                                            // Builds the credential from the returned ID token,
                                            // with no access token, and hands it to deleteAccount,
                                            // which runs the deletion and moves
                                            // reauthenticationState.
                                            val credential = GoogleAuthProvider.getCredential(signInCredential.googleIdToken, null)
                                            viewModel.deleteAccount(credential, context)
                                        } catch (e: Exception) {
                                            viewModel.reauthenticationFailed()
                                        }
                                    }
                                    Text(
                                        text = "Delete",
                                        modifier = Modifier
                                            .clickable {
                                                // Each of the three non-null sign-in types gets its
                                                // own branch; the null check above rules out a null
                                                // case. Each path ends in either deleteAccount with
                                                // a credential or reauthenticationFailed.
                                                when (ssoType) {
                                                    SsoType.PASSWORD -> {
                                                        // An empty password makes the click do nothing: no
                                                        // view model call, and the dialog stays as it is.
                                                        if (password.isNotEmpty()) {
                                                            // The credential uses the email Firebase holds for
                                                            // the signed-in user, not localUserEmail. Without a
                                                            // current user or email, it reports failure.
                                                            val email = Firebase.auth.currentUser?.email
                                                            if (email == null) {
                                                                viewModel.reauthenticationFailed()
                                                            } else {
                                                                // Pairs that email with the typed password. Whether
                                                                // they match is checked later by deleteAccount, and
                                                                // a mismatch lands in the failure dialog with the
                                                                // password message.
                                                                val credential = EmailAuthProvider.getCredential(email, password)
                                                                viewModel.deleteAccount(credential, context)
                                                            }
                                                        }
                                                    }
                                                    SsoType.GOOGLE -> {
                                                        // Requests a Google ID token.
                                                        // setFilterByAuthorizedAccounts(true) limits the
                                                        // picker to accounts that have already signed in to
                                                        // the app, which fits reauthentication.
                                                        val signInRequest = BeginSignInRequest.builder()
                                                            .setGoogleIdTokenRequestOptions(
                                                                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                                                    .setSupported(true)
                                                                    .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                                                                    .setFilterByAuthorizedAccounts(true)
                                                                    .build()
                                                            )
                                                            .build()
                                                        // beginSignIn only returns a pending intent. The
                                                        // actual sign-in runs when the launcher starts it,
                                                        // and the credential arrives in the launcher
                                                        // callback above.
                                                        oneTapClient.beginSignIn(signInRequest)
                                                            .addOnSuccessListener { result ->
                                                                launcher.launch(
                                                                    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                                                                )
                                                            }
                                                            .addOnFailureListener { viewModel.reauthenticationFailed() }
                                                    }
                                                    SsoType.APPLE -> {
                                                        // The builder is created with the provider ID string
                                                        // and finished with build() on the call below.
                                                        val provider = OAuthProvider.newBuilder("apple.com")
                                                        try {
                                                            // The Activity cast throws if the composition
                                                            // context is not an Activity. That exception, like
                                                            // any other thrown while starting the flow, is
                                                            // caught below and reported as
                                                            // reauthenticationFailed.
                                                            Firebase.auth
                                                                .startActivityForSignInWithProvider(context as Activity, provider.build())
                                                                .addOnSuccessListener { authResult ->
                                                                    val credential = authResult.credential
                                                                    // A successful sign-in can still return no
                                                                    // credential; that case is reported as failure too,
                                                                    // since deleteAccount needs a credential.
                                                                    if (credential == null) {
                                                                        viewModel.reauthenticationFailed()
                                                                    } else {
                                                                        // Uses the fresh provider credential to delete the
                                                                        // account; the outcome comes back through
                                                                        // reauthenticationState.
                                                                        viewModel.deleteAccount(credential, context)
                                                                    }
                                                                }
                                                                .addOnFailureListener { viewModel.reauthenticationFailed() }
                                                        } catch (e: Exception) {
                                                            viewModel.reauthenticationFailed()
                                                        }
                                                    }
                                                }
                                            }
                                            .padding(vertical = 16.dp)
                                            .weight(1f),
                                        color = colorResource(R.color.red_m),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = gotham,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
