/*
 * Defers one of two calls that take the stored JSONObject, chosen by caseIndex, until invoke()
 * runs.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonArgInvoker implements Function0 {
  public final int caseIndex;
  public final JSONObject json;

  /**
   * Parameters come json first, then caseIndex, the reverse of the field order.
   */
  public JsonArgInvoker(JSONObject json, int caseIndex) {
    this.caseIndex = caseIndex;
    this.json = json;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.xg_2.c(json);
      default: return com.braze.support.i_2.a(json);
    }
  }
}
