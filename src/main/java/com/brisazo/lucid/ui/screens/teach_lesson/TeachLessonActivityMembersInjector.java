/*
 * Dagger members injector for TeachLessonActivity that sets its single mediaManager field. The two
 * create overloads accept a Dagger or a javax Provider, and injectMembers pulls a MediaManager
 * from that provider and assigns it through the static helper.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

public final class TeachLessonActivityMembersInjector implements dagger.MembersInjector<TeachLessonActivity> {
    private final dagger.internal.Provider<com.brisazo.lucid.util.MediaManager> mediaManagerProvider;

    public TeachLessonActivityMembersInjector(dagger.internal.Provider<com.brisazo.lucid.util.MediaManager> mediaManager) {
        this.mediaManagerProvider = mediaManager;
    }

    public static dagger.MembersInjector<TeachLessonActivity> create(dagger.internal.Provider<com.brisazo.lucid.util.MediaManager> mediaManager) {
        return new TeachLessonActivityMembersInjector(mediaManager);
    }

    /**
     * Converts the javax Provider to a Dagger Provider so both overloads build the same injector.
     */
    public static dagger.MembersInjector<TeachLessonActivity> create(javax.inject.Provider<com.brisazo.lucid.util.MediaManager> javaxProvider) {
        return new TeachLessonActivityMembersInjector(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }

    public static void injectMediaManager(TeachLessonActivity teachLessonActivity, com.brisazo.lucid.util.MediaManager mediaManager) {
        teachLessonActivity.mediaManager = mediaManager;
    }

    /**
     * Calls get() on every injection, so whether activities share a MediaManager depends on the
     * provider's binding scope.
     */
    public void injectMembers(TeachLessonActivity teachLessonActivity) {
        injectMediaManager(teachLessonActivity, this.mediaManagerProvider.get());
    }
}
