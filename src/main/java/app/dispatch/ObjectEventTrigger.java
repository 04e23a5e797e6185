/*
 * Adapts two event handlers to IEventSubscriber. trigger() casts the stored target and the
 * incoming event to the case's types and forwards both, returning nothing.
 */
package app.dispatch;

import com.braze.events.IEventSubscriber;

public final class ObjectEventTrigger implements IEventSubscriber {
  public final int caseIndex;
  public final Object target;

  public ObjectEventTrigger(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

@Override
  public void trigger(Object event) {
    switch (caseIndex) {
      case 0: bo.app.o6_2.a(((bo.app.o6_2) target), ((bo.app.mf_2) event)); return;
      default: bo.app.w7_2.a(((bo.app.w7_2) target), ((bo.app.og_2) event)); return;
    }
  }
}
