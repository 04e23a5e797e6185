package com.brisazo.lucid.di;

import android.content.Context;

import com.braze.Braze;
import com.google.protobuf.m1_2;

/**
 * Supplies a Braze that AppModule builds from the application Context.
 */
public final class BrazeFactory implements kj.c_2<Braze> {
  private final kj.c_2<Context> appContextProvider;

  public BrazeFactory(kj.c_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Braze get() {
    // The Context is fetched from its provider on every call, not once at construction.
    return provideBraze(appContextProvider.get());
  }

  public static BrazeFactory create(kj.c_2<Context> appContextProvider) {
    return new BrazeFactory(appContextProvider);
  }

  public static BrazeFactory create(ok.a_2<Context> appContextProvider) {
    return new BrazeFactory(kj.d_2.a(appContextProvider));
  }

  public static Braze provideBraze(Context appContext) {
    Braze braze = AppModule.INSTANCE.provideBraze(appContext);
    m1_2.c(braze);
    return braze;
  }
}
