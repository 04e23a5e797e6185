package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import api.CloudFunctionService;

/**
 * Supplies the CloudFunctionService, which NetworkModule builds around the wi.v_2 obtained from
 * moshiProvider.
 */
public final class RetrofitCloudFunctionsFactory implements kj.c_2<CloudFunctionService> {
  private final kj.c_2<wi.v_2> moshiProvider;

  public RetrofitCloudFunctionsFactory(kj.c_2<wi.v_2> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CloudFunctionService get() {
    // The wi.v_2 is resolved on each call, so this factory holds no instance of it.
    return providesRetrofitCloudFunctions(moshiProvider.get());
  }

  public static RetrofitCloudFunctionsFactory create(kj.c_2<wi.v_2> moshiProvider) {
    return new RetrofitCloudFunctionsFactory(moshiProvider);
  }

  public static RetrofitCloudFunctionsFactory create(ok.a_2<wi.v_2> moshiProvider) {
    return new RetrofitCloudFunctionsFactory(kj.d_2.a(moshiProvider));
  }

  public static CloudFunctionService providesRetrofitCloudFunctions(wi.v_2 moshi) {
    CloudFunctionService cloudFunctionService = NetworkModule.INSTANCE.providesRetrofitCloudFunctions(moshi);
    m1_2.c(cloudFunctionService);
    return cloudFunctionService;
  }
}
