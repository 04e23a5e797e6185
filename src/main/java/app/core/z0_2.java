/*
 * Coroutine body tied to a Braze instance. invoke copies it onto the given continuation and runs
 * it at once, and the run returns b() of the registration data provider that Braze exposes, cast
 * to cd_2.
 */
package app.core;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class z0_2 extends uk.i_2 implements Function2 {
   public final Braze a;

   public z0_2(Braze braze, sk.b_2 continuation) {
      super(2, continuation);
      this.a = braze;
   }

   @Override
   public final sk.b_2 create(Object value, sk.b_2 continuation) {
      return (sk.b_2)(new z0_2(this.a, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((z0_2)this.create(scope, (sk.b_2)continuation)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      tk.a_2 suspended = tk.a_2.COROUTINE_SUSPENDED;
      pk.q_2.b(result);
      return ((cd_2)this.a.getRegistrationDataProvider$android_sdk_base_release()).b();
   }
}
