/*
 * Wraps one string and, by kind, passes it to ChapterListScreenKt.createImageUrlState for 0 or to
 * BackgroundInAppMessagePreparer.b for any other value, returning the result.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class ChapterListThunkString implements Function0 {
    public final int kind;
    public final String first;

    /**
     * The string comes first and kind last.
     */
    public ChapterListThunkString(String first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChapterListScreenKt.createImageUrlState(this.first);
            default:
                return BackgroundInAppMessagePreparer.b(this.first);
        }
    }
}
