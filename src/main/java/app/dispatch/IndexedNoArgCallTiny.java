/*
 * Function0 over seven parameterless static calls: invoke switches on the stored selector, runs
 * the matching call and returns its value. The calls mix a core helper, two ui actions and four
 * Braze SDK calls.
 */
package app.dispatch;

import app.core.c8_2;

import com.braze.Braze;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.brisazo.lucid.ui.components.ClickAnimationOverlayKt;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsComposables;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgCallTiny implements Function0 {
  public final int selector;

  public IndexedNoArgCallTiny(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return c8_2.a();
      case 1:
        return ClickAnimationOverlayKt.noOpClick();
      case 2:
        return AccountDetailsComposables.accountDetailsAction();
      case 3:
        return BrazeInAppMessageManager.x();
      case 4:
        return DefaultInAppMessageWebViewClientListener.e();
      case 5:
        return Braze.f();
      // Selector 6 lands here, and so does any value outside 0–5; for example, 42 also calls
      // ServerConfigDataStoreProvider$Companion.c().
      default:
        return ServerConfigDataStoreProvider$Companion.c();
    }
  }
}
