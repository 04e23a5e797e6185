/*
 * Pins a composable to the bottom of its ConstraintLayout parent and centres it horizontally
 * between the parent's start and end.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
