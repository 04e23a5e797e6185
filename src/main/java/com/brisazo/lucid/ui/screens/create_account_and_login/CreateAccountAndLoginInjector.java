/*
 * The base activity casts its generated component to this to inject.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

public interface CreateAccountAndLoginInjector {
    void injectCreateAccountAndLoginActivity(CreateAccountAndLoginActivity activity);
}
