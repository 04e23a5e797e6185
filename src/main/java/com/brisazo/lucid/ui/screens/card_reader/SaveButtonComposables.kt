/*
 * Holds the save button label as Row-scoped composable content. It draws the localized
 * narration_save string at a plain 17sp in the Gotham font.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import androidx.compose.ui.unit.sp

internal object SaveButtonComposables {
    val saveLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.narration_save), fontSize = 17.sp, fontFamily = AppFonts.gotham)
    }
}
