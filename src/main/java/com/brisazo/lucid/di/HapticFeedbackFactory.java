package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.util.HapticFeedback;

/**
 * Builds HapticFeedback from a Context, which is read from the held Provider on each get() rather
 * than at construction.
 */
public final class HapticFeedbackFactory implements Provider {
  private final Provider<Context> appContextProvider;

  public HapticFeedbackFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HapticFeedback get() {
    return providesHapticFeedback(appContextProvider.get());
  }

  public static HapticFeedbackFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new HapticFeedbackFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static HapticFeedbackFactory create(Provider<Context> appContextProvider) {
    return new HapticFeedbackFactory(appContextProvider);
  }

  /**
   * The return value of Preconditions.checkNotNullFromProvides is ignored, so the module's instance
   * is returned unchanged.
   */
  public static HapticFeedback providesHapticFeedback(Context context) {
    HapticFeedback hapticFeedback = UtilModule.INSTANCE.providesHapticFeedback(context);
    Preconditions.checkNotNullFromProvides(hapticFeedback);
    return hapticFeedback;
  }
}
