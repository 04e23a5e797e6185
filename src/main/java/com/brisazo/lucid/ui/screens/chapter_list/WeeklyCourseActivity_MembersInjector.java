/*
 * Sets WeeklyCourseActivity's sharedPref field from a provider of ImprintPreferences.
 * injectMembers asks the provider for a value on each call and writes it through the static
 * injectSharedPref, which can also be called directly with an explicit value.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.brisazo.lucid.util.ImprintPreferences;

public final class WeeklyCourseActivity_MembersInjector implements dagger.MembersInjector<WeeklyCourseActivity> {
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

    public WeeklyCourseActivity_MembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    /**
     * This overload wraps a javax.inject.Provider with Providers.asDaggerProvider; the dagger.internal.Provider overload below uses the provider as
     * given.
     */
    public static dagger.MembersInjector<WeeklyCourseActivity> create(javax.inject.Provider<ImprintPreferences> provider) {
        return new WeeklyCourseActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(provider));
    }

    public static void injectSharedPref(WeeklyCourseActivity weeklyCourseActivity, ImprintPreferences imprintPreferences) {
        // Writes the field directly, so sharedPref must be visible within this package.
        weeklyCourseActivity.sharedPref = imprintPreferences;
    }

    @Override
    public void injectMembers(WeeklyCourseActivity weeklyCourseActivity) {
        // The provider's get() runs on every injection; whether it returns a shared instance
        // depends on the provider.
        injectSharedPref(weeklyCourseActivity, this.sharedPrefProvider.get());
    }

    public static dagger.MembersInjector<WeeklyCourseActivity> create(dagger.internal.Provider<ImprintPreferences> provider) {
        return new WeeklyCourseActivity_MembersInjector(provider);
    }
}
