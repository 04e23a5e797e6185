/*
 * Holds a composable lambda that draws the "Password" label as 13 sp Gotham text. Its colour
 * follows isDarkMode: gray_s when dark, slate_t2 otherwise.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppFonts.gotham
import app.ui.theme.DarkModeChecker.isDarkMode
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R

object AccountDetailsComposableSingletons {
    /**
     * Stored as a property of an object, so every caller shares this one lambda instance instead
     * of building a new one.
     */
    internal val passwordLabel: @Composable () -> Unit = {
        val color = if (isDarkMode()) {
            colorResource(R.color.gray_s)
        } else {
            colorResource(R.color.slate_t2)
        }
        Text(
            "Password",
            Modifier,
            color,
            13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = gotham,
            lineHeight = 20.sp
        )
    }
}
