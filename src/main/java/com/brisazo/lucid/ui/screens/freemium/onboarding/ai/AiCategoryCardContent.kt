/*
 * Renders one white rounded card with a small, heavy category label in the caller's color, stacked
 * above a larger bold title in the fixed imprint_black color.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import com.brisazo.lucid.R
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
internal fun AiCategoryCardContent(category: String, color: Color, title: String) {
    // Padding comes after background in the chain, so the white fill covers the padded area and
    // the padding only insets the text. The shadow and the background both use 16 dp corners, so
    // the shadow follows the card's outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .advancedShadow(
                color = colorResource(id = R.color.unselected_onboarding_shadow),
                alpha = 0.1f,
                roundedCorners = 16.dp,
                shadowRadius = 3.dp,
                offsetX = 1.dp
            )
            .background(colorResource(id = R.color.white_m), RoundedCornerShape(16.dp))
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's color reaches only this label, while the title below always uses the same
        // resource color.
        Text(
            text = category,
            color = color,
            fontSize = 11.getNonScaledSp(),
            fontFamily = gotham,
            fontWeight = FontWeight.Black
        )
        Text(
            text = title,
            color = colorResource(id = R.color.imprint_black),
            fontSize = 17.getNonScaledSp(),
            fontFamily = gotham,
            fontWeight = FontWeight.Bold
        )
    }
}
