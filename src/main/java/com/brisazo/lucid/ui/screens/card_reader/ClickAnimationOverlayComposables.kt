/*
 * Supplies two BoxScope composables for the click animation overlay: a 24 dp close image and a
 * round purple send button. Each is reached as a nested object's Content, so callers must place it
 * inside their own Box. The send button has an 8 dp margin outside its circle, and its arrow is
 * sized apart from the circle.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

/**
 * Content shown inside the click animation overlay in the card reader.
 *
 * Composables:
 * - [CloseIconComposable]: Displays a close icon.
 * - [SendButtonComposable]: Displays a send button.
 */
object ClickAnimationOverlayComposables {

    object CloseIconComposable {
        @Composable
        fun BoxScope.Content() {
            Image(
                painter = painterResource(id = R.drawable.ic_chat_close),
                contentDescription = "Close",
                modifier = Modifier.size(24.dp)
            )
        }
    }

    object SendButtonComposable {
        @Composable
        fun BoxScope.Content() {
            // Padding comes before size and background, so the 8 dp margin stays outside the
            // purple circle. The circle itself is SEND_BUTTON_SIZE across.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .size(SEND_BUTTON_SIZE)
                    .background(color = colorResource(R.color.ai_chat_gradient_purple), shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The arrow has its own width and height, tinted white_m, and the Box's
                // contentAlignment centers it in the circle.
                Icon(
                    painter = painterResource(id = R.drawable.ic_send_arrow),
                    contentDescription = "Send",
                    modifier = Modifier.size(width = SEND_ICON_WIDTH, height = SEND_ICON_HEIGHT),
                    tint = colorResource(R.color.white_m)
                )
            }
        }
    }
}
