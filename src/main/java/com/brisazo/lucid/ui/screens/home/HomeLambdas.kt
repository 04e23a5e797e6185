package com.brisazo.lucid.ui.screens.home

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brisazo.lucid.ui.components.SearchBar
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity
import channels.k1_2
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

/**
 * Each entry pairs a distinct integer key with one fixed piece of Home content. None reads scope,
 * so the output depends only on composer and changed.
 */
object HomeLambdas {
    internal val lambda_1: bl.n_2<b0.e_2, r0.k_2, Int, Unit> = z0.a_2(false, -1419737737, object : bl.n_2<b0.e_2, r0.k_2, Int, Unit> {
        override fun invoke(scope: b0.e_2, composer: r0.k_2, changed: Int) {
            // Masking changed with 0x11 keeps bits 0 and 4, and the check needs bit 4 set and bit
            // 0 clear. For example, 16 and 48 pass but 17 does not. Only then may the body return
            // without drawing the search bar.
            if ((changed and 0x11) == 16 && composer.r()) {
                composer.w()
                return
            }
            // Context is read here, outside the click lambda, so the lambda captures the instance
            // current at this pass.
            val context = composer.s(AndroidCompositionLocals_androidKt.b_5) as Context
            val modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.e_2.a_2.a, 0.0f, 16f, 0.0f, 32f, 5)
            composer.J(88667565)
            val contextChanged = composer.k(context)
            var onSearchClick = composer.f()
            // The lambda captures context, so a changed Context must force a new one. Otherwise a
            // click would launch search from a stale Context.
            if (contextChanged || onSearchClick === r0.k_2.a_2.a) {
                onSearchClick = { SearchScreenActivity.launch(context) }
                composer.C(onSearchClick)
            }
            val function = onSearchClick as Function0<Unit>
            composer.B()
            SearchBar(modifier, function, composer, 0, 0)
        }
    })

    internal val lambda_2: bl.n_2<b0.e_2, r0.k_2, Int, Unit> = z0.a_2(false, -1939722702, object : bl.n_2<b0.e_2, r0.k_2, Int, Unit> {
        override fun invoke(scope: b0.e_2, composer: r0.k_2, changed: Int) {
            if ((changed and 0x11) == 16 && composer.r()) {
                composer.w()
                return
            }
            a0.g2_2.a(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.e_2.a_2.a, 16f), composer)
        }
    })

    internal val lambda_3: bl.n_2<b0.e_2, r0.k_2, Int, Unit> = z0.a_2(false, -1729745376, object : bl.n_2<b0.e_2, r0.k_2, Int, Unit> {
        override fun invoke(scope: b0.e_2, composer: r0.k_2, changed: Int) {
            if ((changed and 0x11) == 16 && composer.r()) {
                composer.w()
                return
            }
            val fontFamily = gotham
            val fontWeight = q2.e0_2.i
            val primaryTextColor = AppColors.getPrimaryTextColor(composer, 6)
            val fontSize = k1_2.b(24)
            m0.o8_2.b("Search", androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.e_2.a_2.a, 0.0f, 32f, 0.0f, 24f, 5),
                primaryTextColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772550, 0,
                130960)
        }
    })

    /**
     * This matches lambda_1 except for padding (32f below only) and its integer keys. When the
     * search action changes, change both entries together.
     */
    internal val lambda_4: bl.n_2<b0.e_2, r0.k_2, Int, Unit> = z0.a_2(false, 1719008905, object : bl.n_2<b0.e_2, r0.k_2, Int, Unit> {
        override fun invoke(scope: b0.e_2, composer: r0.k_2, changed: Int) {
            if ((changed and 0x11) == 16 && composer.r()) {
                composer.w()
                return
            }
            val context = composer.s(AndroidCompositionLocals_androidKt.b_5) as Context
            val modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.e_2.a_2.a, 0.0f, 0.0f, 0.0f, 32f, 7)
            composer.J(316725552)
            val contextChanged = composer.k(context)
            var onSearchClick = composer.f()
            if (contextChanged || onSearchClick === r0.k_2.a_2.a) {
                onSearchClick = { SearchScreenActivity.launch(context) }
                composer.C(onSearchClick)
            }
            val function = onSearchClick as Function0<Unit>
            composer.B()
            SearchBar(modifier, function, composer, 6, 0)
        }
    })

    internal val lambda_5: bl.n_2<b0.e_2, r0.k_2, Int, Unit> = z0.a_2(false, 1075876891, object : bl.n_2<b0.e_2, r0.k_2, Int, Unit> {
        override fun invoke(scope: b0.e_2, composer: r0.k_2, changed: Int) {
            if ((changed and 0x11) == 16 && composer.r()) {
                composer.w()
                return
            }
            val top = 32f
            // One value feeds both horizontal sides, so the left and right insets stay equal.
            val horizontal = 16f
            SuggestATitleSection(androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.e_2.a_2.a, horizontal, top, horizontal,
                0.0f, 8), composer, 0, 0)
        }
    })

    internal val lambda_6: bl.n_2<b0.e_2, r0.k_2, Int, Unit> = z0.a_2(false, 558832568, object : bl.n_2<b0.e_2, r0.k_2, Int, Unit> {
        override fun invoke(scope: b0.e_2, composer: r0.k_2, changed: Int) {
            if ((changed and 0x11) == 16 && composer.r()) {
                composer.w()
                return
            }
            val top = 32f
            val horizontal = 16f
            val bottom = 40f
            val modifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.ui.e_2.a_2.a, horizontal, top, horizontal,
                bottom)
            composer.J(-963088848)
            // This callback captures nothing, so no input forces a rebuild. The only rebuild
            // condition is the identity check against r0.k_2.a_2.a.
            var onContactClick = composer.f()
            if (onContactClick === r0.k_2.a_2.a) {
                // Contact clicks do nothing here, yet ContactSection still gets a non-null
                // callback.
                onContactClick = {
                    // No-op
                }
                composer.C(onContactClick)
            }
            val function = onContactClick as Function0<Unit>
            composer.B()
            ContactSection(modifier, function, composer, 48, 0)
        }
    })
}
