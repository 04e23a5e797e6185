/*
 * Captures a String and routes it to one of five static methods on invoke(), chosen by the kind
 * set at construction.
 */
package app.dispatch;

import app.core.o2_2;
import app.core.v8_2;

import com.braze.BrazeUser;
import com.braze.storage.DataStoreProvider;
import com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseActivity;

import kotlin.jvm.functions.Function0;

/** Adapts a String argument to the call shape this class expects. */
public final class UrlStringFunction implements Function0 {
    public final int kind;
    /**
     * Forwarded as is. The callee alone decides how null is treated.
     */
    public final String value;

    public UrlStringFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return o2_2.a(this.value);
            case 1:
                return v8_2.b(this.value);
            case 2:
                return AboutTheCourseActivity.createTitleState(this.value);
            case 3:
                return BrazeUser.A(this.value);
            default:
                return DataStoreProvider.c(this.value);
        }
    }
}
