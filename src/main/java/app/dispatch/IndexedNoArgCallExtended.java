/*
 * Function0 that runs one of eleven parameterless static calls, chosen by the constructor's
 * selector, and hands back the call's return value. No state beyond the selector is kept, so an
 * instance can be invoked repeatedly and runs the same call each time.
 */
package app.dispatch;

import app.core.i5_2;
import app.core.t2_2;
import app.core.wa_2;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.braze.support.c_2;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderSelectableButtonKt;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgCallExtended implements Function0 {
  public final int selector;

  public IndexedNoArgCallExtended(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return i5_2.i();
      case 1:
        return t2_2.q();
      case 2:
        return wa_2.d();
      case 3:
        return CardReaderSelectableButtonKt.previewOnSelectSecond();
      case 4:
        return DefaultInAppMessageWebViewClientListener.f();
      case 5:
        return Braze.R();
      case 6:
        return Braze.C1();
      case 7:
        return IInAppMessageBackEventListener.b();
      case 8:
        return BrazePushReceiver.Companion.d();
      case 9:
        return c_2.c();
      // Selector 10 and every value outside 0–9 end here, so a mistyped index yields
      // BrazeWebViewClient.a() and not an error.
      default:
        return BrazeWebViewClient.a();
    }
  }
}
