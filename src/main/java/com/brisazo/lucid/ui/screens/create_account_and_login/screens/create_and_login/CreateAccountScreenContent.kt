/*
 * Supplies the create-account page body as a composable lambda that takes an animated visibility
 * scope, the composer and change flags. Each call builds a full-size modifier with 24 dp side
 * padding and remembers two click handlers bound to the view model. It then passes those handlers,
 * the Google and Apple callbacks, the onboarding flag and the analytics manager to
 * CreateAccountScreen.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bl.ComposableFunction3
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import r0.Composer
import t.AnimatedVisibilityScope

class CreateAccountScreenContent(
    private val onContinueWithGoogle: (Boolean) -> Unit,
    private val onContinueWithApple: (Boolean) -> Unit,
    private val viewModel: CreateAccountAndLoginViewModel,
    private val fromOnBoarding: Boolean,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
): ComposableFunction3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, end = 24.dp)
        // Both click handlers are remembered and recreated only when the view model changes
        val emailChanged = composer.changed(viewModel)
        // Remembered slots are read by position, so the two remember blocks must keep this order
        // or each would get the other's stored handler.
        var onNavigateWithEmail = composer.rememberedValue()
        if (emailChanged || onNavigateWithEmail === Composer.Empty) {
            onNavigateWithEmail = EmailLoginNavigationAction(viewModel)
            composer.updateRememberedValue(onNavigateWithEmail)
        }
        val createChanged = composer.changed(viewModel)
        var onCreateAccount = composer.rememberedValue()
        if (createChanged || onCreateAccount === Composer.Empty) {
            onCreateAccount = OnCreateAccountClick(viewModel)
            composer.updateRememberedValue(onCreateAccount)
        }
        // The casts are unchecked, hence the suppression above; onFromCreateAccountScreen is fixed
        // to true on this path.
        CreateAccountScreen(
            modifier = modifier,
            onContinueWithGoogle = onContinueWithGoogle,
            onContinueWithApple = onContinueWithApple,
            onEmailLoginTap = onNavigateWithEmail as () -> Unit,
            onCreateAccount = onCreateAccount as () -> Unit,
            onFromCreateAccountScreen = true,
            fromOnBoarding = fromOnBoarding,
            mixpanelAnalyticsManager = mixpanelAnalyticsManager
        )
    }

    /**
     * Create-account click: clears the from-account-details flag first, so the view model already
     * holds false when it switches to the CREATE screen.
     */
    class OnCreateAccountClick(
        private val viewModel: CreateAccountAndLoginViewModel
    ) : () -> Unit {

        override fun invoke() {
            viewModel.setFromAccountDetailsScreen(false)
            viewModel.goToScreen(CreateAccountAndLoginScreen.CREATE)
        }
    }

}
