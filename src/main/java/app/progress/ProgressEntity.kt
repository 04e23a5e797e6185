package app.progress

/**
 * Equality and hashing compare both nodeId and progress, not nodeId alone.
 */
data class ProgressEntity(
    val nodeId: String,
    val progress: Double
)
