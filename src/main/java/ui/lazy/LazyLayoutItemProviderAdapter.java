/*
 * Derives scroll figures from an r0_2 state: the viewport size from its packed size, the summed
 * paddings, and position estimates that count each item index as 500 plus the b_5 offset. d
 * scrolls to an index.
 */
package ui.lazy;

import ui.lazy.r0_2;
import ui.lazy.w0_2;

import d0.c1_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import v.e1_2;

public final class LazyLayoutItemProviderAdapter implements d0.a1_2 {
   public final r0_2 state;

   public LazyLayoutItemProviderAdapter(r0_2 state) {
      this.state = state;
   }

   @Override
   public final int a() {
      r0_2 current = this.state;
      long size;
      // Vertical layouts take the low 32 bits of the packed size, others the high 32 bits.
      if (current.g().getOrientation() == x.z_2.Vertical) {
         // For example, a packed size of (300L << 32) | 800 gives 800 here and 300 in the other
         // branch.
         size = current.g().getPackedSize() & 4294967295L;
      } else {
         size = current.g().getPackedSize() >> 32;
      }

      return (int)size;
   }

   @Override
   public final float b() {
      r0_2 current = this.state;
      // Index 3 with offset 40 gives 3 * 500 + 40 = 1540.
      return current.b_5.a.r() * 500 + current.b_5.b.r();
   }

   @Override
   public final int c() {
      r0_2 current = this.state;
      return current.g().getBeforeContentPadding() + current.g().getAfterContentPadding();
   }

   @Override
   public final Object d(int index, @NotNull c1_2 continuation) {
      a1.q_2 companion = r0_2.t;
      r0_2 current = this.state;
      current.getClass();
      w0_2 scrollBlock = new w0_2(current, index, null);
      Object result = current.b(e1_2.Default, scrollBlock, continuation);
      tk.a_2 suspended = tk.a_2.COROUTINE_SUSPENDED;
      if (result != suspended) {
         result = Unit.a;
      }

      // The suspended marker is passed straight back so that the caller suspends; any other result
      // becomes Unit.
      if (result == suspended) {
         return result;
      } else {
         return Unit.a;
      }
   }

   @Override
   public final float e() {
      r0_2 current = this.state;
      int index = current.b_5.a.r();
      int offset = current.b_5.b.r();
      float value;
      if (current.d()) {
         // When current.d() is true the estimate gains 100, so index 2 with offset 30 gives 1130
         // instead of 1030.
         value = (float)(index * 500 + offset) + 100.0F;
      } else {
         value = (float)(index * 500 + offset);
      }

      return value;
   }

   @Override
   @NotNull
   public final j2.b_2 f() {
      return new j2.b_2(-1, -1);
   }
}
