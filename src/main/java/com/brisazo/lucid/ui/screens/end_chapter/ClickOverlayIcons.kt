/*
 * Keeps one composable lambda with j_2 as receiver, handing w1_2.a a drawable picked by the
 * current theme, the label "Close", a modifier chain and k0_2.h.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import a0.j_2
import a0.v2_2
import app.ui.theme.DarkModeChecker
import com.brisazo.lucid.R
import d1.b_2
import h2.d_2
import k1.k0_2
import m0.w1_2

internal object ClickOverlayIcons {
    /**
     * Dark mode selects ic_close_light, otherwise ic_close_dark; padding applies only at start and
     * top, 16dp each, before size fixes the 28dp area.
     */
    internal val Close: @Composable j_2.() -> Unit = {
        w1_2.a(
            d_2.a(
                if (DarkModeChecker.isDarkMode()) R.drawable.ic_close_light
                else R.drawable.ic_close_dark
            ),
            "Close",
            // aligned inside the click animation overlay
            v2_2.b(Modifier.a(b_2.a_2.a))
                .padding(start = 16.dp, top = 16.dp)
                .size(28.dp),
            k0_2.h
        )
    }
}
