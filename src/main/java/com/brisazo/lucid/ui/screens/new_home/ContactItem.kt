/*
 * Renders the contact section as a padded lazy-list item whose email action records an analytics
 * event. The class itself is the item's content function. Each call that isn't skipped builds the
 * padding and gets a remembered email-click callback from the composer, then passes both to
 * ContactSection. The callback is kept across recompositions and is only rebuilt when the
 * analytics manager instance changes.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.home.ContactSection

class ContactItem(private val mixpanelAnalyticsManager: MixpanelAnalyticsManager) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 40.dp)

        composer.startReplaceableGroup(-1391374686)
        val managerChanged = composer.changed(mixpanelAnalyticsManager)
        var rememberedEmailClick = composer.rememberedValue()
        // The lambda is rebuilt only on first composition (when the slot holds Composer.Empty) or
        // when the composer reports a different manager. Otherwise the stored instance is reused,
        // so ContactSection keeps getting the same callback.
        if (managerChanged || rememberedEmailClick == Composer.Empty) {
            rememberedEmailClick = { trackShareEmail(mixpanelAnalyticsManager) }
            composer.updateRememberedValue(rememberedEmailClick)
        }
        val onEmailClick = rememberedEmailClick as () -> Unit
        composer.endReplaceableGroup()

        ContactSection(modifier, onEmailClick, composer, 0, 0)
    }

    companion object {
        private fun trackShareEmail(mixpanelAnalyticsManager: MixpanelAnalyticsManager) {
            mixpanelAnalyticsManager.track("DailyView_ShareEmail_Pressed")
        }
    }
}
