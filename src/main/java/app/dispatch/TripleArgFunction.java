/*
 * Keeps three arguments and a kind. On invoke() it casts all three to the parameter types of the
 * chosen static method and returns its result.
 */
package app.dispatch;

import android.content.Context;

import app.core.o2_2;

import com.braze.models.inappmessage.IInAppMessage;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel;

import kotlin.jvm.functions.Function0;

/** Routes a three-argument call to another class' method. */
public final class TripleArgFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last here, unlike DualArgFunction, which takes it first, so callers must match
     * each class's order.
     */
    public TripleArgFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return o2_2.a((o2_2) this.first, (IInAppMessage) this.second, (String) this.third);
            // Any kind other than 0 goes here, needing a Context, a UI state and the activity in
            // that order, or a cast fails.
            default:
                return EndOfChapterActivity.invokeReportErrorAction((Context) this.first, (EndOfChapterViewModel.EndOfChapterUiState) this.second, (EndOfChapterActivity) this.third);
        }
    }
}
