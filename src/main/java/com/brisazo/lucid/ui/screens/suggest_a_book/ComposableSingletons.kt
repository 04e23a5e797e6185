/*
 * Holds two reusable composable lambdas for the feedback screens: a styled "Back" label drawn
 * inside a BoxScope, and a dialog that shows the review outcome.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.ui.components.InAppReviewSuccessOrFailureDialog
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

object ComposableSingletons {
    internal val backLabel: @Composable BoxScope.() -> Unit = {
        Text(
            text = "Back",
            color = AppColors.secondaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = gotham,
        )
    }

    /**
     * Passes true, so the dialog always renders its success state.
     */
    internal val successDialog: @Composable () -> Unit = {
        InAppReviewSuccessOrFailureDialog(true)
    }
}
