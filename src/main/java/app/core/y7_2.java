/*
 * Coroutine body that hands one event object to an IEventSubscriber. invoke builds a copy bound to
 * the supplied continuation and runs it straight away, so trigger is called on whatever thread
 * runs the coroutine, and Unit is returned.
 */
package app.core;

import com.braze.events.IEventSubscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class y7_2 extends uk.i_2 implements Function2 {
   public final IEventSubscriber a;
   public final Object b;

   public y7_2(IEventSubscriber subscriber, Object triggeredEvent, sk.b_2 continuation) {
      super(2, continuation);
      this.a = subscriber;
      this.b = triggeredEvent;
   }

   @Override
   public final sk.b_2 create(Object value, sk.b_2 continuation) {
      return (sk.b_2)(new y7_2(this.a, this.b, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((y7_2)this.create(scope, (sk.b_2)continuation)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      tk.a_2 suspended = tk.a_2.COROUTINE_SUSPENDED;
      pk.q_2.b(result);
      this.a.trigger(this.b);
      return Unit.a;
   }
}
