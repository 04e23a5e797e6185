/*
 * Defines one reusable lazy-list item: a centred, two-line note with a small top gap, drawn in the
 * slate_t2 colour with the gotham font at fixed text sizes. Because it is typed as a LazyItemScope
 * lambda, a LazyColumn can place it directly as an item.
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

object OnboardingComposableSingletons {
    /**
     * Held as a val in a singleton object, so every caller shares this one lambda instance and
     * none builds its own.
     */
    internal val libraryNote: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = "Find these and many more titles in" + "\n" + "the Imprint library.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = colorResource(R.color.slate_t2),
                fontSize = 15.nonScaledSp,
                fontFamily = gotham,
                textAlign = TextAlign.Center,
                lineHeight = 18.nonScaledSp
            )
        }
}
