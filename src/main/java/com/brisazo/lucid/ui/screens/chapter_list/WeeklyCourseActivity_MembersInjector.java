package com.brisazo.lucid.ui.screens.chapter_list;

import com.brisazo.lucid.util.ImprintPreferences;

public final class WeeklyCourseActivity_MembersInjector implements yi.a_2<WeeklyCourseActivity> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;

    public WeeklyCourseActivity_MembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
    }

    /**
     * This overload wraps an ok.a_2 with kj.d_2.a; the kj.c_2 overload below uses the provider as
     * given.
     */
    public static yi.a_2<WeeklyCourseActivity> create(ok.a_2<ImprintPreferences> provider) {
        return new WeeklyCourseActivity_MembersInjector(kj.d_2.a(provider));
    }

    public static void injectSharedPref(WeeklyCourseActivity weeklyCourseActivity, ImprintPreferences imprintPreferences) {
        weeklyCourseActivity.sharedPref = imprintPreferences;
    }

    @Override
    public void injectMembers(WeeklyCourseActivity weeklyCourseActivity) {
        // get() is called on every injectMembers call, so each injection takes whatever the
        // provider returns at that moment.
        injectSharedPref(weeklyCourseActivity, this.sharedPrefProvider.get());
    }

    public static yi.a_2<WeeklyCourseActivity> create(kj.c_2<ImprintPreferences> provider) {
        return new WeeklyCourseActivity_MembersInjector(provider);
    }
}
