/*
 * Shows a subcategory's title as one lazy-list item: a bold 20sp heading in the Gotham font and
 * the primary text color.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

class SubCategoryTitleItem constructor(
    private val subCategory: HomeViewModel.SubCategory,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only end and bottom padding are set, so no start inset is added here. The 24dp bottom
        // padding keeps the heading apart from the item below it.
        Text(
            text = subCategory.title,
            modifier = Modifier.padding(end = 16.dp, bottom = 24.dp),
            color = AppColors.primaryTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gotham
        )
    }
}
