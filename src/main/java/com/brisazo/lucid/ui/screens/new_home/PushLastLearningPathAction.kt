/*
 * Suspending NewHomeViewModel extension that only calls userRepository.pushLastLearningPathId.
 */
package com.brisazo.lucid.ui.screens.new_home

suspend fun NewHomeViewModel.PushLastLearningPathAction() {
    userRepository.pushLastLearningPathId()
}
