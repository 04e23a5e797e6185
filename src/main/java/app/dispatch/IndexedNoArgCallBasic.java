/*
 * Function0 that runs one of nine parameterless static calls, picked by the selector stored at
 * construction, and returns that call's result.
 */
package app.dispatch;

import app.core.af_2;
import app.core.d5_2;
import app.core.ja_2;
import app.core.v5_2;
import app.core.w7_2;

import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgCallBasic implements Function0 {
  /**
   * Fixed for the object's life. Values 0 to 7 pick explicit cases, and every other value falls
   * through to the default.
   */
  public final int selector;

  public IndexedNoArgCallBasic(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return af_2.b();
      case 1:
        return d5_2.b();
      case 2:
        return ja_2.a();
      case 3:
        return v5_2.a();
      case 4:
        return w7_2.d();
      case 5:
        return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
      case 6:
        return DefaultInAppMessageHtmlFullViewFactory.a();
      case 7:
        return Card.d();
      // Reached for selector 8 and for any value outside 0–7; for example, -1 and 20 both end in
      // BrazeNotificationUtils.l().
      default:
        return BrazeNotificationUtils.l();
    }
  }
}
