package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;

import ll.k0_2;

import kj.c_2;

public final class CoroutineScopeProvider implements c_2 {

    /**
     * Holder class: INSTANCE is built on first access to InstanceHolder, and JVM class
     * initialization makes that thread-safe.
     */
    public static final class InstanceHolder {
        static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();

        private InstanceHolder() {
        }
    }

    /**
     * Always returns the one shared provider, which holds no state.
     */
    public static CoroutineScopeProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static k0_2 providesCoroutineScope() {
        k0_2 coroutineScopeProvidesCoroutineScope = AppScopeModule.INSTANCE.providesCoroutineScope();
        m1_2.c(coroutineScopeProvidesCoroutineScope);
        return coroutineScopeProvidesCoroutineScope;
    }

    @Override
    public k0_2 get() {
        return providesCoroutineScope();
    }
}
