/*
 * No-argument callback that calls PageInvoker.launchScrollToSelected with the three values
 * captured at construction and returns its result. It holds no state of its own.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {
    public final r0.n1_2 holder;
    public final p0.c2_2 viewModel;
    public final ql.d_2 scope;

    public ProviderFunction0(ql.d_2 scope, p0.c2_2 viewModel, r0.n1_2 holder) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return PageInvoker.launchScrollToSelected(this.scope, this.viewModel, this.holder);
    }
}
