/*
 * Lays out a vertical lazy list through the composer. Every argument is first folded into the
 * dirty masks, and the body is skipped when all slots read as unchanged. Otherwise the function
 * builds five objects: an item provider, a LazyLayoutItemProviderAdapter, a scope, a c0_2 measure
 * policy and a ChapterListLambda2Wide. It reuses each one from composerImpl.f() unless the slots
 * that object depends on signal a change. These are then combined with the modifier chain in
 * d0.m0_2.a, and the x_2 stored at the end holds all the arguments.
 */
package ui.lazy;

import a0.s1_2;

import ui.lazy.c0_2;
import ui.lazy.p0_2;
import ui.lazy.r0_2;
import ui.lazy.r_2;
import ui.lazy.s_2;
import ui.lazy.t_2;
import ui.lazy.x_2;

import d2.y1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import r0.h2_2;
import r0.k_2$a_2$a;
import r0.m3_2;
import r0.n1_2;
import r0.s2_2;
import r0.x3_2;

import v.x1_2;

public final class LazyListComposables {

   public static void renderLazyList(
         androidx.compose.ui.e_2 modifier,
         @NotNull r0_2 state,
         @NotNull p0_2 holder,
         s1_2 paddingValues,
         x.h_2 alignment,
         boolean verticalReverse,
         @NotNull a0.b_2.l_2 verticalArrangement,
         @NotNull a0.b_2.e_2 horizontalArrangement,
         @NotNull Function1 content,
         r0.k_2 composer,
         int changed,
         int changed2) {
      r0.l_2 composerImpl = composer.o(-649686062);
      // Each argument contributes a change flag to the dirty bit masks.
      int dirty;
      // changed and dirty hold three bits per slot: modifier 0x6, state 0x30, holder 0x180,
      // paddingValues 0xc00, constant false 0x6000, constant true 0x30000, alignment 0x180000,
      // verticalReverse 0xc00000, verticalArrangement 0x6000000 and horizontalArrangement
      // 0x30000000. A slot the caller left at zero is tested here and gets the higher value of its
      // pair (4 for modifier) when the test is true, and the lower value (2) otherwise.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.I(state) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // When bit 0x200 of changed is set, holder is tested with composerImpl.k instead of
         // composerImpl.I.
         dirty |= ((changed & 0x200) == 0 ? composerImpl.I(holder) : composerImpl.k(holder)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.I(paddingValues) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.c(false) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composerImpl.c(true) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.I(alignment) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.c(verticalReverse) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.I(verticalArrangement) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.I(horizontalArrangement) ? 536870912 : 268435456;
      }
      int dirty2;
      if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composerImpl.k(content) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }
      // Skips the body when no argument changed and the composer allows skipping.
      if ((dirty & 0x12492493) == 306783378 && (dirty2 & 3) == 2 && composerImpl.r()) {
         // This branch is reached when dirty & 0x12492493 equals 0x12492492 (306783378). That
         // requires bit 0 to be clear and the lower flag (2, 16, 128, … 0x10000000) to be set in
         // all ten slots, for example every slot at 2 << 3k. Content's slot in dirty2 must
         // likewise read 2.
         composerImpl.w();
      } else {
         composerImpl.r0();
         if ((changed & 1) != 0 && !composerImpl.c0()) {
            composerImpl.w();
         }
         composerImpl.W();
         int shifted3 = dirty >> 3;
         // Shifting right by 3 moves state's slot into slot zero, so a changed state (32 in dirty)
         // becomes stateBits 4.
         int stateBits = shifted3 & 0xe;
         int contentFlags = stateBits | ((dirty2 << 3) & 0x70);
         n1_2 latestContent = m3_2.g(content, composerImpl);
         // With x = contentFlags & 0xe, (x ^ 6) > 4 is false for 2, 4 and 6, so
         // composerImpl.I(state) runs only for 0 or for values with bit 8 set. A slot whose 6-bits
         // equal 4 forces a rebuild, so stateBits 4 gives 1 and stateBits 2 gives 0. Content's
         // slot is not consulted.
         int providerChanged = (((contentFlags & 0xe) ^ 6) > 4 && composerImpl.I(state)) || (contentFlags & 6) == 4 ? 1 : 0;
         Object cachedProvider = composerImpl.f();
         k_2$a_2$a empty = r0.k_2.a_2.a;
         if (providerChanged != 0 || cachedProvider == empty) {
            s_2 contentLambda = new s_2(latestContent);
            s2_2 mutationPolicy = s2_2.a;
            r0.h0_2 contentState = m3_2.e(contentLambda, mutationPolicy);
            r0.h0_2 providerState = m3_2.e(new t_2(contentState, state), mutationPolicy);
            cachedProvider = new r_2(providerState, x3_2.class, "value", "getValue()Ljava/lang/Object;", 0);
            composerImpl.C(cachedProvider);
         }
         hl.h_2 itemProvider = (hl.h_2) cachedProvider;
         int shifted9 = dirty >> 9;
         int semanticFlags = stateBits | (shifted9 & 0x70);
         // semanticFlags pairs state's slot with the constant-false slot moved down by 9, so the
         // adapter is rebuilt only on a state change or when that false test fires.
         int semanticsChanged = ((((semanticFlags & 0xe) ^ 6) > 4 && composerImpl.I(state)) || (semanticFlags & 6) == 4 ? 1 : 0)
               | ((((semanticFlags & 0x70) ^ 0x30) > 32 && composerImpl.c(false)) || (semanticFlags & 0x30) == 32 ? 1 : 0);
         Object cachedSemantics = composerImpl.f();
         if (semanticsChanged != 0 || cachedSemantics == empty) {
            cachedSemantics = new LazyLayoutItemProviderAdapter(state);
            composerImpl.C(cachedSemantics);
         }
         LazyLayoutItemProviderAdapter semanticState = (LazyLayoutItemProviderAdapter) cachedSemantics;
         Object cachedScope = composerImpl.f();
         ql.d_2 scope = ((r0.a0_2) (cachedScope == empty
               ? j0.m_2.c(r0.p0_2.h(kotlin.coroutines.e_2.a, composerImpl), composerImpl)
               : cachedScope)).a;
         k1.t0_2 localContext = (k1.t0_2) composerImpl.s(y1_2.e_4);
         // policyFlags regroups the slots for the tests below. State, holder, paddingValues, false
         // and true stay in place, horizontalArrangement drops by 9 into 0x180000, and
         // verticalArrangement drops by 3 into 0xc00000.
         int policyFlags = dirty & 0x7fff0 | shifted9 & 0x380000 | shifted3 & 0x1c00000;
         boolean stateChanged = (((policyFlags & 0x70) ^ 0x30) > 32 && composerImpl.I(state)) || (policyFlags & 0x30) == 32;
         // The policy is rebuilt if any of those seven slots signals a change or if
         // composerImpl.I(localContext) is true. The non-short-circuit | makes every test run.
         boolean policyChanged = ((((policyFlags & 0x380) ^ 0x180) > 256 && composerImpl.I(holder)) || (policyFlags & 0x180) == 256)
               | stateChanged
               | ((((policyFlags & 0x1c00) ^ 0xc00) > 2048 && composerImpl.I(paddingValues)) || (policyFlags & 0xc00) == 2048)
               | ((((0xe000 & policyFlags) ^ 0x6000) > 16384 && composerImpl.c(false)) || (policyFlags & 0x6000) == 16384)
               | ((((0x70000 & policyFlags) ^ 0x30000) > 131072 && composerImpl.c(true)) || (policyFlags & 0x30000) == 131072)
               | ((((policyFlags & 0x380000) ^ 0x180000) > 1048576 && composerImpl.I(horizontalArrangement)) || (policyFlags & 0x180000) == 1048576)
               | ((((policyFlags & 0x1c00000) ^ 0xc00000) > 8388608 && composerImpl.I(verticalArrangement)) || (policyFlags & 0xc00000) == 8388608)
               | composerImpl.I(localContext);
         Object cachedPolicy = composerImpl.f();
         Object policy;
         if (!policyChanged && cachedPolicy != empty) {
            policy = cachedPolicy;
         } else {
            policy = new c0_2(state, paddingValues, itemProvider, holder, verticalArrangement, horizontalArrangement, scope, localContext);
            composerImpl.C(policy);
         }
         Function2 measurePolicy = (Function2) policy;
         // The caller's modifier is extended with state.i and then state.j before d_2.a wraps it.
         androidx.compose.ui.e_2 stateModifier = modifier.g(state.i).g(state.j);
         x.z_2 orientation = x.z_2.Vertical;
         androidx.compose.ui.e_2 semanticsModifier = androidx.compose.foundation.lazy.layout.d_2.a(stateModifier, itemProvider, semanticState, orientation, verticalReverse);
         // This is the same test as for the provider, written inverted: it gives 1 only when
         // state's slot reads 4, or when an untested slot finds composerImpl.I(state) true.
         int beyondBoundsChanged = (((stateBits ^ 6) <= 4 || !composerImpl.I(state)) && (shifted3 & 6) != 4) ? 0 : 1;
         Object cachedBeyondBounds = composerImpl.f();
         if (beyondBoundsChanged != 0 || cachedBeyondBounds == empty) {
            cachedBeyondBounds = new ChapterListLambda2Wide(state);
            composerImpl.C(cachedBeyondBounds);
         }
         d0.m0_2.a(itemProvider,
               x1_2.a(d0.n_2.a(semanticsModifier, (ChapterListLambda2Wide) cachedBeyondBounds, state.l,
                     (x2.o_2) composerImpl.s(y1_2.l_3), orientation, verticalReverse, composerImpl,
                     shifted3 & 0x380000 | (shifted3 & 0x1c00 | 0x200)).g(state.k.k),
                     state, orientation, verticalReverse, alignment, state.d, composerImpl),
               state.m, measurePolicy, composerImpl, 0);
      }
      h2_2 scopeUpdate = composerImpl.X();
      if (scopeUpdate != null) {
         // x_2 captures every argument together with the original changed and changed2, not the
         // computed dirty masks.
         scopeUpdate.d = new x_2(modifier, state, holder, paddingValues, alignment, verticalReverse, verticalArrangement, horizontalArrangement, content, changed, changed2);
      }
   }
}
