/*
 * Holds reusable Box-scoped content for the card reader back button: a back icon drawn inside a
 * fixed square.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

internal object BackButtonComposables {
    /**
     * The 40dp image is centered in a 48dp box, which leaves 4dp on every side.
     */
    val backButton: @Composable BoxScope.() -> Unit = { Box(Modifier.size(48.dp)) { Image(painterResource(R.drawable.ic_back_card_reader), "Back",
        Modifier.size(40.dp).align(Alignment.Center)) } }
}
