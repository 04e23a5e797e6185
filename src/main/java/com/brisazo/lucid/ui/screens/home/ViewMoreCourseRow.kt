package com.brisazo.lucid.ui.screens.home

import a0.a2_2
import a0.e2_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import com.brisazo.lucid.ui.components.ViewMoreCourseCell
import r0.c4_2
import r0.k_2

/**
 * Last row of a sub-category: the fifth course next to a "View More" cell built from the
 * sub-category's title, color and id.
 */
class ViewMoreCourseRow constructor(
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
        val companionModifier = e_2.a_2.a
        val rowModifier = f_2.j(androidx.compose.foundation.layout.d_2.a(companionModifier), 0.0f, 0.0f, 0.0f, 32f, 7)
        val arrangement = a0.b_2.g(16f)
        val rowPolicy = a2_2.b(arrangement, d1.b_2.a_2.j, composer, 6)
        val rowHash = composer.D()
        val rowLocals = composer.y()
        val rowMaterialized = c_2.c(rowModifier, composer)
        val nodeFactory = c2.g_2.a_2.b_5
        // Emit the row node
        if (composer.t() == null) {
            ae.i_2.e()
        }
        // Three nodes nest here: the row, the course box, then the view-more box. The course box
        // is closed right after its card; the last two composer.H() calls close the view-more box
        // and then the row.
        composer.q()
        if (composer.l()) {
            composer.u(nodeFactory)
        } else {
            composer.A()
        }
        val setMeasurePolicy = c2.g_2.a_2.g_4
        c4_2.a(rowPolicy, setMeasurePolicy, composer)
        val setLocals = c2.g_2.a_2.f_4
        c4_2.a(rowLocals, setLocals, composer)
        val setHash = c2.g_2.a_2.j
        if (composer.l() || composer.f() != rowHash) {
            androidx.fragment.app.n_2.c(rowHash, composer, rowHash, setHash)
        }
        val setModifier = c2.g_2.a_2.d_4
        c4_2.a(rowMaterialized, setModifier, composer)
        val rowScope = e2_2.a
        // Box holding the fifth course
        val courseBoxModifier = rowScope.a(companionModifier, 1.0f)
        val centerAlignment = d1.b_2.a_2.e
        val courseBoxPolicy = a0.h_2.e(centerAlignment, false)
        val courseBoxHash = composer.D()
        val courseBoxLocals = composer.y()
        val courseBoxMaterialized = c_2.c(courseBoxModifier, composer)
        if (composer.t() == null) {
            ae.i_2.e()
        }
        composer.q()
        if (composer.l()) {
            composer.u(nodeFactory)
        } else {
            composer.A()
        }
        c4_2.a(courseBoxPolicy, setMeasurePolicy, composer)
        c4_2.a(courseBoxLocals, setLocals, composer)
        if (composer.l() || composer.f() != courseBoxHash) {
            androidx.fragment.app.n_2.c(courseBoxHash, composer, courseBoxHash, setHash)
        }
        c4_2.a(courseBoxMaterialized, setModifier, composer)
        // Index 4 means courses must hold at least five entries, else IndexOutOfBoundsException;
        // indices 0 to 3 are shown by the two pair rows.
        val course = this.subCategory.courses[4]
        val sharedPref = this.homeFragment.sharedPref
        val isNew = this.subCategory.courses[4].isNew
        composer.J(-1652480627)
        // Same caching as the pair rows: a new ViewMorePaywallCheck is stored only when viewModel
        // changed or the slot holds k_2.a_2.a.
        val viewModelChanged = composer.k(this.viewModel)
        var paywallCheck = composer.f()
        if (viewModelChanged || paywallCheck === k_2.a_2.a) {
            paywallCheck = ViewMorePaywallCheck(this.viewModel)
            composer.C(paywallCheck)
        }
        val shouldShowPaywall = paywallCheck as suspend (String) -> Boolean
        composer.B()
        CourseCategoryCard(course, shouldShowPaywall, null, null, false, sharedPref, null, isNew, companionModifier, composer, 100687872, 76)
        composer.H()
        // Box holding the "View More" cell
        val viewMoreBoxModifier = rowScope.a(companionModifier, 1.0f).g(androidx.compose.foundation.layout.g_2.b)
        val viewMoreBoxPolicy = a0.h_2.e(centerAlignment, false)
        val viewMoreBoxHash = composer.D()
        val viewMoreBoxLocals = composer.y()
        val viewMoreBoxMaterialized = c_2.c(viewMoreBoxModifier, composer)
        if (composer.t() == null) {
            ae.i_2.e()
        }
        composer.q()
        if (composer.l()) {
            composer.u(nodeFactory)
        } else {
            composer.A()
        }
        c4_2.a(viewMoreBoxPolicy, setMeasurePolicy, composer)
        c4_2.a(viewMoreBoxLocals, setLocals, composer)
        if (composer.l() || composer.f() != viewMoreBoxHash) {
            androidx.fragment.app.n_2.c(viewMoreBoxHash, composer, viewMoreBoxHash, setHash)
        }
        c4_2.a(viewMoreBoxMaterialized, setModifier, composer)
        // Example: a title of "Focus" gives "View More" on one line and "Focus" on the next.
        val text = "View More\n" + this.subCategory.title
        val color = this.subCategory.color
        val cellModifier = androidx.compose.foundation.layout.b_2.a.b()
        ViewMoreCourseCell(text, color, this.subCategory.id, cellModifier, composer, 0, 0)
        composer.H()
        composer.H()
    }
}
