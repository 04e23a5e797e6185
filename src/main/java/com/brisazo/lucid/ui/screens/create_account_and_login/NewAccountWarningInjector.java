/*
 * NewAccountWarningBaseActivity casts its generated component to this to inject itself.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

public interface NewAccountWarningInjector {
    void injectNewAccountWarningActivity(NewAccountWarningActivity activity);
}
