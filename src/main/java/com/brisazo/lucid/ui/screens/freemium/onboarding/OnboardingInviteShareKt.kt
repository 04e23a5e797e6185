/*
 * Runs the invite-a-friend share: a saveable session id is set on launch and cleared on return,
 * and it serves as the in-progress flag. The chooser gets a one-shot broadcast callback tagged
 * with that id. Launch failures and returns go to the view model, and the receiver reports the
 * chosen target.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.chooser.ChooserResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.util.ShareIntents
import java.util.UUID

@Composable
internal fun rememberOnboardingInviteShare(viewModel: OnboardingFreemiumViewModel): OnboardingInviteShare {
    val context = LocalContext.current
    // neverEqualPolicy makes every write notify readers, and rememberSaveable keeps the id across
    // recreation so a later result still finds its session.
    val inviteShareSessionId = rememberSaveable { mutableStateOf<String?>(null, neverEqualPolicy()) }
    // The launcher callback and launch lambda read through this state, so they reach the latest
    // view model after recomposition.
    val currentViewModel = rememberUpdatedState(viewModel)
    val inviteShareLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onInviteShareResult(inviteShareSessionId, currentViewModel, result)
    }

    return OnboardingInviteShare(
        isSharing = inviteShareSessionId.value != null,
        launch = {
            launchInviteShare(
                context = context,
                launcher = inviteShareLauncher,
                sessionId = inviteShareSessionId,
                viewModelState = currentViewModel,
            )
        },
    )
}

const val INVITE_SHARE_SESSION = "invite_share_session"

private fun onInviteShareResult(
    sessionId: MutableState<String?>,
    viewModelState: State<OnboardingFreemiumViewModel>,
    result: ActivityResult,
) {
    // A result with no open session is ignored, and clearing the id before reporting stops a
    // duplicate result from reporting twice.
    val id = sessionId.value ?: return
    sessionId.value = null
    viewModelState.value.onInviteShareReturned(inviteShareReturnProperties(id))
}

private fun launchInviteShare(
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    sessionId: MutableState<String?>,
    viewModelState: State<OnboardingFreemiumViewModel>,
) {
    // Ignores taps while a chooser session is already open.
    if (sessionId.value != null) return
    val id = UUID.randomUUID().toString()
    sessionId.value = id
    viewModelState.value.track("Onboarding_InviteFriend_Yes")
    var receiverIntent: PendingIntent? = null
    try {
        val callback = Intent(context, OnboardingInviteShareReceiver::class.java)
            .putExtra(INVITE_SHARE_SESSION, id)
        // FLAG_CANCEL_CURRENT replaces any earlier callback with request code 0, and FLAG_MUTABLE
        // on API 31+ lets the system add the chosen-target extras.
        receiverIntent = PendingIntent.getBroadcast(
            context,
            0,
            callback,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0),
        )
        launcher.launch(
            Intent.createChooser(
                ShareIntents.sendIntent(ShareIntents.Source.ONBOARDING),
                null,
                receiverIntent.intentSender,
            ),
        )
    } catch (e: Exception) {
        // Cancels the callback and clears the session so the user can retry, then reports the
        // exception's class name as a launch_failed return.
        receiverIntent?.cancel()
        sessionId.value = null
        FirebaseCrashlytics.getInstance().recordException(e)
        viewModelState.value.track("Onboarding_InviteFriend_Error")
        viewModelState.value.onInviteShareReturned(
            inviteShareReturnProperties(id, e.javaClass.simpleName),
        )
    }
}

/**
 * For example, passing "ActivityNotFoundException" sets the outcome to launch_failed and adds
 * activity_error plus activity_completed=false, while activity_type stays unknown.
 */
fun inviteShareReturnProperties(
    sessionId: String,
    launchError: String? = null,
): Map<String, Any> {
    val properties = mutableMapOf<String, Any>(
        "share_session_id" to sessionId,
        "activity_text" to inviteShareText(),
        "activity_type" to "unknown",
        "android_share_outcome" to if (launchError == null) "returned" else "launch_failed",
    )
    if (launchError != null) {
        properties["activity_error"] = launchError
        properties["activity_completed"] = false
    }
    return properties
}

internal fun inviteShareSelectionProperties(intent: Intent): Map<String, Any>? {
    // Broadcasts without a session id yield null.
    val sessionId = intent.getStringExtra(INVITE_SHARE_SESSION) ?: return null
    // API 35+ reads the chooser result first, and older versions fall back to the deprecated
    // chosen-component extra.
    val chooserResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        intent.getParcelableExtra(
            Intent.EXTRA_CHOOSER_RESULT,
            ChooserResult::class.java,
        )
    } else {
        null
    }
    val selectedComponent = if (chooserResult != null) {
        chooserResult.selectedComponent
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
    }

    // With no result and no component there is nothing to report. A result without a component
    // records chooser_action, and a missing result type records -1.
    if (selectedComponent == null && chooserResult == null) return null
    return mapOf(
        "share_session_id" to sessionId,
        "activity_text" to inviteShareText(),
        "activity_type" to (selectedComponent?.flattenToString() ?: "chooser_action"),
        "android_chooser_result_type" to (chooserResult?.type ?: -1),
    )
}

/**
 * Rebuilds the onboarding share intent only to read its text, or an empty string if it has none.
 */
fun inviteShareText(): String =
    ShareIntents.sendIntent(ShareIntents.Source.ONBOARDING).getStringExtra(Intent.EXTRA_TEXT).orEmpty()
