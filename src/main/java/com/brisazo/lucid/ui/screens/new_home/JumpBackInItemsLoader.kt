/*
 * Builds the jump-back-in list and publishes it to _jumpBackInUiState. It fetches the unfinished
 * node IDs in one repository call, then matches each returned node back to its progress record. A
 * node is kept only if it is a book, short content or course.
 */
package com.brisazo.lucid.ui.screens.new_home

import com.brisazo.lucid.util.isBook
import com.brisazo.lucid.util.isCourse
import com.brisazo.lucid.util.isShortContent
import models.JumpBackInItem
import units.ProgressFraction
import userprogress.NodeProgress

suspend fun NewHomeViewModel.JumpBackInItemsLoader(nodeProgresses: List<NodeProgress>) {
    _jumpBackInUiState.value = contentNodeRepository
        .getContentNodesOneShot(
            nodeProgresses
                .filterNot {
                    // Only a progress of exactly 1.0 counts as finished, so 0.999 stays in the
                    // list.
                    it.progress == 1.0
                }
                .map {
                    it.nodeId
                }
                .filterNot {
                    // Two fixed node IDs are always left out of the fetch.
                    it == "-MK69SAqlGpW8i2hO9QM" ||
                            it == "-M_VoSu0agxmGXiDx3Si"
                }
        )
        .mapNotNull {
            // Nodes with no matching progress record are dropped.
            val progress = nodeProgresses
                .firstOrNull { np ->
                    np.nodeId == it.nodeId
                }
                ?.progress
                ?: return@mapNotNull null
            // This is checked again because the match takes the first record with the node's ID,
            // and with duplicate IDs that record can be a finished one.
            if (progress == 1.0) return@mapNotNull null
            return@mapNotNull if ((it.isBook || it.isShortContent || it.isCourse)) {
                JumpBackInItem.fromContentNodeEntity(
                    it,
                    ProgressFraction(progress),
                    sharedPref.userIsPremium
                )
            } else {
                null
            }
        }
}
