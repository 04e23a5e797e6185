package com.brisazo.lucid.di;

import app.braze.BrazeManager;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.BookNotificationsRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.util.NotificationPermissionHelper;

import kj.c_2;
import kj.d_2;

import ll.k0_2;

import ok.a_2;

/**
 * Each get() fetches all four dependencies again, including a UserRepository, and calls
 * RepositoryModule anew; nothing is cached here.
 */
public final class BookNotificationsRepositoryProvider implements c_2 {
    private final c_2<k0_2> appScopeProvider;
    private final c_2<BrazeManager> brazeManagerProvider;
    private final c_2<NotificationPermissionHelper> notificationUtilsProvider;
    private final c_2<UserRepository> userRepositoryProvider;

    /**
     * Unlike the other providers here, the scope comes first: scope, Braze, notification
     * permission helper, then user repository.
     */
    public static BookNotificationsRepositoryProvider create(a_2<k0_2> javaxProvider, a_2<BrazeManager> javaxProvider2, a_2<NotificationPermissionHelper> javaxProvider3, a_2<UserRepository> javaxProvider4) {
        return new BookNotificationsRepositoryProvider(d_2.a(javaxProvider), d_2.a(javaxProvider2), d_2.a(javaxProvider3), d_2.a(javaxProvider4));
    }

    public static BookNotificationsRepository providesBookNotificationsRepository(k0_2 coroutineScope, BrazeManager brazeManager, NotificationPermissionHelper notificationPermissionHelper, UserRepository userRepository) {
        BookNotificationsRepository bookNotificationsRepositoryProvidesBookNotificationsRepository = RepositoryModule.INSTANCE.providesBookNotificationsRepository(coroutineScope, brazeManager, notificationPermissionHelper, userRepository);
        m1_2.c(bookNotificationsRepositoryProvidesBookNotificationsRepository);
        return bookNotificationsRepositoryProvidesBookNotificationsRepository;
    }

    @Override
    public BookNotificationsRepository get() {
        // notificationUtilsProvider supplies the NotificationPermissionHelper; argument order must
        // follow providesBookNotificationsRepository.
        return providesBookNotificationsRepository(this.appScopeProvider.get(), this.brazeManagerProvider.get(), this.notificationUtilsProvider.get(), this.userRepositoryProvider.get());
    }

    public static BookNotificationsRepositoryProvider create(c_2<k0_2> provider, c_2<BrazeManager> provider2, c_2<NotificationPermissionHelper> provider3, c_2<UserRepository> provider4) {
        return new BookNotificationsRepositoryProvider(provider, provider2, provider3, provider4);
    }

    public BookNotificationsRepositoryProvider(c_2<k0_2> provider, c_2<BrazeManager> provider2, c_2<NotificationPermissionHelper> provider3, c_2<UserRepository> provider4) {
        this.appScopeProvider = provider;
        this.brazeManagerProvider = provider2;
        this.notificationUtilsProvider = provider3;
        this.userRepositoryProvider = provider4;
    }
}
