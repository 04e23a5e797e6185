package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.e_2
import m0.o8_2
import channels.k1_2
import r0.k_2
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

/**
 * Renders a sub-category's title as one text item; the string is taken from subCategory.title as
 * it stands.
 */
class SubCategoryTitleItem constructor(
    private val subCategory: HomeViewModel.SubCategory,
) : bl.n_2<b0.e_2, k_2, Int, Unit> {
    override operator fun invoke(
        item: b0.e_2,
        composer: k_2,
        changed: Int,
    ) {
        // When changed masked with 0x11 is exactly 16 and composer.r() returns true, only
        // composer.w() runs and no text is emitted.
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.w()
        } else {
            o8_2.b(
                this.subCategory.title,
                f_2.j(e_2.a_2.a, 0.0f, 0.0f, 16f, 24f, 3),
                AppColors.getPrimaryTextColor(composer, 6),
                k1_2.b(20),
                null,
                q2.e0_2.i,
                AppFonts.gotham,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1772544,
                0,
                130960,
            )
        }
    }
}
