/*
 * Builds a lazy-list item that shows the social media section and reports each share-button tap to
 * the home view model.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Returns the content lambda instead of emitting it, capturing the view model. Each button sends
 * its own fixed event name, for example Home_Share_IG for Instagram.
 */
fun socialMediaItemContent(viewModel: HomeViewModel): @Composable LazyItemScope.() -> Unit = {
    SocialMediaSection(
        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
        onTwitterClick = {
            viewModel.trackEventNoParams("Home_Share_TW")
        },
        onInstagramClick = {
            viewModel.trackEventNoParams("Home_Share_IG")
        },
        onFacebookClick = {
            viewModel.trackEventNoParams("Home_Share_FB")
        }
    )
}
