/*
 * Dagger members injector for LibraryFragment that holds one ImprintPreferences provider. On
 * injectMembers, it writes a provided instance into the fragment's sharedPref field. Both create
 * overloads build the same injector, the javax one after adapting its provider, and
 * injectSharedPref lets other code set the field directly.
 */
package com.brisazo.lucid.ui.screens.library;

import com.brisazo.lucid.util.ImprintPreferences;

public final class LibraryFragment_MembersInjector implements dagger.MembersInjector<LibraryFragment> {
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

    public static dagger.MembersInjector<LibraryFragment> create(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
        return new LibraryFragment_MembersInjector(sharedPrefProvider);
    }

    public static dagger.MembersInjector<LibraryFragment> create(javax.inject.Provider<ImprintPreferences> sharedPrefProvider) {
        // Wraps the javax provider with Providers.asDaggerProvider so both overloads build the same injector.
        return new LibraryFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(sharedPrefProvider));
    }

    @Override
    public void injectMembers(LibraryFragment instance) {
        // The provider is asked on every call, so each injection may receive a new or a shared
        // instance, as the provider decides.
        injectSharedPref(instance, sharedPrefProvider.get());
    }

    public LibraryFragment_MembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static void injectSharedPref(LibraryFragment instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
