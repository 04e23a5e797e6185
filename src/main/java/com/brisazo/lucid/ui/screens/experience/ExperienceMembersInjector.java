package com.brisazo.lucid.ui.screens.experience;

import com.brisazo.lucid.ui.screens.streaks.StreakChapterEvents;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Fills abTestManager, sharedPref and streakChapterEvents by direct field writes, so those fields
 * must stay visible to this class.
 */
public final class ExperienceMembersInjector implements yi.a_2<ExperienceActivity> {
    private final kj.c_2<ABTestManager> abTestManagerProvider;
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;
    private final kj.c_2<StreakChapterEvents> streakChapterEventsProvider;

    public ExperienceMembersInjector(kj.c_2<ABTestManager> provider, kj.c_2<ImprintPreferences> provider2, kj.c_2<StreakChapterEvents> provider3) {
        this.abTestManagerProvider = provider;
        this.sharedPrefProvider = provider2;
        this.streakChapterEventsProvider = provider3;
    }

    public static yi.a_2<ExperienceActivity> create(kj.c_2<ABTestManager> provider, kj.c_2<ImprintPreferences> provider2, kj.c_2<StreakChapterEvents> provider3) {
        return new ExperienceMembersInjector(provider, provider2, provider3);
    }

    /**
     * Overload for ok.a_2 providers; each of the three is adapted by kj.d_2.a before storing.
     */
    public static yi.a_2<ExperienceActivity> create(ok.a_2<ABTestManager> provider, ok.a_2<ImprintPreferences> provider2, ok.a_2<StreakChapterEvents> provider3) {
        return new ExperienceMembersInjector(kj.d_2.a(provider), kj.d_2.a(provider2), kj.d_2.a(provider3));
    }

    public static void injectAbTestManager(ExperienceActivity experienceActivity, ABTestManager aBTestManager) {
        experienceActivity.abTestManager = aBTestManager;
    }

    public static void injectSharedPref(ExperienceActivity experienceActivity, ImprintPreferences imprintPreferences) {
        experienceActivity.sharedPref = imprintPreferences;
    }

    public static void injectStreakChapterEvents(ExperienceActivity experienceActivity, StreakChapterEvents streakChapterEvents) {
        experienceActivity.streakChapterEvents = streakChapterEvents;
    }

    @Override
    public void injectMembers(ExperienceActivity experienceActivity) {
        // Each provider's get() runs once per injected activity, in this fixed order:
        // abTestManager, then sharedPref, then streakChapterEvents.
        injectAbTestManager(experienceActivity, this.abTestManagerProvider.get());
        injectSharedPref(experienceActivity, this.sharedPrefProvider.get());
        injectStreakChapterEvents(experienceActivity, this.streakChapterEventsProvider.get());
    }
}
