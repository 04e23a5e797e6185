/*
 * Holds the composition local for the Mixpanel analytics manager. It is lateinit, so it must be
 * assigned before any read, or access throws UninitializedPropertyAccessException.
 */
package com.brisazo.lucid

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import androidx.compose.runtime.ProvidableCompositionLocal

lateinit var LocalAnalytics: ProvidableCompositionLocal<MixpanelAnalyticsManager>
