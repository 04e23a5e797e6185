/*
 * Composable progress bar that folds each parameter's change state into one flag word and skips
 * the body when every parameter sits at its skippable value. Otherwise it resolves defaulted
 * arguments, picks a track colour from grayed, and passes progress, modifier, colour and track
 * colour to s2_2.c. Either way, when $composer.X() returns non-null, it stores a ProgressBarLambda
 * there, which reruns the bar with the same arguments through progressBarRestart.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.brisazo.lucid.R;

import kotlin.Unit;

import m0.s2_2;

import r0.h2_2;

public final class ProgressBarKt {
    public static final void ProgressBar_Oj_icgo(Modifier modifier, double progress, boolean grayed, long color, Composer composer, int changed, int defaults) {
        ComposerImpl $composer = composer.o(1669689249);
        // The defaults bits map to arguments as 1 modifier, 2 progress, 4 grayed and 8 color. A
        // set bit marks that argument as defaulted.
        int modifierDefault = defaults & 1;
        // Each parameter has its own slot in flags: modifier 6, progress 48, grayed 384, color
        // 3072. Within a slot, the lower value (2, 16, 128, 1024) is the one that permits
        // skipping. The higher value (4, 32, 256, 2048) forces the body to run.
        int flags;
        Modifier modifier2;
        // Collect the changed bits for every parameter, honouring defaulted ones
        if (modifierDefault != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            flags = ($composer.I(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= $composer.N(progress) ? 32 : 16;
        }
        int grayedDefault = defaults & 4;
        if (grayedDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= $composer.c(grayed) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= ((defaults & 8) == 0 && $composer.i(color)) ? 2048 : 1024;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((flags & 1171) == 1170 && $composer.r()) {
            $composer.w();
        } else {
            $composer.r0();
            if ((changed & 1) != 0 && !$composer.c0()) {
                $composer.w();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, so it clears bits 1024, 2048 and 4096, dropping color's slot
                    // once its value comes from the default.
                    flags &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.a_2.a;
                }
                if (grayedDefault != 0) {
                    grayed = false;
                }
                if ((defaults & 8) != 0) {
                    color = h2.b_2.a($composer, R.color.green_t1);
                    flags &= -7169;
                }
            }
            $composer.W();
            int groupKey;
            int colorRes;
            if (grayed) {
                groupKey = -964162336;
                colorRes = R.color.gray_s;
            } else {
                groupKey = -964161057;
                colorRes = R.color.white;
            }
            long trackColor = ComposeUtils.withColorResource($composer, groupKey, colorRes, $composer, false);
            // (flags >> 3) & 896 moves color's slot from bits 10-12 down to bits 7-9 and drops
            // every other slot, so only color's change bits reach s2_2.c, in its third-argument
            // position.
            s2_2.c((float) progress, h1.i_2.a(modifier2, g0.f_2.a(100)), color, trackColor, $composer, (flags >> 3) & 896);
        }
        h2_2 scope = $composer.X();
        if (scope != null) {
            // Captures the resolved modifier, grayed and color values, but the caller's original
            // changed and defaults.
            scope.d = new ProgressBarLambda(modifier2, progress, grayed, color, changed, defaults);
        }
    }

    private static final Unit progressBarRestart(Modifier modifier, double progress, boolean grayed, long color, int changed, int defaults, Composer composer, int restartChanged) {
        // Sets bit 0 of changed before re-entering the composable.
        ProgressBarKt.ProgressBar_Oj_icgo(modifier, progress, grayed, color, composer, bg.o_2.g(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit invokeProgressBar(Modifier modifier, double progress, boolean grayed, long color, int changed, int defaults, Composer composer, int restartChanged) {
        return progressBarRestart(modifier, progress, grayed, color, changed, defaults, composer, restartChanged);
    }
}
