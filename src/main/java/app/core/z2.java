/*
 * Coroutine body that stores a notification subscription choice on a BrazeUser's cache under
 * "email_subscribe". invoke copies it onto the given continuation and runs it immediately,
 * returning Unit.
 */
package app.core;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class z2 extends uk.i_2 implements Function2 {
   public final BrazeUser a;
   public final NotificationSubscriptionType b;

   public z2(BrazeUser user, NotificationSubscriptionType type, sk.b_2 continuation) {
      super(2, continuation);
      this.a = user;
      this.b = type;
   }

   @Override
   public final sk.b_2 create(Object value, sk.b_2 continuation) {
      return (sk.b_2)(new z2(this.a, this.b, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((z2)this.create(scope, (sk.b_2)continuation)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      tk.a_2 suspended = tk.a_2.COROUTINE_SUSPENDED;
      pk.q_2.b(result);
      ih_2 cache = this.a.userCache;
      NotificationSubscriptionType type = this.b;
      // The write is made while holding the cache's monitor, so it is serialised with other
      // writers that lock the same cache.
      synchronized (cache) {
         Object jsonValue;
         // A null type is stored as a null value rather than skipped, so the key is still written.
         if (type != null) {
            jsonValue = type.forJsonPut();
         } else {
            jsonValue = null;
         }
         cache.c("email_subscribe", jsonValue);
      }
      return Unit.a;
   }
}
