package com.brisazo.lucid.ui.screens.home

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.groupedColorResource
import com.brisazo.lucid.util.ShareUtils
import channels.p1_2

/**
 * Draws the share card. A click logs "Home_Share" and then opens sharing with the store link.
 */
fun ShareSection(viewModel: HomeViewModel, modifier: androidx.compose.ui.e_2?, composer: r0.k_2, changed: Int, defaults: Int) {
    val restartComposer = composer.o(521630372)
    var dirty: Int
    // Bits 0–1 of dirty track viewModel and bits 4–5 track modifier. For example, 2 or 16 = 18
    // passes the 0x13 check below.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.k(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    // When bit 1 of defaults (value 2) is set, modifier is replaced by the companion, so a null
    // passed then is never used.
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.I(modifier)) 32 else 16)
    }
    var modifier = modifier
    if ((dirty and 0x13) == 18 && restartComposer.r()) {
        restartComposer.w()
    } else {
        if (modifierDefault != 0) {
            modifier = androidx.compose.ui.e_2.a_2.a
        }
        val context = restartComposer.s(AndroidCompositionLocals_androidKt.b_5) as Context
        val width: Float
        val borderColorRes: Int
        // Both branches use a 2f stroke; only the color resource differs.
        if (p1_2.b(restartComposer)) {
            restartComposer.J(496918262)
            width = 2f
            borderColorRes = R.color.slate_t2
        } else {
            restartComposer.J(496920245)
            width = 2f
            borderColorRes = R.color.gray_t1
        }
        val borderStroke = v.u_2.a(width, h2.b_2.a(restartComposer, borderColorRes))
        restartComposer.V(false)
        val backgroundKey: Int
        val backgroundColorRes: Int
        if (p1_2.b(restartComposer)) {
            backgroundKey = 496923713
            backgroundColorRes = R.color.slate_s
        } else {
            backgroundKey = 496925023
            backgroundColorRes = R.color.white
        }
        val backgroundColor = groupedColorResource(restartComposer, backgroundKey, backgroundColorRes, restartComposer, false)
        restartComposer.J(496928122)
        // onClick captures both viewModel and context, so a change to either must rebuild it.
        val instancesChanged = restartComposer.k(viewModel) or restartComposer.k(context)
        var onClick = restartComposer.f()
        if (instancesChanged || onClick === r0.k_2.a_2.a) {
            onClick = { onShareClick(viewModel, context) }
            restartComposer.C(onClick)
        }
        val function = onClick as Function0<Unit>
        restartComposer.V(false)
        // Inner content captures the resolved modifier, which already has the default applied.
        val surfaceModifier = modifier
        ClickAnimationOverlay(null, "ShareSection", function, false, false,
            0.0f, 0.0f, z0.c_2.c(-399647879, object : bl.n_2<a0.j_2, r0.k_2, Int, Unit> {
                override fun invoke(scope: a0.j_2, innerComposer: r0.k_2, innerChanged: Int) {
                    if ((innerChanged and 0x11) == 16 && innerComposer.r()) {
                        innerComposer.w()
                        return
                    }
                    m0.f0_2.a(androidx.compose.foundation.layout.g_2.c(surfaceModifier, 1.0f), g0.f_2.a(16), backgroundColor,
                        borderStroke, 0, ShareLambdas.lambda_2, innerComposer, 1769472, 8)
                }
            }, restartComposer), restartComposer, 12582960, 121)
    }
    // The restart passes the original changed with bit 0 set and the original defaults, not dirty,
    // so the defaulting above runs again.
    val scope = restartComposer.X()
    if (scope != null) {
        // Recompose with the same arguments
        scope.d = { nextComposer: r0.k_2, _: Int ->
            ShareSection(viewModel, modifier, nextComposer, bg.o_2.g(changed or 1), defaults)
        }
    }
}

private fun onShareClick(viewModel: HomeViewModel, context: Context) {
    // The event is logged before sharing starts, so it is counted even if the share is then
    // dismissed.
    viewModel.trackEventNoParams("Home_Share")
    ShareUtils.share(
        context,
        "Check out Imprint, a new way to learn visually. https://play.google.com/store/apps/details?id=com.brisazo.lucid"
    )
}
