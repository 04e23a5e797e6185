/*
 * Shows the activity's title in white; title is lateinit, so this must run after onCreate assigns
 * it.
 */
package com.brisazo.lucid.ui.screens.webviewActivity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun TitleText(activity: WebViewActivity) {
    Text(
        text = activity.title,
        color = Color.White
    )
}
