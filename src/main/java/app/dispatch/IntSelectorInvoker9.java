/*
 * Carries a case number that picks one of thirteen argument-free calls. invoke() performs that
 * call and returns its result, so the choice can be stored and passed around as a Kotlin
 * Function0.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker9 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker9(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    // Labels 0 to 11 are contiguous; caseIndex 5, for example, runs the sixth call.
    switch (caseIndex) {
      case 0: return bo.app.bd_2.l();
      case 1: return bo.app.g_2.b();
      case 2: return bo.app.hg_2.a();
      case 3: return bo.app.sc_2.c();
      case 4: return bo.app.w7_2.i();
      case 5: return com.brisazo.lucid.ui.screens.card_reader.CardContentKt.dropDownCardAction();
      case 6: return com.braze.ui.inappmessage.BrazeInAppMessageManager.C();
      case 7: return com.braze.Braze.a0();
      case 8: return com.braze.Braze.g();
      case 9: return com.braze.managers.BrazeGeofenceManager.g();
      case 10: return com.braze.models.inappmessage.InAppMessageHtmlBase.l();
      case 11: return com.braze.push.BrazeNotificationUtils.I();
      // Handles 12 and every other unmatched index.
      default: return com.braze.storage.PushDeliveryDataStoreProvider$Companion.d();
    }
  }
}
