/*
 * Subclass of k0_2 that keeps its own reference to the provider and builds each line object as a
 * j0_2.
 */
package ui.lazy;

import ui.lazy.d_2;
import ui.lazy.i0_2;
import ui.lazy.j0_2;
import ui.lazy.k0_2;
import ui.lazy.o0_2;
import ui.lazy.q0_2;
import ui.lazy.z_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LazyMeasuredItemFactory extends k0_2 {

   public final o0_2 provider;


   public LazyMeasuredItemFactory(o0_2 provider, int offset, int size, z_2 config, q0_2 positioning) {
      super(provider, offset, size, config, positioning);
      this.provider = provider;
   }

   @Override
   @NotNull
   public final j0_2 b(int index, @NotNull i0_2[] items, @NotNull List<d_2> entries, int spacing) {
      // The provider passed on is the one given at construction, shared by every j0_2 this factory
      // makes.
      return new j0_2(index, items, this.provider, entries, spacing);
   }
}
