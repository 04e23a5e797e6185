package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.room.AppDatabase;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingAnswersUploader;

import kj.c_2;
import kj.d_2;

import ok.a_2;

/**
 * Nothing is cached here: every get() fetches the database again and asks RepositoryModule for a
 * repository.
 */
public final class OnboardingRepositoryProvider implements c_2 {
    private final c_2<AppDatabase> databaseProvider;

    /**
     * Overload for a_2 inputs, which pass through d_2.a before use.
     */
    public static OnboardingRepositoryProvider create(a_2<AppDatabase> javaxProvider) {
        return new OnboardingRepositoryProvider(d_2.a(javaxProvider));
    }

    public static OnboardingAnswersUploader provideOnboardingRepository(AppDatabase appDatabase) {
        OnboardingAnswersUploader onboardingRepository = RepositoryModule.INSTANCE.provideOnboardingRepository(appDatabase);
        m1_2.c(onboardingRepository);
        return onboardingRepository;
    }

    @Override
    public OnboardingAnswersUploader get() {
        return provideOnboardingRepository(this.databaseProvider.get());
    }

    public static OnboardingRepositoryProvider create(c_2<AppDatabase> provider) {
        return new OnboardingRepositoryProvider(provider);
    }

    public OnboardingRepositoryProvider(c_2<AppDatabase> provider) {
        this.databaseProvider = provider;
    }
}
