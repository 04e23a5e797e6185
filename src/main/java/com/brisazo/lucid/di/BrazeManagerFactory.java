package com.brisazo.lucid.di;

import android.content.Context;

import com.braze.Braze;
import com.google.protobuf.m1_2;
import app.braze.BrazeManager;

/**
 * Supplies the BrazeManager. It needs a Braze as well as the Context, so getting one also asks the
 * kj.c_2<Braze> passed in, such as BrazeFactory.
 */
public final class BrazeManagerFactory implements kj.c_2<BrazeManager> {
  private final kj.c_2<Context> appContextProvider;

  private final kj.c_2<Braze> brazeProvider;

  public BrazeManagerFactory(kj.c_2<Context> appContextProvider, kj.c_2<Braze> brazeProvider) {
    this.appContextProvider = appContextProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeManager get() {
    // The Context is resolved before the Braze.
    return providesBrazeManager(appContextProvider.get(), brazeProvider.get());
  }

  public static BrazeManagerFactory create(kj.c_2<Context> appContextProvider,
      kj.c_2<Braze> brazeProvider) {
    return new BrazeManagerFactory(appContextProvider, brazeProvider);
  }

  public static BrazeManagerFactory create(ok.a_2<Context> appContextProvider,
      ok.a_2<Braze> brazeProvider) {
    return new BrazeManagerFactory(kj.d_2.a(appContextProvider), kj.d_2.a(brazeProvider));
  }

  public static BrazeManager providesBrazeManager(Context appContext, Braze braze) {
    BrazeManager brazeManager = AppModule.INSTANCE.providesBrazeManager(appContext, braze);
    m1_2.c(brazeManager);
    return brazeManager;
  }
}
