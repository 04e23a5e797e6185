package com.brisazo.lucid.ui.screens.create_account_and_login;

// Keeps the view model class and its name as a lazy map key.
public final class ClassNameKeeperC {
    /**
     * Must stay equal to the key string in the other keeper for this view model.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel";

    static CreateAccountAndLoginViewModel keepFieldType;
}
