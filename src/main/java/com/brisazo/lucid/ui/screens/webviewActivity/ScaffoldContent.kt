/*
 * Builds the black top bar for WebViewActivity, with the activity's title as its text and a back
 * button as its navigation icon.
 */
package com.brisazo.lucid.ui.screens.webviewActivity

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ScaffoldContent(activity: WebViewActivity) {
    TopAppBar(
        title = {
            TitleText(activity)
        },
        navigationIcon = {
            BackButton(activity)
        },
        backgroundColor = Color.Black
    )

}
