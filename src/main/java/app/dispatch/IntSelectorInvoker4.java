/*
 * Maps a fixed case number onto one of nine argument-free calls and runs it lazily through
 * Function0.invoke(), passing its return value straight back to the caller.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IntSelectorInvoker4 implements Function0 {
  public final int caseIndex;

  public IntSelectorInvoker4(int caseIndex) {
    this.caseIndex = caseIndex;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.df_2.U();
      case 1: return bo.app.h2_2.v();
      case 2: return bo.app.v8_2.b();
      case 3: return bo.app.w7_2.c0();
      case 4: return com.braze.ui.inappmessage.BrazeInAppMessageManager.k0();
      case 5: return com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer.m();
      case 6: return com.braze.configuration.BrazeConfigurationProvider.m();
      case 7: return com.braze.push.BrazeNotificationUtils.b0();
      // Handles 8 and every other caseIndex outside 0 to 7.
      default: return com.braze.storage.ContentCardsDataStoreProvider$Companion.g();
    }
  }
}
