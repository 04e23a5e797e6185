/*
 * Renders the social media section as a padded lazy-list item with three share actions, each
 * recording its own analytics event. Each call that isn't skipped gets one remembered click
 * callback per network from the composer, each in its own replaceable group. It then passes the
 * padding and the callbacks to SocialMediaSection. All three callbacks depend only on the
 * analytics manager, so a different manager instance rebuilds all three.
 */
package com.brisazo.lucid.ui.screens.new_home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.home.SocialMediaSection

class SocialMediaItem(private val mixpanelAnalyticsManager: MixpanelAnalyticsManager) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only start, top and end are set, so the bottom padding stays at zero.
        val modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)

        // A separate group with a distinct key for each callback keeps the three remembered
        // lambdas in separate slots, so one network's callback is never read back as another's.
        composer.startReplaceableGroup(-1391391425)
        val twitterChanged = composer.changed(mixpanelAnalyticsManager)
        var rememberedTwitterClick = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so the lambda is created and stored.
        // After that it is reused unless composer.changed reports a different manager.
        if (twitterChanged || rememberedTwitterClick == Composer.Empty) {
            rememberedTwitterClick = { trackShareTwitter(mixpanelAnalyticsManager) }
            composer.updateRememberedValue(rememberedTwitterClick)
        }
        val onTwitterClick = rememberedTwitterClick as () -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1391387681)
        val instagramChanged = composer.changed(mixpanelAnalyticsManager)
        var rememberedInstagramClick = composer.rememberedValue()
        if (instagramChanged || rememberedInstagramClick == Composer.Empty) {
            rememberedInstagramClick = { trackShareInstagram(mixpanelAnalyticsManager) }
            composer.updateRememberedValue(rememberedInstagramClick)
        }
        val onInstagramClick = rememberedInstagramClick as () -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1391383969)
        val facebookChanged = composer.changed(mixpanelAnalyticsManager)
        var rememberedFacebookClick = composer.rememberedValue()
        if (facebookChanged || rememberedFacebookClick == Composer.Empty) {
            rememberedFacebookClick = { trackShareFacebook(mixpanelAnalyticsManager) }
            composer.updateRememberedValue(rememberedFacebookClick)
        }
        val onFacebookClick = rememberedFacebookClick as () -> Unit
        composer.endReplaceableGroup()

        SocialMediaSection(
            modifier,
            onTwitterClick,
            onInstagramClick,
            onFacebookClick,
            composer,
            0,
            0
        )
    }

    companion object {
        private fun trackShareInstagram(mixpanelAnalyticsManager: MixpanelAnalyticsManager) {
            mixpanelAnalyticsManager.track("DailyView_ShareIG_Pressed")
        }

        private fun trackShareFacebook(mixpanelAnalyticsManager: MixpanelAnalyticsManager) {
            mixpanelAnalyticsManager.track("DailyView_ShareFB_Pressed")
        }

        private fun trackShareTwitter(mixpanelAnalyticsManager: MixpanelAnalyticsManager) {
            // This event name ends in upper-case PRESSED, unlike the Instagram and Facebook event
            // names. Any lookup by event name must match this exact spelling.
            mixpanelAnalyticsManager.track("DailyView_ShareTW_PRESSED")
        }
    }
}
