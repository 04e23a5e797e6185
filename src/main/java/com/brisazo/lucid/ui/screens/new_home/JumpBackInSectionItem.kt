/*
 * Adds the "Jump Back In" row to the lazy list. It forwards the courses, premium flag, analytics
 * manager, app scope, preferences and paywall check unchanged to NewHomeCategorySection. Apart
 * from the skip check it does no work of its own, and everything it passes along comes from the
 * constructor.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.home.HomeViewModel
import com.brisazo.lucid.util.ImprintPreferences
import ll.k0_2

class JumpBackInSectionItem(
    private val jumpBackInBooks: List<HomeViewModel.Course>,
    private val isUserPremium: Boolean,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val appScope: k0_2,
    private val sharedPref: ImprintPreferences,
    private val shouldShowPaywall: suspend (String) -> Boolean
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        NewHomeCategorySection(
            null,
            "Jump Back In",
            jumpBackInBooks,
            isUserPremium,
            mixpanelAnalyticsManager,
            appScope,
            sharedPref,
            shouldShowPaywall,
            composer,
            48,
            1
        )
    }
}
