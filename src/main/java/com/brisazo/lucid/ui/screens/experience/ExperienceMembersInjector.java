/*
 * Dagger members injector that sets three fields of ExperienceActivity: abTestManager, sharedPref
 * and streakChapterEvents. Each field has its own stored provider, and injectMembers pulls a value
 * from each on every call and assigns it through the matching static helper. The static helpers
 * can also be used alone to set a single field. The two create overloads build the injector from
 * either Dagger or javax.inject providers.
 */
package com.brisazo.lucid.ui.screens.experience;

import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

public final class ExperienceMembersInjector implements dagger.MembersInjector<ExperienceActivity> {
    private final dagger.internal.Provider<ABTestManager> abTestManagerProvider;
    /**
     * Supplies the ImprintPreferences value for the field named sharedPref.
     */
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;
    private final dagger.internal.Provider<StreakChapterEvents> streakChapterEventsProvider;

    /**
     * Providers are only stored here; get() is called only in injectMembers.
     */
    public ExperienceMembersInjector(dagger.internal.Provider<ABTestManager> provider, dagger.internal.Provider<ImprintPreferences> provider2, dagger.internal.Provider<StreakChapterEvents> provider3) {
        this.abTestManagerProvider = provider;
        this.sharedPrefProvider = provider2;
        this.streakChapterEventsProvider = provider3;
    }

    /**
     * Same as calling the constructor; no provider is checked for null here.
     */
    public static dagger.MembersInjector<ExperienceActivity> create(dagger.internal.Provider<ABTestManager> provider, dagger.internal.Provider<ImprintPreferences> provider2, dagger.internal.Provider<StreakChapterEvents> provider3) {
        return new ExperienceMembersInjector(provider, provider2, provider3);
    }

    /**
     * Overload for javax.inject providers; each of the three is adapted by Providers.asDaggerProvider before storing.
     */
    public static dagger.MembersInjector<ExperienceActivity> create(javax.inject.Provider<ABTestManager> provider, javax.inject.Provider<ImprintPreferences> provider2, javax.inject.Provider<StreakChapterEvents> provider3) {
        return new ExperienceMembersInjector(dagger.internal.Providers.asDaggerProvider(provider), dagger.internal.Providers.asDaggerProvider(provider2), dagger.internal.Providers.asDaggerProvider(provider3));
    }

    public static void injectAbTestManager(ExperienceActivity experienceActivity, ABTestManager aBTestManager) {
        experienceActivity.abTestManager = aBTestManager;
    }

    /**
     * Plain assignment; calling it again replaces the earlier value.
     */
    public static void injectSharedPref(ExperienceActivity experienceActivity, ImprintPreferences imprintPreferences) {
        experienceActivity.sharedPref = imprintPreferences;
    }

    public static void injectStreakChapterEvents(ExperienceActivity experienceActivity, StreakChapterEvents streakChapterEvents) {
        experienceActivity.streakChapterEvents = streakChapterEvents;
    }

    @Override
    public void injectMembers(ExperienceActivity experienceActivity) {
        // Fields are set in the order abTestManager, sharedPref, streakChapterEvents; a throwing
        // get() leaves every field after it unset.
        injectAbTestManager(experienceActivity, this.abTestManagerProvider.get());
        injectSharedPref(experienceActivity, this.sharedPrefProvider.get());
        injectStreakChapterEvents(experienceActivity, this.streakChapterEventsProvider.get());
    }
}
