/*
 * Handles the dialog's action by reading the current dialog state and choosing a follow-up.
 * Depending on the state, it restarts the main activity, finishes the hosting activity, launches
 * mapboarding or moves the view model to another page. Afterwards the dialog state is set to null,
 * whichever branch ran.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import android.content.Context
import androidx.compose.runtime.State
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountState
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding

internal class DialogActionHandler(
    private val dialogState: State<CreateAccountState?>,
    private val fromOnBoarding: Boolean,
    private val context: Context,
    private val activity: CreateAccountAndLoginActivity,
    private val viewModel: CreateAccountAndLoginViewModel
): () -> Unit {
    override fun invoke() {
        // The state is read at call time from the State holder, so the action follows the latest
        // value and not the one present when the handler was built.
        when(dialogState.value) {
            // On an invalid state, users who came from onboarding get the main activity with a
            // cleared stack; otherwise only this activity closes.
            CreateAccountState.InvalidState ->
                if (fromOnBoarding)
                    MainActivity.launchMainAndClearStack(context)
                else
                    activity.finish()

            CreateAccountState.TimeoutState ->
                Mapboarding.launch(context)

            CreateAccountState.PendingState ->
                viewModel.goToScreen(CreateAccountScreen.LOGIN_WITH_EMAIL)

            CreateAccountState.LoadingState ->
                viewModel.goToScreen(CreateAccountScreen.ACCOUNT_INFO)

            else -> viewModel.setDialogState(null)
        }
        viewModel.setDialogState(null)
    }
}
