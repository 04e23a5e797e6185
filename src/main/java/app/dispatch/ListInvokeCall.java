/*
 * Captures an o2_2 owner and a list. When invoked, it passes both to the static o2_2.a and returns
 * its result, with no selector involved.
 */
package app.dispatch;

import app.core.o2_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListInvokeCall implements Function0 {
  public final o2_2 owner;

  public final List items;

  public ListInvokeCall(o2_2 owner, ArrayList items) {
    this.owner = owner;
    this.items = items;
  }

  @Override
  public final Object invoke() {
    return o2_2.a(this.owner, this.items);
  }
}
