/*
 * Function0 that runs one of seven parameterless static calls, the one indexed by the
 * constructor's selector, and returns its result.
 */
package app.dispatch;

import app.core.af_2;
import app.core.df_2;
import app.core.nd_2;
import app.core.w7_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgCallSmall implements Function0 {
  /**
   * Fixed at construction and not range-checked anywhere in this class.
   */
  public final int selector;

  public IndexedNoArgCallSmall(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return af_2.e();
      case 1:
        return df_2.z();
      case 2:
        return nd_2.a();
      case 3:
        return w7_2.e();
      case 4:
        return DefaultInAppMessageHtmlViewFactory.a();
      case 5:
        return BrazeNotificationUtils.G();
      // Selector 6 and any other value not in 0–5 fall here and call
      // BannersDataStoreProvider$Companion.c().
      default:
        return BannersDataStoreProvider$Companion.c();
    }
  }
}
