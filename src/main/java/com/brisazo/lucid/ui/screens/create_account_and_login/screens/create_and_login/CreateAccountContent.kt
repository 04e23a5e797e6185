/*
 * Renders the create-account screen and wires its buttons to navigation in the shared view model.
 * The Google and Apple callbacks come from the caller unchanged, while email creation and login go
 * through small private action classes that switch pages. The referral link is always hidden, and
 * the login buttons show only when the flow started from onboarding.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bl.n_2
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginPage
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel

internal class CreateAccountContent(
	private val onContinueWithGoogle: (isNuxState: Boolean) -> Unit,
	private val onContinueWithApple: (isNuxState: Boolean) -> Unit,
	private val viewModel: CreateAccountAndLoginViewModel,
	private val fromOnBoarding: Boolean,
	private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
): n_2<AnimatedVisibilityScope, Composer?, Int> {
	/**
	 * A fresh pair of action objects is built on each invocation, and both point at the same view
	 * model held by this instance.
	 */
	override fun invoke(
		p1: AnimatedVisibilityScope,
		p2: Composer?,
		p3: Int
	) = CreateAccountScreen(
		modifier = Modifier
			.fillMaxSize()
			.padding(horizontal = 24.dp),
		onContinueWithGoogle = onContinueWithGoogle,
		onContinueWithApple = onContinueWithApple,
		onCreateWithEmail = OpenCreateWithEmailAction(viewModel),
		onLoginWithExistingAccount = OpenLoginAction(viewModel),
		showReferralLink = false,
		showLoginButtons = fromOnBoarding,
		mixpanelAnalyticsManager = mixpanelAnalyticsManager
	)

	private class OpenCreateWithEmailAction(
		private val viewModel: CreateAccountAndLoginViewModel
	): () -> Unit {
		override fun invoke() =
			viewModel.goToScreen(CreateAccountAndLoginPage.CREATE_WITH_EMAIL)
	}

	/**
	 * Resets the from-account-details flag to false before switching to the login page; the
	 * create-with-email action above leaves that flag untouched.
	 */
	private class OpenLoginAction(
		private val viewModel: CreateAccountAndLoginViewModel
	): () -> Unit {
		override fun invoke() {
			viewModel.setFromAccountDetailsScreen(false)
			viewModel.goToScreen(CreateAccountAndLoginPage.LOGIN)
		}
	}
}
