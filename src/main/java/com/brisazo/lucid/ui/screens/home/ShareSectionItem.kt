package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.e_2
import r0.k_2

/**
 * Places ShareSection for viewModel as one item.
 */
class ShareSectionItem constructor(
    private val viewModel: HomeViewModel,
) : bl.n_2<b0.e_2, k_2, Int, Unit> {
    override operator fun invoke(
        item: b0.e_2,
        composer: k_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.w()
        } else {
            // horizontalPadding fills the first and third arguments, so changing it moves both
            // sides together.
            val horizontalPadding = 16f
            ShareSection(
                this.viewModel,
                f_2.j(e_2.a_2.a, horizontalPadding, 32f, horizontalPadding, 0.0f, 8),
                composer,
                0,
                0,
            )
        }
    }
}
