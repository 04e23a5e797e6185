package com.brisazo.lucid.ui.screens.teach_lesson;

public final class TeachLessonActivityMembersInjector implements yi.a_2<TeachLessonActivity> {
    private final kj.c_2<com.brisazo.lucid.util.MediaManager> mediaManagerProvider;

    public TeachLessonActivityMembersInjector(kj.c_2<com.brisazo.lucid.util.MediaManager> mediaManager) {
        this.mediaManagerProvider = mediaManager;
    }

    public static yi.a_2<TeachLessonActivity> create(kj.c_2<com.brisazo.lucid.util.MediaManager> mediaManager) {
        return new TeachLessonActivityMembersInjector(mediaManager);
    }

    /**
     * Wraps the other provider type so both factory methods build the same injector.
     */
    public static yi.a_2<TeachLessonActivity> create(ok.a_2<com.brisazo.lucid.util.MediaManager> javaxProvider) {
        return new TeachLessonActivityMembersInjector(kj.d_2.a(javaxProvider));
    }

    public static void injectMediaManager(TeachLessonActivity teachLessonActivity, com.brisazo.lucid.util.MediaManager mediaManager) {
        teachLessonActivity.mediaManager = mediaManager;
    }

    /**
     * Calls get() on every injection, so each activity receives whatever the provider returns at
     * that moment.
     */
    public void injectMembers(TeachLessonActivity teachLessonActivity) {
        injectMediaManager(teachLessonActivity, this.mediaManagerProvider.get());
    }
}
