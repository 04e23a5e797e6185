/*
 * A stateless one-argument function that casts its input to j1.e_2 and hands it to
 * FormAppearedSuspendLambda.ignoreEvent.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import j1.e_2;

import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) { return FormAppearedSuspendLambda.ignoreEvent((e_2) p0); }
}
