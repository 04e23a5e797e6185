/*
 * Holds two untyped arguments and, on invoke, routes them by selector. Selector 0 sends an o2_2
 * and a JSONArray to o2_2.a, and anything else sends a view model and a readable state to
 * AiLearningTimeFooter.navigateLearningTime.
 */
package app.dispatch;

import app.core.o2_2;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiLearningTimeFooter;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

import state.ReadableState;

public final class ObjectPairCall implements Function0 {
  public final int selector;

  public final Object first;

  public final Object second;

  /**
   * The selector comes first in this signature, unlike the single-target classes, where it follows
   * the value.
   */
  public ObjectPairCall(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return o2_2.a((o2_2) this.first, (JSONArray) this.second);
      default:
        return AiLearningTimeFooter.navigateLearningTime((OnboardingFreemiumViewModel) this.first, (ReadableState) this.second);
    }
  }
}
