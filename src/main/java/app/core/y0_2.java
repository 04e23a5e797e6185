/*
 * Coroutine body bound to a Braze instance and a key. invoke makes a fresh copy tied to the given
 * continuation and runs it at once. The run returns whatever x.f gives for the key on the object
 * from getUdm$android_sdk_base_release(), cast to lh_2.
 */
package app.core;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class y0_2 extends uk.i_2 implements Function2 {
   public final Braze a;
   public final String b;

   public y0_2(Braze braze, String key, sk.b_2 continuation) {
      super(2, continuation);
      this.a = braze;
      this.b = key;
   }

   @Override
   public final sk.b_2 create(Object value, sk.b_2 continuation) {
      return (sk.b_2)(new y0_2(this.a, this.b, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((y0_2)this.create(scope, (sk.b_2)continuation)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      tk.a_2 suspended = tk.a_2.COROUTINE_SUSPENDED;
      pk.q_2.b(result);
      return ((lh_2)this.a.getUdm$android_sdk_base_release()).x.f(this.b);
   }
}
