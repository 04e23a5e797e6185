/*
 * Computes the progress bar fraction from per-step block counts when the page has sent them,
 * otherwise from the step number and the active step's blocks.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

/** Pure Teach progress bar value, between 0 and 1. */
fun teachProgressBarValue(
    isComplete: Boolean,
    blocksPerStep: List<Int>,
    currentStep: Int,
    blocksCompletedInStep: Int,
    activeStepBlockCount: Int?,
    totalSteps: Int,
): Double {
    if (isComplete) return 1.0
    if (blocksPerStep.isNotEmpty()) {
        // Steps with zero blocks count as one.
        val denom = blocksPerStep.map { maxOf(1, it) }
        val totalFlat = denom.sum()
        if (totalFlat <= 0) return 0.0
        val stepIdx = (currentStep - 1).coerceIn(0, denom.size - 1)
        val priorDone = denom.take(stepIdx).sum()
        val blocksInCurrent = denom[stepIdx]
        // The current block counts as reached: with counts [2, 3], step 2 and one block done give
        // (2 + 2) / 5 = 0.8.
        val intoStep = minOf(blocksInCurrent, maxOf(1, blocksCompletedInStep + 1))
        return minOf(1.0, (priorDone + intoStep).toDouble() / totalFlat)
    }
    if (totalSteps <= 0) return 0.0
    // Fallback: step 2 of 4 with 1 of 2 blocks done gives (1 + 0.5) / 4 = 0.375.
    val base = maxOf(0, currentStep - 1).toDouble()
    val denom = activeStepBlockCount?.takeIf { it > 0 }
    val intoStep = if (denom != null) {
        (blocksCompletedInStep.toDouble() / denom).coerceIn(0.0, 1.0)
    } else {
        0.0
    }
    return minOf(1.0, (base + intoStep) / totalSteps)
}
