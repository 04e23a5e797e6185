/*
 * A stateless function that passes its Integer argument unchanged to
 * CardContentKt.invokeAiChatHostFirst.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;

public final class IntMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) { return CardContentKt.invokeAiChatHostFirst((Integer) p0); }
}
