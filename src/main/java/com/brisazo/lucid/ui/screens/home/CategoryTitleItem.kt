/*
 * Draws a category's title as a large bold heading inside a lazy list item, using the app's
 * primary text color and font.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.ui.screens.home.HomeViewModel.Category
import app.ui.theme.AppColors
import app.ui.theme.AppFonts

@Composable
fun LazyItemScope.CategoryTitleItem(
    category: Category
) {
    Text(
        modifier = Modifier.padding(end = 16.dp, bottom = 24.dp),
        text = category.title,
        color = AppColors.primaryTextColor,
        fontSize = 24.sp, fontFamily = AppFonts.gotham, fontWeight = FontWeight.Bold
    )
}
