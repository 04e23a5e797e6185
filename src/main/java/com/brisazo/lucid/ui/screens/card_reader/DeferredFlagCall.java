/*
 * Wraps a flag and an action, so AiChatScreenKt.invokeIfEnabled receives both only when this
 * zero-argument function is called.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;

public final class DeferredFlagCall implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public DeferredFlagCall(boolean enabled, Function0 action) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() { return AiChatScreenKt.invokeIfEnabled(enabled, action); }
}
