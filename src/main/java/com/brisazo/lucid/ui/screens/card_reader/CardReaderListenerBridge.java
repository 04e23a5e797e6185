/*
 * Implements two unrelated listener interfaces over the same two stored objects. a treats them as
 * a link handler and a string, while d treats them as an executor and a task.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

public final class CardReaderListenerBridge implements l2.g_2, xg.a_2.a_3 {
    public final Object first;
    public final Object second;

    public CardReaderListenerBridge(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(l2.f_2 event) {
        MarkdownKt.onLinkClicked((Function1) this.first, (String) this.second, event);
    }

    @Override
    public void d(xg.b_2 provider) {
        ExecutorService executor = (ExecutorService) this.first;
        // Only this path needs the stored objects to be an ExecutorService and a task; an instance
        // built for link clicks throws ClassCastException here.
        sf.w0_2.a_2 task = (sf.w0_2.a_2) this.second;
        ((ue.b_2) provider.get()).b(new of.g_2(executor, task));
    }
}
