package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.HorizontalAlignElement
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.GradientButton
import channels.k1_2
import channels.p1_2
import r0.c4_2
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

object ShareLambdas {
    internal val lambda_1: bl.n_2<a0.d2_2, r0.k_2, Int, Unit> = z0.a_2(false, -1933437017, object : bl.n_2<a0.d2_2, r0.k_2, Int, Unit> {
        override fun invoke(scope: a0.d2_2, composer: r0.k_2, changed: Int) {
            // When bits 1 and 2 of changed are both clear, scope is folded in first: 4 if
            // composer.I(scope) is true, else 2. The result is masked with 0x13 and compared to
            // 18. For example, changed 16 with the check false gives 16 or 2 = 18, which passes.
            if (((if ((changed and 6) == 0) changed or (if (composer.I(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.r()) {
                composer.w()
                return
            }
            val icon = h2.d_2.a(R.drawable.ic_share, composer, 6)
            val companion = androidx.compose.ui.e_2.a_2.a
            // The icon's 16f start and the label's 16f end mirror each other, so the button
            // content has equal outer insets. The label's 8f start is the gap after the icon.
            val padding = 16f
            v.w0_2.a(icon, "Share",
                scope.b(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.f_2.j(companion,
                    padding, 0.0f, 0.0f, 0.0f, 14), 18f)), null, null, 0.0f, null, composer, 48, 120)
            val text = h2.f_2.a(composer, R.string.share_with_a_friend)
            val fontFamily = gotham
            val fontWeight = q2.e0_2.g
            // The label is white in both themes because it sits on GradientButton's own
            // background.
            val white = h2.b_2.a(composer, R.color.white)
            val fontSize = k1_2.b(14)
            m0.o8_2.b(text, scope.b(androidx.compose.foundation.layout.f_2.j(companion, 8f, 0.0f, padding, 0.0f, 10)), white, fontSize,
                null, fontWeight, fontFamily, 0L, null, w2.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130448)
        }
    })

    /**
     * This is the card body: a full-width heading, then the share button below it, both laid out
     * by measurePolicy.
     */
    internal val lambda_2: Function2<r0.k_2, Int, Unit> = z0.a_2(false, 1767053750, object : Function2<r0.k_2, Int, Unit> {
        override fun invoke(composer: r0.k_2, changed: Int) {
            if ((changed and 3) == 2 && composer.r()) {
                composer.w()
                return
            }
            val measurePolicy = a0.p_2.a(a0.b_2.c, d1.b_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.D()
            val localMap = composer.y()
            val companion = androidx.compose.ui.e_2.a_2.a
            val materialized = androidx.compose.ui.c_2.c(companion, composer)
            val factory = c2.g_2.a_2.b_5
            if (composer.t() == null) {
                ae.i_2.e()
            }
            composer.q()
            if (composer.l()) {
                composer.u(factory)
            } else {
                composer.A()
            }
            c4_2.a(measurePolicy, c2.g_2.a_2.g_4, composer)
            c4_2.a(localMap, c2.g_2.a_2.f_4, composer)
            val setCompositeKeyHash = c2.g_2.a_2.j
            if (composer.l() || composer.f() != compositeKeyHash) {
                androidx.fragment.app.n_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c4_2.a(materialized, c2.g_2.a_2.d_4, composer)
            val text = h2.f_2.a(composer, R.string.enjoying_imprint)
            val fontFamily = gotham
            val fontWeight = q2.e0_2.i
            val primaryTextColor = AppColors.getPrimaryTextColor(composer, 6)
            val fontSize = k1_2.b(18)
            val fullWidth = androidx.compose.foundation.layout.g_2.c(companion, 1.0f)
            // padding is shared by the heading's top and the button's sides and bottom, so
            // changing it moves all of them together.
            val padding = 16f
            m0.o8_2.b(text, androidx.compose.foundation.layout.f_2.j(fullWidth, 0.0f, padding, 0.0f, 0.0f, 13), primaryTextColor, fontSize, null,
                fontWeight, fontFamily, 0L, null, w2.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772592, 0, 130448)
            val buttonModifier = androidx.compose.foundation.layout.g_2.b(androidx.compose.foundation.layout.f_2.i(HorizontalAlignElement(d1.b_2.a_2.n),
                padding, 8f, padding, padding), 0.0f, 36f, 1)
            composer.J(-1076928185)
            // Outlined border only in dark mode
            val borderModifier = if (p1_2.b(composer))
                v.m_2.a(companion, 1f, h2.b_2.a(composer, R.color.white_m), g0.f_2.a(100)) else companion
            composer.B()
            GradientButton(buttonModifier.g(borderModifier), null, ShareLambdas.lambda_1,
                composer, 384, 2)
            composer.H()
        }
    })
}
