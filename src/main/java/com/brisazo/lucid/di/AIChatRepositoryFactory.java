package com.brisazo.lucid.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.repositories.AiChatRepository;
import api.CloudFunctionService;

/**
 * Builds an AiChatRepository from a CloudFunctionService and a Moshi, both read from their Provider
 * fields on each get().
 */
public final class AIChatRepositoryFactory implements Provider {
  private final Provider<CloudFunctionService> cloudFunctionServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public AIChatRepositoryFactory(Provider<CloudFunctionService> cloudFunctionServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.cloudFunctionServiceProvider = cloudFunctionServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AiChatRepository get() {
    return provideAIChatRepository(cloudFunctionServiceProvider.get(), moshiProvider.get());
  }

  /**
   * Each argument is wrapped with Providers.asDaggerProvider, in the order given. The Provider
   * overload stores them as passed.
   */
  public static AIChatRepositoryFactory create(
      javax.inject.Provider<CloudFunctionService> cloudFunctionServiceProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new AIChatRepositoryFactory(Providers.asDaggerProvider(cloudFunctionServiceProvider), Providers.asDaggerProvider(moshiProvider));
  }

  public static AIChatRepositoryFactory create(
      Provider<CloudFunctionService> cloudFunctionServiceProvider, Provider<Moshi> moshiProvider) {
    return new AIChatRepositoryFactory(cloudFunctionServiceProvider, moshiProvider);
  }

  /**
   * Static entry point that delegates to RepositoryModule.INSTANCE. The return value of
   * Preconditions.checkNotNullFromProvides is discarded.
   */
  public static AiChatRepository provideAIChatRepository(
      CloudFunctionService cloudFunctionService, Moshi moshi) {
    AiChatRepository aiChatRepository = RepositoryModule.INSTANCE.provideAIChatRepository(cloudFunctionService, moshi);
    Preconditions.checkNotNullFromProvides(aiChatRepository);
    return aiChatRepository;
  }
}
