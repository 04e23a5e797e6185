/*
 * Pairs a String with a second object whose type depends on the selector, and passes both to one
 * of three targets on invoke. text is always a String, while second is cast per branch.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringOptional implements Function0 {
    public final int selector;
    public final String text;
    public final Object second;

    public DispatchThunkStringOptional(String text, int selector, Object second) {
        this.selector = selector;
        this.text = text;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: {
                String value = (String) second;
                return bo.app.m1_2.b(text, value);
            }
            case 1: {
                String value = (String) second;
                return com.braze.models.inappmessage.InAppMessageHtmlBase.n(text, value);
            }
            default:
                // Here the argument order flips. second, cast to Long, goes first and text second,
                // so a thunk built with ("id", 2, 5L) calls a(5L, "id").
                return com.braze.storage.PushMaxDataStoreProvider$Companion.a((Long) second, text);
        }
    }
}
