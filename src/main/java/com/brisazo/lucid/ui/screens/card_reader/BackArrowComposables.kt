/*
 * Holds the card reader's back-arrow icon as a nested object's Content composable. It is tinted
 * with the theme's primary text color and uses the back label string resource as its accessibility
 * description.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisazo.lucid.R
import app.ui.theme.AppColors

object BackArrowComposables {

    object BackArrowComposable {
        @Composable
        fun Content() {
            Icon(
                Icons.Filled.KeyboardArrowLeft,
                contentDescription = stringResource(R.string.feedback_back),
                tint = AppColors.primaryTextColor
            )
        }
    }
}
