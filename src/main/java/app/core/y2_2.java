/*
 * Coroutine body that records an email on a BrazeUser's cache. invoke copies the block onto the
 * given continuation and runs it immediately, and the run stores the string under "email" and
 * returns Unit.
 */
package app.core;

import com.braze.BrazeUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class y2_2 extends uk.i_2 implements Function2 {
   public final BrazeUser a;
   public final String b;

   public y2_2(BrazeUser user, String email, sk.b_2 continuation) {
      super(2, continuation);
      this.a = user;
      this.b = email;
   }

   @Override
   public final sk.b_2 create(Object value, sk.b_2 continuation) {
      return (sk.b_2)(new y2_2(this.a, this.b, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((y2_2)this.create(scope, (sk.b_2)continuation)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      tk.a_2 suspended = tk.a_2.COROUTINE_SUSPENDED;
      pk.q_2.b(result);
      ih_2 cache = this.a.userCache;
      String email = this.b;
      // The write happens while holding the cache's own monitor, so it is serialised with other
      // code that locks the same cache.
      synchronized (cache) {
         cache.c("email", email);
      }
      return Unit.a;
   }
}
