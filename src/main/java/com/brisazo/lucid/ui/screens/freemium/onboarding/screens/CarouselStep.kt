package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

/** Which of the four stacked book cards is on top; NONE once all are answered. */
enum class CarouselStep { FIRST, SECOND, THIRD, FOURTH, NONE }

/** The way a book card is swiped away: Left is "not interested", Right is "interested". */
enum class SwipeDirection { Left, Right }
