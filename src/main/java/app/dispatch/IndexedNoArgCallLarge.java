/*
 * Function0 wrapping fifteen parameterless static calls. invoke runs the one named by the selector
 * fixed at construction and returns its result. The calls mix core helpers, two screen classes
 * from the ui package and Braze SDK methods.
 */
package app.dispatch;

import app.core.c6_2;
import app.core.g0_2;
import app.core.i2_2;
import app.core.t2_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.support.WebContentUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiOnboardingUi;
import com.brisazo.lucid.ui.screens.new_home.NewHomeScreenKt;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgCallLarge implements Function0 {
  /**
   * Read on every invoke. Because the field is final, a given instance runs the same branch on
   * each invocation.
   */
  public final int selector;

  public IndexedNoArgCallLarge(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return c6_2.l();
      case 1:
        return g0_2.k();
      case 2:
        return i2_2.d();
      case 3:
        return t2_2.a();
      case 4:
        // Cases 4 and 5 call into ui screen classes instead of core or Braze code, and their
        // return values pass straight back to the caller.
        return AiOnboardingUi.returnUnit();
      case 5:
        return NewHomeScreenKt.dailyActivityNoop();
      case 6:
        return BrazeInAppMessageManager.l();
      case 7:
        return DefaultInAppMessageViewLifecycleListener.a();
      case 8:
        return Braze.D0();
      case 9:
        return Braze.w0();
      case 10:
        return ((BrazeGeofenceManager.Companion) null).c();
      case 11:
        return BrazeNotificationActionUtils.f();
      case 12:
        return BrazeNotificationUtils.n0();
      case 13:
        return ServerConfigDataStoreProvider$Companion.e();
      // Selector 14, and any value beyond 0–13 including negatives, runs WebContentUtils.j().
      default:
        return WebContentUtils.j();
    }
  }
}
