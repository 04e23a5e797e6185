/*
 * Renders an onboarding choice as an 80dp-tall card with an image on the left, an optional badge
 * over it, and a bold title with an optional subtitle. Selection changes only the fill color and
 * adds a 2dp border. Taps are forwarded to onClick through ChooseableItemClickHandler, so the
 * caller holds the selected and checked state and passes it back in.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp
import com.brisazo.lucid.ui.components.ResourceImage

/**
 * iconRes must be a drawable resource id. subtitle and isChecked are optional and default to no
 * subtitle and no badge.
 */
@Composable
fun OnboardingChooseableItem(
    title: String,
    subtitle: String? = null,
    isChecked: Boolean = false,
    @DrawableRes iconRes: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The shadow is applied first so it sits outside the rounded background. The height is fixed
    // at 80dp, unlike GenericSelectableItem, which only sets a 64dp minimum.
    Row(
        modifier = Modifier
            .advancedShadow(
                color = colorResource(id = R.color.unselected_onboarding_shadow), // Set shadow color
                alpha = 0.12f, // Set shadow opacity
                offsetY = 4.dp,
                shadowRadius = 5.dp,
            )
            .height(80.dp)
            .fillMaxWidth()
            .background(
                color = if (isSelected) {
                    colorResource(id = R.color.imprint_selected_onboarding_item)
                } else {
                    colorResource(id = R.color.white_m)
                },
                shape = RoundedCornerShape(8.dp)
            )
            .then(
                if (isSelected) {
                    // Selected cards get a 2dp border on the same 8dp rounded shape. Unselected
                    // cards pass the empty Modifier, so nothing is added.
                    Modifier.border(
                        width = 2.dp,
                        color = colorResource(id = R.color.imprint_selected_onboarding_itemBorder),
                        shape = RoundedCornerShape(8.dp)
                    )
                } else {
                    Modifier
                }
            )
            .composed {
                // No padding comes before this clickable, so the whole 80dp card responds to taps.
                // indication = null means no ripple, and composed keeps one remembered interaction
                // source.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = ChooseableItemClickHandler(onClick)
                )
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left Icon
        Box {
            // The 4dp top and bottom padding plus the 72dp height give 4 + 72 + 4 = 80dp, which
            // fills the row exactly. The clip rounds the image corners to 8dp.
            ResourceImage(
                iconRes,
                Modifier
                    .padding(vertical = 4.dp)
                    .padding(start = 4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .height(72.dp)
                    .width(66.dp),
                null,
                ContentScale.Crop,
                null
            )
            // Box stacks its children, so the badge drawn after the image overlaps the image's
            // top-left corner. When isChecked is false, only the image shows.
            if (isChecked) {
                Image(
                    painter = painterResource(id = R.drawable.ic_quickreads),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(start = 2.dp)
                        .size(36.dp)
                        .align(Alignment.TopStart)
                )
            }
        }
        // Text Content
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.wrapContentSize(),
                color = colorResource(id = R.color.imprint_black),
                fontSize = 15.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.gotham
            )

            // A null subtitle leaves only the title, and the row still centers that title
            // vertically.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(id = R.color.imprint_black),
                    fontSize = 14.getNonScaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.gotham,
                )
            }
        }
    }
}
