/*
 * A Dagger factory that produces an OnboardingAnswersUploader from an AppDatabase through
 * RepositoryModule.INSTANCE.provideOnboardingRepository. get reads the database provider on every
 * call, and the static method serves callers that already hold a database.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingAnswersUploader;

public final class OnboardingRepositoryProvider implements Provider {
    private final Provider<AppDatabase> databaseProvider;

    /**
     * Overload for javax.inject.Provider inputs, which pass through Providers.asDaggerProvider
     * before use.
     */
    public static OnboardingRepositoryProvider create(javax.inject.Provider<AppDatabase> javaxProvider) {
        return new OnboardingRepositoryProvider(Providers.asDaggerProvider(javaxProvider));
    }

    public static OnboardingAnswersUploader provideOnboardingRepository(AppDatabase appDatabase) {
        OnboardingAnswersUploader onboardingRepository = RepositoryModule.INSTANCE.provideOnboardingRepository(appDatabase);
        // A null from the module throws NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(onboardingRepository);
        return onboardingRepository;
    }

    @Override
    public OnboardingAnswersUploader get() {
        // No instance is kept here; every get fetches the database again and repeats the module
        // call.
        return provideOnboardingRepository(this.databaseProvider.get());
    }

    /**
     * Dagger-provider overload; the provider is stored unwrapped.
     */
    public static OnboardingRepositoryProvider create(Provider<AppDatabase> provider) {
        return new OnboardingRepositoryProvider(provider);
    }

    public OnboardingRepositoryProvider(Provider<AppDatabase> provider) {
        this.databaseProvider = provider;
    }
}
