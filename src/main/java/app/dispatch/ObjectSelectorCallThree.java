/*
 * Six-way Function0 that casts the stored target to the type its selector expects and returns the
 * result of one static call on it. The expected types cover card keys, g9_2 values, float progress
 * holders, the onboarding view model, image views and JSON objects.
 */
package app.dispatch;

import android.widget.ImageView;

import app.core.d4_2;
import app.core.g9_2;
import app.core.u7_2;

import com.braze.enums.CardKey;
import com.braze.support.BrazeImageUtils;
import com.braze.support.i_2;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLearningIsTheBeginningKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import progress.FloatStateHolder;

public final class ObjectSelectorCallThree implements Function0 {
  public final int selector;

  public final Object target;

  public ObjectSelectorCallThree(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        // Passes a fixed Boolean.TRUE as the first argument; only the CardKey comes from the
        // stored target.
        return d4_2.a(Boolean.TRUE, (CardKey) target);
      case 1:
        return u7_2.b((g9_2) target);
      case 2:
        return OnboardingLearningIsTheBeginningKt.readProgress((FloatStateHolder) target);
      case 3:
        return OnboardingTopicScreens.artNextPage((OnboardingFreemiumViewModel) target);
      case 4:
        return BrazeImageUtils.e((ImageView) target);
      // Selector 5 and any unlisted value treat the target as a JSONObject for i_2.c.
      default:
        return i_2.c((JSONObject) target);
    }
  }
}
