/*
 * Two thin wrappers: one hands any model to Coil's AsyncImage, and the other draws a drawable
 * resource through painterResource.
 */
package com.brisazo.lucid.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/** An image of any model Coil loads: a URL, a file or a drawable id. */
@Composable
fun ModelImage(model: Any?, modifier: Modifier = Modifier, contentDescription: String? = null) {
    // Coil loads the model off the main thread, so the image appears once loading finishes.
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)
}

@Composable
fun ResourceImage(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    // The default ContentScale.Fit and a null colorFilter keep the drawable's own proportions and
    // colours.
    Image(painterResource(id), contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
}
