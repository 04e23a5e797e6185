package com.brisazo.lucid.ui.screens.create_account_and_login

/**
 * The page CreateAccountAndLoginActivity shows; CreateAccountAndLoginViewModel.currentScreen holds it.
 */
enum class CreateAccountScreen {
    CREATE,
    CREATE_WITH_EMAIL,
    LOGIN,
    LOGIN_WITH_EMAIL,
    RESET,
    RESET_SUCCESS,
    CHANGE_EMAIL,
    ACCOUNT_DETAILS,
    ACCOUNT_INFO,
    ONBOARDING
}
