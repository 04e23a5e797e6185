/*
 * A field-free Dagger factory whose get forwards to AppScopeModule.INSTANCE.providesCoroutineScope
 * and rejects a null scope.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeProvider implements Provider {

    /**
     * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
     * initialization runs that once even under concurrent first calls.
     */
    public static final class InstanceHolder {
        static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();

        private InstanceHolder() {
        }
    }

    /**
     * Returns the same factory every time; sharing works because it holds no state.
     */
    public static CoroutineScopeProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineScope providesCoroutineScope() {
        CoroutineScope coroutineScopeProvidesCoroutineScope = AppScopeModule.INSTANCE.providesCoroutineScope();
        Preconditions.checkNotNullFromProvides(coroutineScopeProvidesCoroutineScope);
        return coroutineScopeProvidesCoroutineScope;
    }

    @Override
    public CoroutineScope get() {
        return providesCoroutineScope();
    }
}
