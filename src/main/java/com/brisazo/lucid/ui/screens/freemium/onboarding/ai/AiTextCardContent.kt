/*
 * Renders one text bubble inside a full-width row. The index pushes the bubble to the end or the
 * start of the row, so consecutive cards zigzag. The bubble has a white rounded background, a
 * light shadow and a caller-chosen text color.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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

/**
 * Index 0 or 2 aligns to the end and 1 to the start. A negative odd index such as -1 gives -1 from
 * %, not 0, so it also lands at the start.
 */
@Composable
internal fun AiTextCardContent(index: Int, text: String, color: Color) {
    // Cards alternate between the end and the start of the row
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (index % 2 == 0) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // The modifiers sit on the Text rather than the Box, so the white bubble wraps only the
        // text and its padding, not the whole row.
        Text(
            text = text,
            modifier = Modifier
                .advancedShadow(
                    color = colorResource(id = R.color.unselected_onboarding_shadow),
                    alpha = 0.1f,
                    roundedCorners = 20.dp,
                    shadowRadius = 3.dp,
                    offsetX = 1.dp
                )
                .background(colorResource(id = R.color.white_m), RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            color = color,
            fontSize = 15.getNonScaledSp(),
            fontFamily = gotham,
            fontWeight = FontWeight.Bold
        )
    }
}
