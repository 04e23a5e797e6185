/*
 * Turns each emitted progress list into a fresh list of hero cards. The list follows the fixed
 * hero entities and keeps their order. Each card takes its progress from the entry with a matching
 * node id and defaults to 0.0 when none matches. Short content is decided from the parent id, and
 * a missing node means false.
 */
package com.brisazo.lucid.ui.screens.home

import herocard.HeroCard
import app.catalog2.HeroEntityWithNode
import com.brisazo.lucid.util.isShortContentId
import kotlinx.coroutines.flow.FlowCollector
import app.progress.ProgressEntity
import progress.ProgressValue

internal class HeroCardsCollector<T>(
    private val downstream: FlowCollector<List<HeroCard>>,
    private val heroEntitiesWithNode: List<HeroEntityWithNode>,
    private val homeViewModel: HomeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast to a progress list is unchecked, so T must really be a list of ProgressEntity.
        return downstream.emit(
            (value as List<ProgressEntity>).let { progressList ->
                heroEntitiesWithNode.map { heroEntityWithNode ->
                    HeroCard(
                        heroEntityWithNode.heroEntity.nodeId,
                        heroEntityWithNode.node?.parentId,
                        heroEntityWithNode.heroEntity.bookTitle,
                        heroEntityWithNode.node?.author,
                        heroEntityWithNode.heroEntity.textField,
                        heroEntityWithNode.heroEntity.heroMedia,
                        heroEntityWithNode.node?.parentId?.let {
                            it.isShortContentId()
                        } ?: false,
                        ProgressValue(progressList
                            .find {
                                it.nodeId == heroEntityWithNode.node?.nodeId
                            }?.progress ?: 0.0
                        ),
                        heroEntityWithNode.node?.parentId?.let {
                            val isShortContent = it.isShortContentId()
                            // A card is locked only for short content when the user is not
                            // premium. The flag is read on every emission, so a change in premium
                            // status shows up at the next progress update.
                            isShortContent && !homeViewModel.sharedPref.userIsPremium
                        } ?: false
                    )
                }
            }
        )
    }
}
