/*
 * Exposes AppModule.provideBraze as a Dagger Provider<Braze>, resolving the application Context
 * from its provider on each get() and passing it to the static provideBraze.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.braze.Braze;

public final class BrazeFactory implements Provider<Braze> {
  private final Provider<Context> appContextProvider;

  public BrazeFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Braze get() {
    return provideBraze(appContextProvider.get());
  }

  public static BrazeFactory create(Provider<Context> appContextProvider) {
    return new BrazeFactory(appContextProvider);
  }

  public static BrazeFactory create(javax.inject.Provider<Context> appContextProvider) {
    return new BrazeFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static Braze provideBraze(Context appContext) {
    Braze braze = AppModule.INSTANCE.provideBraze(appContext);
    // A null Braze from the module fails here with NullPointerException instead of reaching its
    // consumers.
    Preconditions.checkNotNullFromProvides(braze);
    return braze;
  }
}
