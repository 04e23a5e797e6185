package herocard

import progress.ProgressValue

/**
 * One home hero card: the hero entity's book, its node's parent and author, and the reader's
 * progress on it.
 */
data class HeroCard(
    val nodeId: String?,
    val parentId: String?,
    val bookTitle: String?,
    val author: String?,
    val textField: String?,
    val heroMedia: String?,
    val isShortContent: Boolean,
    val progress: ProgressValue,
    val isLocked: Boolean
)
