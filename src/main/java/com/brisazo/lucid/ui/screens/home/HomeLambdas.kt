/*
 * Provides fixed Home-screen entries to be placed inside a lazy list: a search bar that opens the
 * search screen, a vertical gap, a bold heading, and two padded sections drawn by other
 * composables. Each sets its own padding, theme colors and fonts and keeps no state, so none
 * depends on the others.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.ui.components.SearchBar
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity
import app.ui.theme.AppColors
import app.ui.theme.AppFonts

/**
 * Fixed pieces of Home content, one lazy-list item each. None reads the item scope.
 */

@Composable
fun LazyItemScope.SearchBarItem() {
    // The context is read during composition so that the plain click lambda, which cannot read
    // composition locals, can start the search activity later.
    val context = LocalContext.current
    SearchBar(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        onSearchClick = { SearchScreenActivity.launch(context) }
    )
}

@Composable
fun LazyItemScope.SectionDividerItem() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun LazyItemScope.SearchPromptItem() {
    Text(
        text = "Search",
        modifier = Modifier.padding(top = 32.dp, bottom = 24.dp),
        color = AppColors.primaryTextColor,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.gotham
    )
}

/**
 * The 16dp sides line up with the other padded sections, and the 32dp top separates it from the
 * entry above.
 */
@Composable
fun LazyItemScope.CategoriesFooterItem() {
    SuggestATitleSection(Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp))
}

/**
 * It draws the contact section. The 40dp bottom padding is the space left at the list's end, and
 * taps do nothing because the click handler is empty.
 */
@Composable
fun LazyItemScope.BottomSpacerItem() {
    ContactSection(
        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 40.dp),
        onClick = {
            // No-op
        }
    )
}
