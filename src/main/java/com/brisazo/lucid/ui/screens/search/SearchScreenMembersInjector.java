package com.brisazo.lucid.ui.screens.search;

import com.brisazo.lucid.util.ImprintPreferences;

public final class SearchScreenMembersInjector
implements yi.a_2<SearchScreenActivity> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;

    public SearchScreenMembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    public static yi.a_2<SearchScreenActivity> create(kj.c_2<ImprintPreferences> provider) {
        return new SearchScreenMembersInjector(provider);
    }

    public static yi.a_2<SearchScreenActivity> create(ok.a_2<ImprintPreferences> provider) {
        // Wraps the other provider type with kj.d_2.a before using the constructor.
        return new SearchScreenMembersInjector(kj.d_2.a(provider));
    }

    public static void injectSharedPref(SearchScreenActivity instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }

    public void injectMembers(SearchScreenActivity instance) {
        // Reads the provider on every call and overwrites the activity's sharedPref field.
        injectSharedPref(instance, sharedPrefProvider.get());
    }
}
