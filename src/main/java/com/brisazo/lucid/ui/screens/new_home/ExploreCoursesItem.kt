/*
 * Shows an "Explore Courses" entry in the lazy list as a ClickAnimationOverlay that calls the
 * supplied click callback. The overlay's inner content is the shared homeScreenLambda2 rather than
 * a per-instance object, and the only state the item holds is the callback.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brisazo.lucid.ui.components.ClickAnimationOverlay

class ExploreCoursesItem(private val onExploreClick: () -> Unit) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ClickAnimationOverlay(
            null,
            "Explore Courses",
            onExploreClick,
            false,
            false,
            0.0f,
            0.0f,
            homeScreenLambda2,
            composer,
            12586032,
            113)
    }
}
