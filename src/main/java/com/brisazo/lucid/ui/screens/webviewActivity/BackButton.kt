/*
 * Draws a white back arrow for the web view's top bar; tapping it finishes the given activity.
 */
package com.brisazo.lucid.ui.screens.webviewActivity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.brisazo.lucid.R

@Composable
fun BackButton(activity: WebViewActivity) {
    IconButton(
        onClick = {
            activity.finish()
        }
    ) {
        // Accessibility services announce the Back description for this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_no_border),
            contentDescription = "Back",
            tint = Color.White
        )
    }
}
