package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import xh.f_2;

/**
 * Supplies the xh f_2 instance that AppModule builds from the application Context.
 */
public final class MixpanelApiFactory implements kj.c_2<f_2> {
  private final kj.c_2<Context> appContextProvider;

  public MixpanelApiFactory(kj.c_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public f_2 get() {
    return provideMixpanelAPI(appContextProvider.get());
  }

  public static MixpanelApiFactory create(kj.c_2<Context> appContextProvider) {
    return new MixpanelApiFactory(appContextProvider);
  }

  public static MixpanelApiFactory create(ok.a_2<Context> appContextProvider) {
    return new MixpanelApiFactory(kj.d_2.a(appContextProvider));
  }

  /**
   * Static, so a caller that already holds a Context can build the instance without a factory
   * object.
   */
  public static f_2 provideMixpanelAPI(Context appContext) {
    f_2 mixpanelAPI = AppModule.INSTANCE.provideMixpanelAPI(appContext);
    m1_2.c(mixpanelAPI);
    return mixpanelAPI;
  }
}
