package com.brisazo.lucid.ui.screens.library;

import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Sets LibraryFragment.sharedPref, calling the provider again on every injectMembers call.
 */
public final class LibraryFragment_MembersInjector implements yi.a_2<LibraryFragment> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;

    public static yi.a_2<LibraryFragment> create(kj.c_2<ImprintPreferences> sharedPrefProvider) {
        return new LibraryFragment_MembersInjector(sharedPrefProvider);
    }

    public static yi.a_2<LibraryFragment> create(ok.a_2<ImprintPreferences> sharedPrefProvider) {
        // Wraps the ok.a_2 with kj.d_2.a so both overloads build the same injector.
        return new LibraryFragment_MembersInjector(kj.d_2.a(sharedPrefProvider));
    }

    @Override
    public void injectMembers(LibraryFragment instance) {
        injectSharedPref(instance, sharedPrefProvider.get());
    }

    public LibraryFragment_MembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static void injectSharedPref(LibraryFragment instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
