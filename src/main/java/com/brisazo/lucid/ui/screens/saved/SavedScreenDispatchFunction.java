/*
 * One Function1 class covers two behaviors, chosen by classId. Id 0 maps a SavedCard through
 * SavedCardViewModel.SavedCardsCollector.orderOf, and any other id casts the argument to a
 * CoroutineContext.Element and returns it only when it is a j1_2.
 */
package com.brisazo.lucid.ui.screens.saved;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import ll.j1_2;

public final class SavedScreenDispatchFunction implements Function1 {
  // Selects which of the merged lambdas this instance runs.
  public final int classId;

  public SavedScreenDispatchFunction(int classId) {
    this.classId = classId;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (this.classId) {
      case 0:
        return SavedCardViewModel.SavedCardsCollector.orderOf((SavedCard) arg);
      default:
        CoroutineContext.Element object = (CoroutineContext.Element) arg;
        // An element of another type gives null rather than a cast exception.
        return object instanceof j1_2 ? (j1_2) object : null;
    }
  }
}
