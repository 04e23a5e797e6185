/*
 * Defines two top-level composable lambdas that render home screen pieces.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Draws CurrentlyReading with fixed empty or newline text and both flags false, and ignores its
 * LazyItemScope argument.
 */
val homeScreenLambda1 = @Composable { _: LazyItemScope ->
    CurrentlyReading(
        bookTitle = "",
        bookAuthor = "",
        bookNode = "\n",
        currentlyReadingNode = "\n",
        progressText = "",
        hasNotStartedLesson = false,
        justFinshedBook = false,
        course = ""
    )
}

/**
 * Draws ExploreCoursesButton inside a BoxScope.
 */
val homeScreenLambda2 = @Composable { _: BoxScope ->
    ExploreCoursesButton()
}
