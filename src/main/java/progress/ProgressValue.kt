package progress

/**
 * A reading progress between 0.0 (not started) and 1.0 (finished).
 */
data class ProgressValue(val value: Double)
