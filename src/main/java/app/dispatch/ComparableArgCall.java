/*
 * Defers one call on a stored Comparable until invoke: selector 0 passes it to ud_2.c as a String,
 * and any other selector passes it to BrazeImageUtils.x as a Uri.
 */
package app.dispatch;

import android.net.Uri;

import app.core.ud_2;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ComparableArgCall implements Function0 {
  public final int selector;

  public final Comparable value;

  public ComparableArgCall(Comparable value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return ud_2.c((String) this.value);
      default:
        return BrazeImageUtils.x((Uri) this.value);
    }
  }
}
