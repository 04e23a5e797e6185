/*
 * Holds two composable lambdas, each passing w1_2.a a drawable, a label, a modifier and a fourth
 * value; only Close needs j_2 as receiver.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import a0.j_2
import com.brisazo.lucid.R
import d1.b_2
import h2.d_2
import k1.k0_2
import m0.w1_2

internal object EndChapterIcons {
    /**
     * The drawable is fixed regardless of theme, and 16dp padding surrounds the 28dp size on all
     * four sides.
     */
    internal val Close: @Composable j_2.() -> Unit = {
        w1_2.a(
            d_2.a(R.drawable.ic_close),
            "Close",
            Modifier
                // aligned inside the click animation overlay
                .a(b_2.a_2.a)
                .padding(16.dp)
                .size(28.dp),
            k0_2.h
        )
    }

    /**
     * Needs no receiver; its fourth argument comes from the red_t2 color resource.
     */
    internal val ThumbDown: @Composable () -> Unit = {
        w1_2.a(
            d_2.a(R.drawable.ic_thumb_down),
            "Thumb down",
            Modifier.size(24.dp),
            h2.b_2.a(R.color.red_t2)
        )
    }
}
