/*
 * Places a composable vertically between a grid reference above it and a button reference below
 * it, and centres it across the parent.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Both references are captured at construction and must belong to the same ConstraintLayout as the
 * composable being constrained.
 */
internal class CheckBoxConstraints(
    private val checkBoxGrid: ConstrainedLayoutReference,
    private val bottomButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(checkBoxGrid.bottom)
            bottom.linkTo(bottomButton.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
