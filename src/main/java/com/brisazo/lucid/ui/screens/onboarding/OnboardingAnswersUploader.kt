/*
 * Writes one user's onboarding answers, as a string-to-string map, to the reference DatabaseRefs
 * returns for that user id.
 */
package com.brisazo.lucid.ui.screens.onboarding

import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.room.AppDatabase

class OnboardingAnswersUploader (
    val appDatabase: AppDatabase
) {

    fun uploadOnBoardingAnswersToFirebase(
        answersMap: Map<String, String>,
        userId: String
    ){
        // save the answers to firebase
        val onBoardingAnswers = DatabaseRefs.onBoardingAnswers(userId)
        onBoardingAnswers.setValue(answersMap)
    }
}
