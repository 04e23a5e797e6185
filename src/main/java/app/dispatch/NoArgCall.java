/*
 * Function0 that runs one of five parameterless static calls, indexed by the selector stored at
 * construction, and returns its result. The instance holds no other state.
 */
package app.dispatch;

import app.core.af_2;
import app.core.z7;

import com.braze.Braze;
import com.braze.models.cards.Card;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;

import kotlin.jvm.functions.Function0;

public final class NoArgCall implements Function0 {
  public final int selector;

  public NoArgCall(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return af_2.i();
      case 1:
        return z7.b();
      case 2:
        return DefaultInAppMessageViewWrapper$createAnimationListener$1.b();
      case 3:
        return Braze.Companion.d();
      // Selector 4 and any value outside 0–3 reach Card.g().
      default:
        return Card.g();
    }
  }
}
