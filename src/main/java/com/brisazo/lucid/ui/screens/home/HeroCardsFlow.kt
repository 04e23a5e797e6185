/*
 * Cold flow that hands each collector to a HeroCardsCollector on the upstream progress flow. Every
 * progress emission therefore becomes a rebuilt hero card list, much like mapping upstream.
 */
package com.brisazo.lucid.ui.screens.home

import herocard.HeroCard
import app.catalog2.HeroEntityWithNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.progress.ProgressEntity

internal class HeroCardsFlow(
    private val upstream: Flow<List<ProgressEntity>>,
    private val heroEntitiesWithNode: List<HeroEntityWithNode>,
    private val homeViewModel: HomeViewModel,
) : Flow<List<HeroCard>> {
    override suspend fun collect(collector: FlowCollector<List<HeroCard>>) {
        return upstream.collect(
            HeroCardsCollector(collector, heroEntitiesWithNode, homeViewModel)
        )
    }
}
