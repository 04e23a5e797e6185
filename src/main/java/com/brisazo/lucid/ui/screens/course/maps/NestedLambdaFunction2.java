/*
 * Composable callback for the header pill. invoke passes the captured provider, nested content
 * lambda and flags, plus the cast composer and the unboxed change value, to
 * PageInvoker.drawHeaderPill.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NestedLambdaFunction2 implements Function2 {
    /**
     * Passed on unchanged as a lambda; this class never invokes it.
     */
    public final Function2 content;
    public final int flags;
    public final Function0 provider;

    public NestedLambdaFunction2(Function0 provider, Function2 content, int flags) {
        this.provider = provider;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PageInvoker.drawHeaderPill(this.provider, this.content, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
    }
}
