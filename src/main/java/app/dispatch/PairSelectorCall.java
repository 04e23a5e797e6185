/*
 * Defers a two-argument call chosen by the selector. Selector 0 gives a String and an untyped
 * value to ud_2.a, 1 gives a LinkOpener and a String to MapsScreen2Kt.openBookLink, and any other
 * value passes an editable state and the view model to
 * OnboardingLearningPathsKt.continueOnboardingLearningPaths.
 */
package app.dispatch;

import app.core.ud_2;

import com.brisazo.lucid.ui.screens.course.maps.MapsScreen2Kt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLearningPathsKt;

import kotlin.jvm.functions.Function0;

import links.LinkOpener;

import state.EditableState;

public final class PairSelectorCall implements Function0 {
  public final int selector;

  public final Object first;

  public final Object second;

  public PairSelectorCall(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  /**
   * Shortcut for selector 1: it keeps the LinkOpener in second and the String in first, which is
   * the layout case 1 reads back.
   */
  public PairSelectorCall(LinkOpener second, String first) {
    this.selector = 1;
    this.second = second;
    this.first = first;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return ud_2.a((String) this.first, this.second);
      case 1:
        return MapsScreen2Kt.openBookLink((LinkOpener) this.second, (String) this.first);
      default:
        return OnboardingLearningPathsKt.continueOnboardingLearningPaths((EditableState) this.first, (OnboardingFreemiumViewModel) this.second);
    }
  }
}
