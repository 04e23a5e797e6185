/*
 * Defers a one-argument call on the stored target. Selector 0 reads it as a JSONObject for eh_2.b,
 * 1 reads it as a g9_2 for h2_2.c, and any other value reads it as a BrazeGeofenceManager for
 * BrazeGeofenceManager.d.
 */
package app.dispatch;

import app.core.eh_2;
import app.core.g9_2;
import app.core.h2_2;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ObjectSelectorCall implements Function0 {
  public final int selector;

  public final Object target;

  public ObjectSelectorCall(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return eh_2.b((JSONObject) target);
      case 1:
        return h2_2.c((g9_2) target);
      default:
        return BrazeGeofenceManager.d((BrazeGeofenceManager) target);
    }
  }
}
