package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.util.ImprintPreferences;

import kj.c_2;
import kj.d_2;

import ok.a_2;

/**
 * Nothing is stored: each get() fetches the context again and asks RepositoryModule for
 * ImprintPreferences.
 */
public final class SharedPrefProvider implements c_2 {
    private final c_2<Context> contextProvider;

    /**
     * Overload for a_2 inputs, passed through d_2.a first.
     */
    public static SharedPrefProvider create(a_2<Context> javaxProvider) {
        return new SharedPrefProvider(d_2.a(javaxProvider));
    }

    public static ImprintPreferences provideSharedPref(Context context) {
        ImprintPreferences sharedPref = RepositoryModule.INSTANCE.provideSharedPref(context);
        m1_2.c(sharedPref);
        return sharedPref;
    }

    @Override
    public ImprintPreferences get() {
        return provideSharedPref(this.contextProvider.get());
    }

    public static SharedPrefProvider create(c_2<Context> provider) {
        return new SharedPrefProvider(provider);
    }

    public SharedPrefProvider(c_2<Context> provider) {
        this.contextProvider = provider;
    }
}
