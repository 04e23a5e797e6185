/*
 * A Dagger factory for BookNotificationsRepository. It keeps four providers: app scope, Braze
 * manager, notification permission helper and user repository. Each get reads one value from every
 * provider and passes them, in that order, to
 * RepositoryModule.INSTANCE.providesBookNotificationsRepository. The static method of the same
 * name lets callers skip the providers and pass ready values, and the two create overloads differ
 * only in taking javax.inject or Dagger providers. No result is stored, so each get calls the
 * module again.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

import app.braze.BrazeManager;

import com.brisazo.lucid.repositories.BookNotificationsRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.util.NotificationPermissionHelper;

public final class BookNotificationsRepositoryProvider implements Provider {
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<BrazeManager> brazeManagerProvider;
    private final Provider<NotificationPermissionHelper> notificationUtilsProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Each javax provider is adapted with Providers.asDaggerProvider and then passed by position,
     * so the four must come in constructor order.
     */
    public static BookNotificationsRepositoryProvider create(javax.inject.Provider<CoroutineScope> javaxProvider, javax.inject.Provider<BrazeManager> javaxProvider2, javax.inject.Provider<NotificationPermissionHelper> javaxProvider3, javax.inject.Provider<UserRepository> javaxProvider4) {
        return new BookNotificationsRepositoryProvider(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4));
    }

    public static BookNotificationsRepository providesBookNotificationsRepository(CoroutineScope coroutineScope, BrazeManager brazeManager, NotificationPermissionHelper notificationPermissionHelper, UserRepository userRepository) {
        BookNotificationsRepository bookNotificationsRepositoryProvidesBookNotificationsRepository = RepositoryModule.INSTANCE.providesBookNotificationsRepository(coroutineScope, brazeManager, notificationPermissionHelper, userRepository);
        // A null from the module throws NullPointerException here rather than reaching an
        // injection point.
        Preconditions.checkNotNullFromProvides(bookNotificationsRepositoryProvidesBookNotificationsRepository);
        return bookNotificationsRepositoryProvidesBookNotificationsRepository;
    }

    @Override
    public BookNotificationsRepository get() {
        // appScopeProvider feeds the coroutineScope argument and notificationUtilsProvider feeds
        // the permission helper, matching the module's parameter order.
        return providesBookNotificationsRepository(this.appScopeProvider.get(), this.brazeManagerProvider.get(), this.notificationUtilsProvider.get(), this.userRepositoryProvider.get());
    }

    /**
     * Dagger-provider overload; the providers are stored as given, with no wrapping.
     */
    public static BookNotificationsRepositoryProvider create(Provider<CoroutineScope> provider, Provider<BrazeManager> provider2, Provider<NotificationPermissionHelper> provider3, Provider<UserRepository> provider4) {
        return new BookNotificationsRepositoryProvider(provider, provider2, provider3, provider4);
    }

    /**
     * The four generic types are distinct, so swapping two arguments fails to compile instead of
     * routing a dependency to the wrong field.
     */
    public BookNotificationsRepositoryProvider(Provider<CoroutineScope> provider, Provider<BrazeManager> provider2, Provider<NotificationPermissionHelper> provider3, Provider<UserRepository> provider4) {
        this.appScopeProvider = provider;
        this.brazeManagerProvider = provider2;
        this.notificationUtilsProvider = provider3;
        this.userRepositoryProvider = provider4;
    }
}
