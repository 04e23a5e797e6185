/*
 * Connects AppModule.providesInAppReviewManager to Dagger's Provider interface. The constructor,
 * or one of the two create overloads, stores a Context provider and an ImprintPreferences
 * provider. get() resolves them in that order and calls the static providesInAppReviewManager,
 * which also serves callers that already hold both objects.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.util.ImprintPreferences;
import app.review.InAppReviewManager;

/**
 * Supplies the InAppReviewManager that AppModule builds from a Context and ImprintPreferences.
 */
public final class InAppReviewManagerFactory implements Provider<InAppReviewManager> {
  private final Provider<Context> contextProvider;

  /**
   * Although named sharedPref, this supplies ImprintPreferences, and it is requested after the
   * Context on each get().
   */
  private final Provider<ImprintPreferences> sharedPrefProvider;

  public InAppReviewManagerFactory(Provider<Context> contextProvider,
      Provider<ImprintPreferences> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public InAppReviewManager get() {
    // Both providers are asked again on each call, and nothing is cached.
    return providesInAppReviewManager(contextProvider.get(), sharedPrefProvider.get());
  }

  public static InAppReviewManagerFactory create(Provider<Context> contextProvider,
      Provider<ImprintPreferences> sharedPrefProvider) {
    return new InAppReviewManagerFactory(contextProvider, sharedPrefProvider);
  }

  /**
   * After Providers.asDaggerProvider converts each argument, this reaches the same constructor as
   * the Provider overload.
   */
  public static InAppReviewManagerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider) {
    return new InAppReviewManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPrefProvider));
  }

  public static InAppReviewManager providesInAppReviewManager(Context context,
      ImprintPreferences sharedPref) {
    InAppReviewManager inAppReviewManager = AppModule.INSTANCE.providesInAppReviewManager(context, sharedPref);
    // A null result from the module fails with NullPointerException.
    Preconditions.checkNotNullFromProvides(inAppReviewManager);
    return inAppReviewManager;
  }
}
