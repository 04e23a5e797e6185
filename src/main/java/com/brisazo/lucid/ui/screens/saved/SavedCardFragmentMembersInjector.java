package com.brisazo.lucid.ui.screens.saved;

import com.brisazo.lucid.util.ImprintPreferences;

public final class SavedCardFragmentMembersInjector
implements yi.a_2<SavedCardFragment> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;

    public SavedCardFragmentMembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static yi.a_2<SavedCardFragment> create(kj.c_2<ImprintPreferences> provider) {
        return new SavedCardFragmentMembersInjector(provider);
    }

    public static yi.a_2<SavedCardFragment> create(ok.a_2<ImprintPreferences> provider) {
        // Wraps the other provider type with kj.d_2.a before using the constructor.
        return new SavedCardFragmentMembersInjector(kj.d_2.a(provider));
    }

    public static void injectSharedPref(SavedCardFragment instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }

    public void injectMembers(SavedCardFragment instance) {
        // Reads the provider on every call and overwrites the fragment's sharedPref field.
        injectSharedPref(instance, sharedPrefProvider.get());
    }
}
