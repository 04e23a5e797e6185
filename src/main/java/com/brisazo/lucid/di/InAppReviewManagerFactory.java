package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.util.SharedPref;
import app.review.InAppReviewManager;

/**
 * Supplies the InAppReviewManager that AppModule builds from a Context and SharedPref.
 */
public final class InAppReviewManagerFactory implements kj.c_2<InAppReviewManager> {
  private final kj.c_2<Context> contextProvider;

  private final kj.c_2<SharedPref> sharedPrefProvider;

  public InAppReviewManagerFactory(kj.c_2<Context> contextProvider,
      kj.c_2<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public InAppReviewManager get() {
    // Nothing is cached here: each call asks both providers again and calls AppModule again.
    return providesInAppReviewManager(contextProvider.get(), sharedPrefProvider.get());
  }

  public static InAppReviewManagerFactory create(kj.c_2<Context> contextProvider,
      kj.c_2<SharedPref> sharedPrefProvider) {
    return new InAppReviewManagerFactory(contextProvider, sharedPrefProvider);
  }

  /**
   * After kj.d_2.a converts each argument, this reaches the same constructor as the kj.c_2
   * overload.
   */
  public static InAppReviewManagerFactory create(ok.a_2<Context> contextProvider,
      ok.a_2<SharedPref> sharedPrefProvider) {
    return new InAppReviewManagerFactory(kj.d_2.a(contextProvider), kj.d_2.a(sharedPrefProvider));
  }

  public static InAppReviewManager providesInAppReviewManager(Context context,
      SharedPref sharedPref) {
    InAppReviewManager inAppReviewManager = AppModule.INSTANCE.providesInAppReviewManager(context, sharedPref);
    m1_2.c(inAppReviewManager);
    return inAppReviewManager;
  }
}
