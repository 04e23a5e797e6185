/*
 * Builds a CoreModule from a PrimaryPageInvoker and a SecondaryPageInvoker.
 */
package app.inject;

import factories.InstanceFactory;

import providers.JavaxProvider;

public final class PairProvider implements InstanceFactory {
    public final JavaxProvider<PrimaryPageInvoker> firstProvider;
    public final JavaxProvider<SecondaryPageInvoker> secondProvider;

    public PairProvider(
            JavaxProvider<PrimaryPageInvoker> firstProvider,
            JavaxProvider<SecondaryPageInvoker> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each call asks both providers again, first then second, and wraps the results in a new
     * CoreModule, so nothing is cached here.
     */
    @Override
    public final Object get() {
        PrimaryPageInvoker first = firstProvider.get();
        SecondaryPageInvoker second = secondProvider.get();
        return new CoreModule(first, second);
    }
}
