/*
 * Bridges AppModule.providesBrazeManager to Dagger. get() resolves the Context and then a Braze
 * from the two stored providers and passes both to the static providesBrazeManager, which
 * null-checks the module's result.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.braze.Braze;
import app.braze.BrazeManager;

/**
 * Supplies the BrazeManager. It needs a Braze as well as the Context, so getting one also asks the
 * Provider<Braze> passed in, such as BrazeFactory.
 */
public final class BrazeManagerFactory implements Provider<BrazeManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<Braze> brazeProvider;

  public BrazeManagerFactory(Provider<Context> appContextProvider, Provider<Braze> brazeProvider) {
    this.appContextProvider = appContextProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeManager get() {
    // Context is requested before Braze. The Braze provider is asked on every call, so if it is a
    // BrazeFactory, whose get() calls the module each time, a Braze is built per call unless that
    // provider is scoped.
    return providesBrazeManager(appContextProvider.get(), brazeProvider.get());
  }

  public static BrazeManagerFactory create(Provider<Context> appContextProvider,
      Provider<Braze> brazeProvider) {
    return new BrazeManagerFactory(appContextProvider, brazeProvider);
  }

  public static BrazeManagerFactory create(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<Braze> brazeProvider) {
    return new BrazeManagerFactory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(brazeProvider));
  }

  public static BrazeManager providesBrazeManager(Context appContext, Braze braze) {
    BrazeManager brazeManager = AppModule.INSTANCE.providesBrazeManager(appContext, braze);
    // A null manager from the module triggers NullPointerException here.
    Preconditions.checkNotNullFromProvides(brazeManager);
    return brazeManager;
  }
}
