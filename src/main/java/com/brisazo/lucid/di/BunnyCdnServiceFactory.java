/*
 * Supplies NetworkModule's BunnyCdnService. Having no inputs, the factory is stateless, and one
 * shared instance serves all create() callers.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import api.BunnyCdnService;

public final class BunnyCdnServiceFactory implements Provider<BunnyCdnService> {
  @Override
  public BunnyCdnService get() {
    return providesBunnyCdnService();
  }

  public static BunnyCdnServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BunnyCdnService providesBunnyCdnService() {
    BunnyCdnService bunnyCdnService = NetworkModule.INSTANCE.providesBunnyCdnService();
    Preconditions.checkNotNullFromProvides(bunnyCdnService);
    return bunnyCdnService;
  }

  /**
   * INSTANCE is built when this holder class is first loaded, on the first create() call, and
   * every later call returns that same factory.
   */
  public static final class InstanceHolder {
    static final BunnyCdnServiceFactory INSTANCE = new BunnyCdnServiceFactory();

    private InstanceHolder() {}
  }
}
