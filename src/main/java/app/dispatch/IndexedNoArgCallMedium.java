/*
 * Function0 that chooses among eight parameterless static calls by the selector given at
 * construction and returns the chosen call's result.
 */
package app.dispatch;

import app.core.f2_2;
import app.core.h2_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgCallMedium implements Function0 {
  /**
   * Decides the branch. It is final, so one instance runs the same call on every invoke.
   */
  public final int selector;

  public IndexedNoArgCallMedium(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return f2_2.e();
      case 1:
        return h2_2.i();
      case 2:
        return w7_2.w();
      case 3:
        return BrazeInAppMessageManager.i();
      case 4:
        return Braze.c0();
      case 5:
        return BrazeGeofenceManager.f();
      case 6:
        return BrazeNotificationUtils.N();
      // Handles selector 7 and every unlisted value, so selector 9, for example, also runs
      // ReflectionUtils.e().
      default:
        return ReflectionUtils.e();
    }
  }
}
