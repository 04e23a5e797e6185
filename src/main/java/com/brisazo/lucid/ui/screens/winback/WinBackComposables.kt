/*
 * Shared composable lambdas for the win-back screens: a tinted spinner for the loading dialog and
 * a tinted close icon.
 */
package com.brisazo.lucid.ui.screens.winback

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

object WinBackComposables {

    /**
     * Shown inside the non-dismissible loading Dialog in WinBackActivity, tinted with blue_m.
     */
    val LoadingDialog:
            @Composable ()
    -> Unit = {

        CircularProgressIndicator(
            color = colorResource(id = R.color.blue_m)
        )
    }

    /**
     * BoxScope receiver lets callers position it with align; the image has no click handler of its
     * own.
     */
    val ExitButton:
            @Composable
            BoxScope.()
    -> Unit = {

        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "Close",
            modifier = Modifier
                .size(32.dp)
            ,
            colorFilter = ColorFilter.tint(
                color = colorResource(id = R.color.slate_s)
            )
        )
    }
}
