/*
 * Fills the sharedPref field of a SearchScreenActivity from a provider. injectMembers asks the
 * provider for an ImprintPreferences on each call and hands it to the static injectSharedPref,
 * which the two create factories also make reachable through a MembersInjector.
 */
package com.brisazo.lucid.ui.screens.search;

import com.brisazo.lucid.util.ImprintPreferences;

public final class SearchScreenMembersInjector
implements dagger.MembersInjector<SearchScreenActivity> {
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

    public SearchScreenMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static dagger.MembersInjector<SearchScreenActivity> create(dagger.internal.Provider<ImprintPreferences> provider) {
        return new SearchScreenMembersInjector(provider);
    }

    public static dagger.MembersInjector<SearchScreenActivity> create(javax.inject.Provider<ImprintPreferences> provider) {
        // Wraps the other provider type with Providers.asDaggerProvider before using the constructor.
        return new SearchScreenMembersInjector(dagger.internal.Providers.asDaggerProvider(provider));
    }

    /**
     * Assigns the field directly with no null check, so a null value is stored as given.
     */
    public static void injectSharedPref(SearchScreenActivity instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }

    /**
     * The provider is asked on every injection, so whether two activities share one
     * ImprintPreferences depends on how that provider is scoped.
     */
    public void injectMembers(SearchScreenActivity instance) {
        injectSharedPref(instance, sharedPrefProvider.get());
    }
}
