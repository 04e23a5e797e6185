/*
 * Supplies NetworkModule's Moshi. With no inputs the factory is stateless, so create() always
 * returns the one holder instance.
 */
package com.brisazo.lucid.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MoshiFactory implements Provider<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no inputs; NetworkModule builds the Moshi on its own.
   */
  public static Moshi providesMoshi() {
    Moshi moshi = NetworkModule.INSTANCE.providesMoshi();
    // Fails with NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(moshi);
    return moshi;
  }

  /**
   * This class is loaded on the first create() call, so INSTANCE is built once and then shared.
   */
  public static final class InstanceHolder {
    static final MoshiFactory INSTANCE = new MoshiFactory();

    private InstanceHolder() {}
  }
}
