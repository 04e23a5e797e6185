/*
 * Draws one daily activity entry in a lazy list. A map activity shows its image, title and
 * subtitle, and its start action opens the map screen for that node using the current context.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity

internal class DailyActivityItemContent(
    private val dailyActivity: NewHomeViewModel.DailyActivity,
) : ComposableFunction3 {
    @Composable
    override operator fun invoke(item: LazyItemScope) {
        val context = LocalContext.current
        when (dailyActivity) {
            is NewHomeViewModel.DailyActivity.MapActivity -> {
                // The subtitle fills the learntWords slot, and progress is left null.
                DailyActivity(
                    imageUrl = dailyActivity.imageUrl,
                    progress = null,
                    title = dailyActivity.title,
                    learntWords = dailyActivity.subtitle,
                    onStartMapClick = { MapsActivity.launch(context, dailyActivity.nodeId) }
                )
            }
        }
    }
}
