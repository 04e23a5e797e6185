/*
 * Composable callback that serves two call sites. Kind 0 re-runs
 * OnboardingScreensKt.wrapNotificationPromptScreen, and any other kind re-runs
 * WebViewActivity.renderUrlContent, each with the captured flags.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.webviewActivity.WebViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable callback; kind selects the target composable.
public final class WebViewDispatchFunction2 implements Function2 {
    public final Object content;
    public final int flags;
    public final int kind;
    public final Object target;

    /**
     * The types of target and content depend on kind: a Function1 and a Function0 for 0, a
     * WebViewActivity and an androidx.compose.ui.e_2 for any other value. A mismatch fails the
     * cast in invoke.
     */
    public WebViewDispatchFunction2(Object target, int flags, int kind, Object content) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return OnboardingScreensKt.wrapNotificationPromptScreen((Function1) this.target, (Function0) this.content, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
            // Every non-zero kind goes here.
            default:
                return WebViewActivity.renderUrlContent((WebViewActivity) this.target, (androidx.compose.ui.e_2) this.content, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
        }
    }
}
