package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import com.brisazo.lucid.R
import h2.b_2
import m0.s2_2
import r0.k_2
import z0.a_2

/**
 * Kotlin object, so lambda_1 is created once and the same instance is handed to every caller.
 */
object CreateAndLoginSingletons {
    // Composable lambda: skips when the composer has nothing to recompose, otherwise draws the component tinted with blue_m
    internal val lambda_1: Function2<k_2, Int, Unit> = a_2(false, 1587859502) { composer: k_2, changed: Int ->
        if ((changed and 3) == 2 && composer.r()) {
            composer.w()
        } else {
            s2_2.a(null, b_2.a(composer, R.color.blue_m), 0.0f, 0L, 0, composer, 0, 29)
        }
    }
}
