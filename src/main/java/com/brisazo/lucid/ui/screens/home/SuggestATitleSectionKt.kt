/*
 * Shows a full-width, rounded, bordered card whose border and fill follow the system theme.
 * Tapping the card, handled through ClickAnimationOverlay, launches the suggest-a-book flow via
 * FeedbackActivity. The card body is supplied by SuggestCardComposables.SuggestACardContent.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity
import androidx.compose.material.Surface
import androidx.compose.ui.res.colorResource

@Composable
fun SuggestATitleSection(modifier: Modifier = Modifier) {

    val context = LocalContext.current

    // The colors swap with the theme. Dark mode uses a slate_t2 border on a slate_s fill, and
    // light mode uses a gray_t1 border on a white fill. The border is 2 dp in both cases.
    val border = if (isSystemInDarkTheme()) {
        BorderStroke(2.dp, colorResource(id = R.color.slate_t2))
    } else {
        BorderStroke(2.dp, colorResource(id = R.color.gray_t1))
    }

    val containerColor = if (isSystemInDarkTheme()) {
        colorResource(R.color.slate_s)
    } else {
        colorResource(R.color.white)
    }

    // The caller's modifier is applied to the inner Surface, with fillMaxWidth appended, not to
    // the overlay. The context captured from composition is what launchSuggestABook receives.
    ClickAnimationOverlay(
        key = "SuggestATitleSection",
        onClick = {
            FeedbackActivity.launchSuggestABook(context)
        },
        content = {
            Surface(
                modifier = modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = containerColor,
                border = border,
                content = SuggestCardComposables.SuggestACardContent,
            )
        },
    )
}
