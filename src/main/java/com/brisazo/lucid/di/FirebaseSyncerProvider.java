/*
 * A Dagger factory for FirebaseSyncer. It holds providers for the database, ImprintPreferences and
 * the app CoroutineScope. get reads each of them and calls
 * FirebaseModule.INSTANCE.providesFirebaseSyncer, which must not return null. The static
 * providesFirebaseSyncer takes ready values, and the create overloads accept javax or Dagger
 * providers.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

import com.brisazo.lucid.firebase.FirebaseSyncer;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.util.ImprintPreferences;

public final class FirebaseSyncerProvider implements Provider {
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<ImprintPreferences> sharedPrefProvider;

    /**
     * Parameters run database, preferences, scope, which differs from the order the fields are
     * declared in; the constructor assigns them by position.
     */
    public static FirebaseSyncerProvider create(javax.inject.Provider<AppDatabase> javaxProvider, javax.inject.Provider<ImprintPreferences> javaxProvider2, javax.inject.Provider<CoroutineScope> javaxProvider3) {
        return new FirebaseSyncerProvider(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3));
    }

    public static FirebaseSyncer providesFirebaseSyncer(AppDatabase appDatabase, ImprintPreferences imprintPreferences, CoroutineScope coroutineScope) {
        FirebaseSyncer firebaseSyncerProvidesFirebaseSyncer = FirebaseModule.INSTANCE.providesFirebaseSyncer(appDatabase, imprintPreferences, coroutineScope);
        // A null syncer from the module raises NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(firebaseSyncerProvidesFirebaseSyncer);
        return firebaseSyncerProvidesFirebaseSyncer;
    }

    @Override
    public FirebaseSyncer get() {
        // sharedPrefProvider supplies the ImprintPreferences argument and appScopeProvider
        // supplies the last one, matching the module's parameter order.
        return providesFirebaseSyncer(this.appDatabaseProvider.get(), this.sharedPrefProvider.get(), this.appScopeProvider.get());
    }

    /**
     * Stores the Dagger providers as given, without asDaggerProvider wrapping.
     */
    public static FirebaseSyncerProvider create(Provider<AppDatabase> provider, Provider<ImprintPreferences> provider2, Provider<CoroutineScope> provider3) {
        return new FirebaseSyncerProvider(provider, provider2, provider3);
    }

    public FirebaseSyncerProvider(Provider<AppDatabase> provider, Provider<ImprintPreferences> provider2, Provider<CoroutineScope> provider3) {
        this.appDatabaseProvider = provider;
        this.sharedPrefProvider = provider2;
        this.appScopeProvider = provider3;
    }
}
