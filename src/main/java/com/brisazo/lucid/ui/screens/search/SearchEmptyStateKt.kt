/*
 * Renders the centered message shown in search when there is nothing to list: a bold title, a
 * smaller subtitle stacked 8dp below it, and a "Suggest a Book" button only when isExplore is
 * false. The isExplore flag picks the strings for both texts. searchOrCantFind also reads the
 * system font scale to choose between two subtitle strings. The button's click opens the
 * suggest-a-book flow through FeedbackActivity.
 */
package com.brisazo.lucid.ui.screens.search

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import app.ui.theme.AppColors

@Composable
internal fun EmptyStateContainer(isExplore: Boolean, systemFontScale: Float) {
    val context = LocalContext.current
    val modifier = Modifier
        .fillMaxWidth(1.0f)
        .padding(horizontal = 24.dp)
    androidx.constraintlayout.compose.ConstraintLayout(modifier) {
        // All refs are created up front, but fab is attached to a composable only when isExplore
        // is false.
        val (title, subTitle, fab, spacer) = createRefs()
        val titleText = if (isExplore) context.getString(R.string.explore_the_library) else context.getString(
            R.string.no_results)
        androidx.compose.material.Text(
            text = titleText,
            modifier = Modifier.constrainAs(title) {
                centerHorizontallyTo(parent)
                top.linkTo(parent.top)
            },
            color = AppColors.secondaryTextColor,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.gotham_bold)),
            textAlign = TextAlign.Center
        )
        androidx.compose.material.Text(
            text = searchOrCantFind(isExplore, context, systemFontScale),
            modifier = Modifier.constrainAs(subTitle) {
                top.linkTo(title.bottom, margin = 8.dp)
                centerHorizontallyTo(parent)
            },
            color = AppColors.secondaryTextColor,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_medium)),
            textAlign = TextAlign.Center
        )
        // Only the no-results case gets the button; in explore mode the layout ends at the
        // subtitle.
        if (!isExplore) {
            ClickAnimationOverlay(
                modifier = Modifier.constrainAs(fab) {
                    top.linkTo(subTitle.bottom, margin = 24.dp)
                    centerHorizontallyTo(parent)
                    // fillToConstraints stretches the button across the span set by
                    // centerHorizontallyTo(parent), which is the full width inside the 24dp
                    // horizontal padding.
                    width = Dimension.fillToConstraints
                },
                key = "SuggestABook",
                onClick = { FeedbackActivity.launchSuggestABook(context) },
                content = { Text(text = "Suggest a Book") }
            )
        }
    }
}

private fun searchOrCantFind(isExplore: Boolean, context: Context, systemFontScale: Float): String {
    return if (isExplore) context.getString(R.string.search_for_titles)
    else {
        // The check is strict: a scale of 1.3 picks suggest_title_text_large, while exactly 1.0 or
        // below keeps suggest_title_text.
        if (systemFontScale > 1.0f) context.getString(R.string.suggest_title_text_large)
        else context.getString(R.string.suggest_title_text)
    }
}
