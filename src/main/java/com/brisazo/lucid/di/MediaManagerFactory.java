/*
 * Builds a MediaManager through AppModule.providesMediaManager from the application Context and a
 * BunnyCdnService. get() resolves both stored providers, context first, and hands them to the
 * static providesMediaManager, which null-checks the module's result. No built MediaManager is
 * kept, so every get() repeats the lookups and the module call.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.util.MediaManager;
import api.BunnyCdnService;

public final class MediaManagerFactory implements Provider<MediaManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<BunnyCdnService> bunnyCdnServiceProvider;

  public MediaManagerFactory(Provider<Context> appContextProvider,
      Provider<BunnyCdnService> bunnyCdnServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.bunnyCdnServiceProvider = bunnyCdnServiceProvider;
  }

  @Override
  public MediaManager get() {
    return providesMediaManager(appContextProvider.get(), bunnyCdnServiceProvider.get());
  }

  public static MediaManagerFactory create(Provider<Context> appContextProvider,
      Provider<BunnyCdnService> bunnyCdnServiceProvider) {
    return new MediaManagerFactory(appContextProvider, bunnyCdnServiceProvider);
  }

  public static MediaManagerFactory create(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<BunnyCdnService> bunnyCdnServiceProvider) {
    return new MediaManagerFactory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(bunnyCdnServiceProvider));
  }

  /**
   * The bunnyContext parameter is the BunnyCdnService, passed unchanged as the module's second
   * argument.
   */
  public static MediaManager providesMediaManager(Context appContext, BunnyCdnService bunnyContext) {
    MediaManager mediaManager = AppModule.INSTANCE.providesMediaManager(appContext, bunnyContext);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(mediaManager);
    return mediaManager;
  }
}
