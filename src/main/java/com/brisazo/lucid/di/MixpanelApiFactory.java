/*
 * Wraps AppModule.provideMixpanelAPI in a Dagger Provider, resolving the application Context on
 * every get() and passing it to the static provideMixpanelAPI.
 */
package com.brisazo.lucid.di;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

/**
 * Supplies the xh MixpanelAPI instance that AppModule builds from the application Context.
 */
public final class MixpanelApiFactory implements Provider<MixpanelAPI> {
  private final Provider<Context> appContextProvider;

  public MixpanelApiFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // Each call asks for the Context again and calls the module again, because this factory stores
    // no MixpanelAPI.
    return provideMixpanelAPI(appContextProvider.get());
  }

  public static MixpanelApiFactory create(Provider<Context> appContextProvider) {
    return new MixpanelApiFactory(appContextProvider);
  }

  public static MixpanelApiFactory create(javax.inject.Provider<Context> appContextProvider) {
    return new MixpanelApiFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static MixpanelAPI provideMixpanelAPI(Context appContext) {
    MixpanelAPI mixpanelAPI = AppModule.INSTANCE.provideMixpanelAPI(appContext);
    // A null MixpanelAPI from the module is turned into NullPointerException here.
    Preconditions.checkNotNullFromProvides(mixpanelAPI);
    return mixpanelAPI;
  }
}
