/*
 * Stores two untyped arguments plus a selector. Selector 0 passes two Strings to m1_2.t, 1 passes
 * an fh_2 and a LinkedHashMap to vg_2.a, and any other value passes an editable state and the view
 * model to OnboardingGoalSetKt.onContinueClicked.
 */
package app.dispatch;

import app.core.fh_2;
import app.core.m1_2;
import app.core.vg_2;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingGoalSetKt;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import state.EditableState;

public final class TriArgCall implements Function0 {
  public final int selector;

  public final Object first;

  public final Object second;

  public TriArgCall(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return m1_2.t((String) this.first, (String) this.second);
      case 1:
        // Requires a LinkedHashMap specifically, so a plain HashMap stored in second fails the
        // cast at invoke time.
        return vg_2.a((fh_2) this.first, (LinkedHashMap) this.second);
      default:
        return OnboardingGoalSetKt.onContinueClicked((EditableState) this.first, (OnboardingFreemiumViewModel) this.second);
    }
  }
}
