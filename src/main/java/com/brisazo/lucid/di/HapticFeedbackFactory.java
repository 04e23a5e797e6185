package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.util.HapticFeedback;
import kj.c_2;
import kj.d_2;

/**
 * Builds HapticFeedback from a Context, which is read from the held c_2 on each get() rather than
 * at construction.
 */
public final class HapticFeedbackFactory implements c_2 {
  private final c_2<Context> appContextProvider;

  public HapticFeedbackFactory(c_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HapticFeedback get() {
    return providesHapticFeedback(appContextProvider.get());
  }

  public static HapticFeedbackFactory create(
      ok.a_2<Context> appContextProvider) {
    return new HapticFeedbackFactory(d_2.a(appContextProvider));
  }

  public static HapticFeedbackFactory create(c_2<Context> appContextProvider) {
    return new HapticFeedbackFactory(appContextProvider);
  }

  /**
   * The return value of m1_2.c is ignored, so the module's instance is returned unchanged.
   */
  public static HapticFeedback providesHapticFeedback(Context context) {
    HapticFeedback hapticFeedback = UtilModule.INSTANCE.providesHapticFeedback(context);
    m1_2.c(hapticFeedback);
    return hapticFeedback;
  }
}
