/*
 * Holds a composable lambda and, through the invoke operator, lets a holder be called like a
 * composable function with an AnimatedVisibilityScope, emitting the stored content.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class AnimatedVisibilityContent(
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        content()
    }
}
