package com.brisazo.lucid.ui.screens.home

import a0.a2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import r0.c4_2
import r0.k_2

/**
 * Lays out courses 2 and 3 in one row, the pair that follows the one shown by FirstCoursePairRow.
 */
class SecondCoursePairRow constructor(
    private val subCategory: HomeViewModel.SubCategory,
    private val homeFragment: HomeFragment,
    private val viewModel: HomeViewModel,
) : bl.n_2<b0.e_2, k_2, Int, Unit> {
    override operator fun invoke(
        item: b0.e_2,
        composer: k_2,
        changed: Int,
    ) {
        // With (changed and 0x11) == 16 and composer.r() true, nothing below runs and no node is
        // opened.
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.w()
            return
        }
        val arrangement = a0.b_2.g(16f)
        val companionModifier = e_2.a_2.a
        val rowModifier = f_2.j(companionModifier, 0.0f, 0.0f, 0.0f, 32f, 7)
        val rowPolicy = a2_2.b(arrangement, d1.b_2.a_2.j, composer, 6)
        val rowHash = composer.D()
        val rowLocals = composer.y()
        val rowMaterialized = c_2.c(rowModifier, composer)
        val rowFactory = c2.g_2.a_2.b_5
        // Emit the row node
        if (composer.t() == null) {
            ae.i_2.e()
        }
        // Each composer.q() here is closed by a later composer.H(), and each composer.J(...) by
        // composer.B(); the pairs nest, so moving one call without its partner unbalances them.
        composer.q()
        if (composer.l()) {
            composer.u(rowFactory)
        } else {
            composer.A()
        }
        c4_2.a(rowPolicy, c2.g_2.a_2.g_4, composer)
        c4_2.a(rowLocals, c2.g_2.a_2.f_4, composer)
        val rowSetHash = c2.g_2.a_2.j
        if (composer.l() || composer.f() != rowHash) {
            androidx.fragment.app.n_2.c(rowHash, composer, rowHash, rowSetHash)
        }
        c4_2.a(rowMaterialized, c2.g_2.a_2.d_4, composer)
        composer.J(-1975116826)
        // One weighted box per course of the second pair
        for (course in this.subCategory.courses.slice(2..3)) {
            // With a constant weight of 1 the require always passes and the clamp never applies;
            // both boxes get the same weight.
            val weight = 1.0f
            require(weight > 0.0) { "invalid weight " + weight + "; must be greater than zero" }
            val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val boxPolicy = a0.h_2.e(d1.b_2.a_2.e, false)
            val boxHash = composer.D()
            val boxLocals = composer.y()
            val boxMaterialized = c_2.c(weightElement, composer)
            val boxFactory = c2.g_2.a_2.b_5
            if (composer.t() == null) {
                ae.i_2.e()
            }
            composer.q()
            if (composer.l()) {
                composer.u(boxFactory)
            } else {
                composer.A()
            }
            c4_2.a(boxPolicy, c2.g_2.a_2.g_4, composer)
            c4_2.a(boxLocals, c2.g_2.a_2.f_4, composer)
            val boxSetHash = c2.g_2.a_2.j
            if (composer.l() || composer.f() != boxHash) {
                androidx.fragment.app.n_2.c(boxHash, composer, boxHash, boxSetHash)
            }
            c4_2.a(boxMaterialized, c2.g_2.a_2.d_4, composer)
            val sharedPref = this.homeFragment.sharedPref
            val isNew = course.isNew
            composer.J(690851564)
            val viewModelChanged = composer.k(this.viewModel)
            // The paywall check is stored once and reused; it is rebuilt only when composer.k
            // reports viewModel changed or the stored slot still holds k_2.a_2.a.
            var paywallCheck = composer.f()
            if (viewModelChanged || paywallCheck === k_2.a_2.a) {
                paywallCheck = SecondRowPaywallCheck(this.viewModel)
                composer.C(paywallCheck)
            }
            val shouldShowPaywall = paywallCheck as suspend (String) -> Boolean
            composer.B()
            CourseCategoryCard(course, shouldShowPaywall, null, null, false, sharedPref, null, isNew, companionModifier, composer, 100687872, 76)
            composer.H()
        }
        composer.B()
        composer.H()
    }
}
