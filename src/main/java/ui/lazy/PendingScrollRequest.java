/*
 * Mutable scroll state: a scheduled flag, an index starting at -1, and requests in a t0.b_2 seeded
 * with 16 slots.
 */
package ui.lazy;

import org.jetbrains.annotations.NotNull;

public final class PendingScrollRequest {
   public boolean scheduled;
   public int index = -1;
   @NotNull
   public final t0.b_2<d0.y0_2.b_2> requests = new t0.b_2<>(new d0.y0_2.b_2[16]);
}
