package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

/**
 * Which of the four stacked book cards is on top; NONE once all are answered. number is the
 * 1-based book position (NONE is 5).
 */
enum class CarouselStep(val number: Int) {
    FIRST(1), SECOND(2), THIRD(3), FOURTH(4), NONE(5);

    fun next(): CarouselStep = entries.getOrElse(ordinal + 1) { NONE }
}

/** The way a book card is swiped away: Left is "not interested", Right is "interested". */
enum class SwipeDirection { Left, Right }
