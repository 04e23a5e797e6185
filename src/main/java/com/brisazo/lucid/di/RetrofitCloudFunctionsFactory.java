package com.brisazo.lucid.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import api.CloudFunctionService;

/**
 * Supplies the CloudFunctionService, which NetworkModule builds around the Moshi obtained from
 * moshiProvider.
 */
public final class RetrofitCloudFunctionsFactory implements Provider<CloudFunctionService> {
  private final Provider<Moshi> moshiProvider;

  public RetrofitCloudFunctionsFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CloudFunctionService get() {
    // The Moshi is resolved on each call, so this factory holds no instance of it.
    return providesRetrofitCloudFunctions(moshiProvider.get());
  }

  public static RetrofitCloudFunctionsFactory create(Provider<Moshi> moshiProvider) {
    return new RetrofitCloudFunctionsFactory(moshiProvider);
  }

  public static RetrofitCloudFunctionsFactory create(javax.inject.Provider<Moshi> moshiProvider) {
    return new RetrofitCloudFunctionsFactory(Providers.asDaggerProvider(moshiProvider));
  }

  public static CloudFunctionService providesRetrofitCloudFunctions(Moshi moshi) {
    CloudFunctionService cloudFunctionService = NetworkModule.INSTANCE.providesRetrofitCloudFunctions(moshi);
    Preconditions.checkNotNullFromProvides(cloudFunctionService);
    return cloudFunctionService;
  }
}
