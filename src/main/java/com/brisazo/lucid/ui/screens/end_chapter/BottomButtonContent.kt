/*
 * Composable block run inside the bottom button's a0.j_2 scope that draws the button's label from
 * the UI state through o8_2.b.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.runtime.Composable
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import h2.b_2
import m0.o8_2
import channels.k1_2
import q2.e0_2

class BottomButtonContent(
    private val state: EndOfChapterViewModel.EndOfChapterUiState
) : @Composable a0.j_2.() -> Unit {
    /**
     * A null bottomButtonText is passed as an empty string, so the label call always gets text;
     * the colour comes from the R.color.white_m resource and the font from AppFonts.gotham.
     */
    @Composable
    override fun invoke(buttonScope: a0.j_2) {
        // Button label, centered in the button.
        o8_2.b(
            state.bottomButtonText ?: "",
            buttonScope.a(androidx.compose.ui.e_2.a_2.a, d1.b_2.a_2.e),
            b_2.a(R.color.white_m),
            k1_2.b(16),
            null,
            e0_2.f,
            AppFonts.gotham
        )
    }
}
