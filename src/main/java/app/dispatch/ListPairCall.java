/*
 * Two-way Function0 holding two untyped arguments. Selector 0 treats them as a List and an
 * ArrayList for zc_2.a, and any other selector treats them as a view model and a readable state
 * for AiLearningTimeFooter.trackAndSubmitLearningTime.
 */
package app.dispatch;

import app.core.zc_2;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiLearningTimeFooter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import state.ReadableState;

public final class ListPairCall implements Function0 {
  public final int selector;

  public final Object first;

  public final Object second;

  public ListPairCall(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        // The second argument is cast to ArrayList, so passing any other List implementation as
        // second fails with ClassCastException on invoke.
        return zc_2.a((List) this.first, (ArrayList) this.second);
      default:
        return AiLearningTimeFooter.trackAndSubmitLearningTime((OnboardingFreemiumViewModel) this.first, (ReadableState) this.second);
    }
  }
}
