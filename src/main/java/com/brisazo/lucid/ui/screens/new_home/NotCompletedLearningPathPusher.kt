/*
 * Forwards to userRepository.pushLastLearningPathId from a suspending NewHomeViewModel extension.
 */
package com.brisazo.lucid.ui.screens.new_home

suspend fun NewHomeViewModel.NotCompletedLearningPathPusher() {
    userRepository.pushLastLearningPathId()
}
