/*
 * Holds a Box content composable drawing a bold 16sp "Log out" label in the gotham font.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import app.ui.theme.AppFonts.gotham

@Suppress("TopLevelPropertyNaming")
object ClickAnimationComposables {
    /**
     * The BoxScope receiver lets this value be passed directly as a Box content lambda;
     * colorResource reads gradient_solid during composition, so it follows the active resource
     * configuration.
     */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
        Text(
            "Log out",
            modifier = Modifier,
            color = colorResource(id = R.color.gradient_solid),
            fontSize = 16.sp,
            fontWeight = FontWeight.Companion.Bold,
            fontFamily = gotham
        )
    }
}
