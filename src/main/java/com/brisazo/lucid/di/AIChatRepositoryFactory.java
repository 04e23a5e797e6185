package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.repositories.AiChatRepository;
import hi.CloudFunctionService;
import kj.c_2;
import kj.d_2;

/**
 * Builds an AiChatRepository from a CloudFunctionService and a wi.v_2, both read from their c_2
 * fields on each get().
 */
public final class AIChatRepositoryFactory implements c_2 {
  private final c_2<CloudFunctionService> cloudFunctionServiceProvider;

  private final c_2<wi.v_2> moshiProvider;

  public AIChatRepositoryFactory(c_2<CloudFunctionService> cloudFunctionServiceProvider,
      c_2<wi.v_2> moshiProvider) {
    this.cloudFunctionServiceProvider = cloudFunctionServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AiChatRepository get() {
    return provideAIChatRepository(cloudFunctionServiceProvider.get(), moshiProvider.get());
  }

  /**
   * Each argument is wrapped with d_2.a, in the order given. The c_2 overload stores them as
   * passed.
   */
  public static AIChatRepositoryFactory create(
      ok.a_2<CloudFunctionService> cloudFunctionServiceProvider,
      ok.a_2<wi.v_2> moshiProvider) {
    return new AIChatRepositoryFactory(d_2.a(cloudFunctionServiceProvider), d_2.a(moshiProvider));
  }

  public static AIChatRepositoryFactory create(
      c_2<CloudFunctionService> cloudFunctionServiceProvider, c_2<wi.v_2> moshiProvider) {
    return new AIChatRepositoryFactory(cloudFunctionServiceProvider, moshiProvider);
  }

  /**
   * Static entry point that delegates to RepositoryModule.INSTANCE. The return value of m1_2.c is
   * discarded.
   */
  public static AiChatRepository provideAIChatRepository(
      CloudFunctionService cloudFunctionService, wi.v_2 moshi) {
    AiChatRepository aiChatRepository = RepositoryModule.INSTANCE.provideAIChatRepository(cloudFunctionService, moshi);
    m1_2.c(aiChatRepository);
    return aiChatRepository;
  }
}
