/*
 * Draws a rounded, outlined row with a search icon and hint text that behaves as a single tap
 * target. The only behaviour is calling onSearchClick.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import com.brisazo.lucid.R

/** Not a text field: a tap opens the search screen through onSearchClick. */
@Composable
fun SearchBar(modifier: Modifier = Modifier, onSearchClick: () -> Unit) {
    // The modifiers are ordered with clip before clickable, so the ripple stays inside the pill.
    // Padding comes after clickable, so the padded area is tappable too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(100))
            .border(1.dp, AppColors.secondaryTextColor, RoundedCornerShape(100))
            .clickable(onClick = onSearchClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon. The hint text next
        // to it is what they read.
        Icon(painterResource(R.drawable.ic_search), contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.secondaryTextColor)
        // This is fixed hint text from resources. Nothing here accepts input.
        Text(stringResource(R.string.search_for_titles), color = AppColors.secondaryTextColor, fontSize = 16.sp, fontFamily = AppFonts.gotham)
    }
}
