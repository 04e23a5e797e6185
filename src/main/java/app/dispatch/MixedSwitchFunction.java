/*
 * Defers one of three calls on a single stored value until invoke, casting the value to a String,
 * Class or ChapterListActivity as caseIndex requires.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.chapter_list.ChapterListActivity;

import kotlin.jvm.functions.Function0;

public final class MixedSwitchFunction implements Function0 {
    public final int caseIndex;
    public final Object value;

    public MixedSwitchFunction(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 select the bo.app calls; 2 and any other index reach onSaveBookClicked.
        switch (caseIndex) {
            case 0: return bo.app.d4_2.c((String) value);
            case 1: return bo.app.z7.b((Class) value);
            default: return ChapterListActivity.ChapterListContent.onSaveBookClicked((ChapterListActivity) value);
        }
    }
}
