/*
 * Defines a lazy-list item lambda that draws the same centered library note, with matching text,
 * color, font, sizes and 8.dp top padding as ImprintLibraryNoteLambdas, under a separate object
 * name.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * The object exists only to hold the val below, which is created once on first access and shared
 * by every item that uses it.
 */
internal object ImprintLibraryNoteLambdasAlt {
    // Lazy list item showing the note below the title covers
    internal val libraryNote: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Find these and many more titles in\nthe Imprint library.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = colorResource(id = R.color.slate_t2),
            fontSize = 15.nonScaledSp,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
            lineHeight = 18.nonScaledSp,
        )
    }
}
