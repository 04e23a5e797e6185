/*
 * Contract that HiltChapterListActivity.inject casts its generated component to, so it can inject
 * a ChapterListActivity.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

public interface ChapterListActivityInjector {
    void injectChapterListActivity(ChapterListActivity chapterListActivity);
}
