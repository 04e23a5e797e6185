package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.room.AppDatabase;

import kj.c_2;
import kj.d_2;

import ok.a_2;

/**
 * No database is held here; every get() fetches the context and calls DatabaseModule again.
 */
public final class DatabaseProvider implements c_2 {
    private final c_2<Context> appContextProvider;

    /**
     * Overload for a_2 inputs, passed through d_2.a first.
     */
    public static DatabaseProvider create(a_2<Context> javaxProvider) {
        return new DatabaseProvider(d_2.a(javaxProvider));
    }

    public static AppDatabase providesDatabase(Context context) {
        AppDatabase appDatabasProvidesDatabase = DatabaseModule.INSTANCE.providesDatabase(context);
        m1_2.c(appDatabasProvidesDatabase);
        return appDatabasProvidesDatabase;
    }

    @Override
    public AppDatabase get() {
        return providesDatabase(this.appContextProvider.get());
    }

    public static DatabaseProvider create(c_2<Context> provider) {
        return new DatabaseProvider(provider);
    }

    public DatabaseProvider(c_2<Context> provider) {
        this.appContextProvider = provider;
    }
}
