/*
 * Two-level ordering: the wrapped comparator decides first. Only on a tie are both arguments cast
 * to rd_2 and ordered by rk.b_2.a on their b fields.
 */
package app.core;

import java.util.Comparator;

public final class y_2 implements Comparator {
   public final x_2 a;

   public y_2(x_2 comparator) {
      this.a = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.a.compare(first, second);
      return result != 0 ? result : rk.b_2.a(((rd_2)first).b, ((rd_2)second).b);
   }
}
