package com.brisazo.lucid

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import r0.e2_2

/**
 * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
 */
lateinit var LocalAnalytics: e2_2<MixpanelAnalyticsManager>
