/*
 * Wraps one of eight parameterless static calls as a Kotlin Function0, chosen by the index fixed
 * at construction. invoke runs that call and returns its result as is, and indices 0 to 6 map to
 * explicit cases.
 */
package app.dispatch;

import app.core.h2_2;
import app.core.v8_2;
import app.core.w7_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseKt;

import kotlin.jvm.functions.Function0;

public final class IndexedNoArgCall implements Function0 {
  public final int selector;

  public IndexedNoArgCall(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return h2_2.e();
      case 1:
        return v8_2.c();
      case 2:
        return w7_2.c();
      case 3:
        return SelectACourseKt.selectCourseAction();
      case 4:
        return BrazeInAppMessageManager.X();
      case 5:
        return BrazeConfigurationProvider.u();
      case 6:
        return ContentCardsDataStoreProvider$Companion.a();
      // Index 7 lands here, and so does any negative or larger index, so an out-of-range selector
      // calls JsonUtils.a() without raising an error.
      default:
        return JsonUtils.a();
    }
  }
}
