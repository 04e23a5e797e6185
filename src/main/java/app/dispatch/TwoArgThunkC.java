/*
 * Stores two arguments and an index and applies one of two calls to them on invoke(), casting each
 * argument for the chosen call.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.teach_lesson.FeedbackOptionsSheetContent;
import com.brisazo.lucid.ui.screens.teach_lesson.TeachFeedbackOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TwoArgThunkC implements Function0 {
    public final Object arg;
    public final Object arg2;
    public final int index;

    public TwoArgThunkC(int index, Object obj, Object obj2) {
        this.index = index;
        this.arg = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Like SerializableArgThunk case 0, this calls bo.app.z7.b with a Class, but here
                // the second argument must be a bo.app.z7.
                return bo.app.z7.b((Class) this.arg, (bo.app.z7) this.arg2);
            default:
                // Other indices pass a Function1 and a TeachFeedbackOption to onOptionClicked,
                // with the callback first.
                return FeedbackOptionsSheetContent.onOptionClicked((Function1) this.arg, (TeachFeedbackOption) this.arg2);
        }
    }
}
