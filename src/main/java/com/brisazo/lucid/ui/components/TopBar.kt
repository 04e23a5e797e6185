/*
 * Draws a screen header: an optional tappable back icon pinned to the start edge and a bold,
 * centered title, both vertically centered in a padded, full-width ConstraintLayout. darkMode
 * picks lighter colors for the title and the default icon, while a custom back drawable keeps its
 * own colors. Tapping the icon calls onBackPress.
 */
package com.brisazo.lucid.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.AppFonts
import com.brisazo.lucid.R

/**
 * The title is centered against the whole bar, not placed after the back button, so it stays in
 * the same spot whether or not the icon is shown.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackPress: () -> Unit,
    @DrawableRes backButtonDrawable: Int = R.drawable.ic_back_no_border,
    displayBackButton: Boolean = true,
    darkMode: Boolean = false
) {
    ConstraintLayout(
        modifier = modifier
            .padding(24.dp)
            .fillMaxWidth()
    ) {
        // Both refs are created even when the back button is hidden; the unused ref then
        // constrains nothing.
        val (backButton, textTitle) = createRefs()

        if (displayBackButton) {
            // Only the default back icon is tinted to match the theme.
            val filter = if (backButtonDrawable == R.drawable.ic_back_no_border) {
                // For example, the default icon is tinted white_m when darkMode is true and
                // slate_s when it is false.
                if (darkMode) {
                    ColorFilter.tint(colorResource(R.color.white_m))
                } else {
                    ColorFilter.tint(colorResource(R.color.slate_s))
                }
            } else null

            Image(
                painter = painterResource(id = backButtonDrawable),
                contentDescription = "Back button",
                modifier = Modifier
                    .composed {
                        // indication = null removes the press feedback. Wrapping this in composed
                        // lets remember keep one interaction source across recompositions.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onBackPress()
                        }
                    }
                    .constrainAs(backButton) {
                        // Linking both top and bottom to the parent centers the icon vertically,
                        // at the padded start edge.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                colorFilter = filter
            )
        }

        Column(
            modifier = Modifier.constrainAs(textTitle) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // Together with the top and bottom links, this centers the title on both axes.
                centerHorizontallyTo(parent)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The light-mode title uses black_m, a different color from the light-mode icon tint,
            // slate_s.
            val titleColor = if (darkMode) {
                colorResource(R.color.white_m)
            } else {
                colorResource(R.color.black_m)
            }

            Text(
                text = title,
                color = titleColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Uses every default: the back button is shown, light mode is on, and the default icon is tinted
 * slate_s.
 */
@Composable
fun TopBarPreview() {
    TopBar(
        title = "Top bar",
        onBackPress = {}
    )
}
