package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.util.MediaManager;
import api.BunnyCdnService;

/**
 * Supplies the MediaManager, which AppModule builds from the app Context and the BunnyCdnService.
 */
public final class MediaManagerFactory implements kj.c_2<MediaManager> {
  private final kj.c_2<Context> appContextProvider;

  private final kj.c_2<BunnyCdnService> bunnyCdnServiceProvider;

  public MediaManagerFactory(kj.c_2<Context> appContextProvider,
      kj.c_2<BunnyCdnService> bunnyCdnServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.bunnyCdnServiceProvider = bunnyCdnServiceProvider;
  }

  @Override
  public MediaManager get() {
    // The Context is asked for first, then the BunnyCdnService.
    return providesMediaManager(appContextProvider.get(), bunnyCdnServiceProvider.get());
  }

  public static MediaManagerFactory create(kj.c_2<Context> appContextProvider,
      kj.c_2<BunnyCdnService> bunnyCdnServiceProvider) {
    return new MediaManagerFactory(appContextProvider, bunnyCdnServiceProvider);
  }

  public static MediaManagerFactory create(ok.a_2<Context> appContextProvider,
      ok.a_2<BunnyCdnService> bunnyCdnServiceProvider) {
    return new MediaManagerFactory(kj.d_2.a(appContextProvider), kj.d_2.a(bunnyCdnServiceProvider));
  }

  /**
   * The parameter named bunnyContext holds the BunnyCdnService, not a Context.
   */
  public static MediaManager providesMediaManager(Context appContext, BunnyCdnService bunnyContext) {
    MediaManager mediaManager = AppModule.INSTANCE.providesMediaManager(appContext, bunnyContext);
    m1_2.c(mediaManager);
    return mediaManager;
  }
}
