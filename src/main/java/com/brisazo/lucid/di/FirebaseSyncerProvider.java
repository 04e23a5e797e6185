package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.firebase.FirebaseSyncer;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.util.ImprintPreferences;

import kj.c_2;
import kj.d_2;

import ll.k0_2;

import ok.a_2;

/**
 * Each get() fetches database, preferences and scope again and calls FirebaseModule anew; nothing
 * is cached.
 */
public final class FirebaseSyncerProvider implements c_2 {
    private final c_2<AppDatabase> appDatabaseProvider;
    private final c_2<k0_2> appScopeProvider;
    private final c_2<ImprintPreferences> sharedPrefProvider;

    /**
     * Order is database, ImprintPreferences, then scope, which differs from the field declaration
     * order below.
     */
    public static FirebaseSyncerProvider create(a_2<AppDatabase> javaxProvider, a_2<ImprintPreferences> javaxProvider2, a_2<k0_2> javaxProvider3) {
        return new FirebaseSyncerProvider(d_2.a(javaxProvider), d_2.a(javaxProvider2), d_2.a(javaxProvider3));
    }

    public static FirebaseSyncer providesFirebaseSyncer(AppDatabase appDatabase, ImprintPreferences imprintPreferences, k0_2 coroutineScope) {
        FirebaseSyncer firebaseSyncerProvidesFirebaseSyncer = FirebaseModule.INSTANCE.providesFirebaseSyncer(appDatabase, imprintPreferences, coroutineScope);
        m1_2.c(firebaseSyncerProvidesFirebaseSyncer);
        return firebaseSyncerProvidesFirebaseSyncer;
    }

    @Override
    public FirebaseSyncer get() {
        // sharedPrefProvider supplies the ImprintPreferences argument; keep this order in step
        // with providesFirebaseSyncer.
        return providesFirebaseSyncer(this.appDatabaseProvider.get(), this.sharedPrefProvider.get(), this.appScopeProvider.get());
    }

    public static FirebaseSyncerProvider create(c_2<AppDatabase> provider, c_2<ImprintPreferences> provider2, c_2<k0_2> provider3) {
        return new FirebaseSyncerProvider(provider, provider2, provider3);
    }

    public FirebaseSyncerProvider(c_2<AppDatabase> provider, c_2<ImprintPreferences> provider2, c_2<k0_2> provider3) {
        this.appDatabaseProvider = provider;
        this.sharedPrefProvider = provider2;
        this.appScopeProvider = provider3;
    }
}
