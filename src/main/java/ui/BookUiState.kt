/*
 * Holds what a book entry shows, built from a stored content node plus its progress and unlock
 * state.
 */
package ui

import app.content.ContentNodeEntity
import com.brisazo.lucid.util.isShortContentId
import progress.ProgressValue

data class BookUiState(
    val nodeId: String,
    val parentNodeId: String,
    val title: String?,
    val author: String?,
    val description: String?,
    val image: String?,
    val isShortContent: Boolean,
    val order: Int?,
    val progress: ProgressValue,
    val isLocked: Boolean,
){
    companion object {
        fun fromContentNodeEntity(contentNodeEntity: ContentNodeEntity, progress: ProgressValue, isUnlocked: Boolean): BookUiState {
            // The lock state is the inverse of the unlock flag. A node with no parent gets an
            // empty parent id and is never marked as short content. The cover image comes from the
            // node's new home cover art.
            val isLocked = !isUnlocked
            return BookUiState(
                nodeId = contentNodeEntity.nodeId,
                parentNodeId = contentNodeEntity.parentId ?: "",
                isShortContent = contentNodeEntity.parentId?.isShortContentId() ?: false,
                title = contentNodeEntity.title,
                author = contentNodeEntity.author,
                description = contentNodeEntity.description,
                image = contentNodeEntity.newHomeCoverArt,
                order = contentNodeEntity.order,
                progress = progress,
                isLocked = isLocked,
            )
        }
    }

}
