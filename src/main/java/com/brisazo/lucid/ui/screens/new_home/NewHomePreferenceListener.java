/*
 * Adapts the SharedPreferences change callback to NewHomeViewModel: each change is forwarded, with
 * its preferences and key, to the static onSharedPreferencesChanged for the owning view model.
 */
package com.brisazo.lucid.ui.screens.new_home;

import android.content.SharedPreferences;

public final class NewHomePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final NewHomeViewModel owner;

    public NewHomePreferenceListener(NewHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        NewHomeViewModel.onSharedPreferencesChanged(this.owner, sharedPreferences, key);
    }
}
