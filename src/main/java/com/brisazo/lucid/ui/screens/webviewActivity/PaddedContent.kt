/*
 * Passes the Scaffold's inner padding to the activity's URLContent as a modifier, so the web view
 * sits below the top bar, not under it.
 */
package com.brisazo.lucid.ui.screens.webviewActivity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PaddedContent(
    activity: WebViewActivity,
    paddingValues: PaddingValues
) {
    activity.URLContent(
        Modifier.padding(paddingValues)
    )
}
