package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;

/**
 * Holds no state, so every create() call returns the single instance from InstanceHolder.
 */
public final class MoshiFactory implements kj.c_2<wi.v_2> {
  @Override
  public wi.v_2 get() {
    return providesMoshi();
  }

  public static MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no inputs; NetworkModule builds the wi.v_2 on its own.
   */
  public static wi.v_2 providesMoshi() {
    wi.v_2 moshi = NetworkModule.INSTANCE.providesMoshi();
    m1_2.c(moshi);
    return moshi;
  }

  public static final class InstanceHolder {
    static final MoshiFactory INSTANCE = new MoshiFactory();

    private InstanceHolder() {}
  }
}
