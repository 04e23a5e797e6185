/*
 * Sends feedback events to Mixpanel, or in debug mode only logs the event name. The secondary
 * constructor connects Mixpanel and Timber and turns debug off.
 */
package com.brisazo.lucid.feedback

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import timber.log.Timber

class FeedbackAnalytics(
    private val debug: Boolean,
    private val mixpanel: (String, Map<String, Any?>) -> Unit,
    private val console: (String) -> Unit,
) {
    constructor(mixpanel: MixpanelAnalyticsManager) : this(
        debug = false,
        mixpanel = { name, properties ->
            @Suppress("UNCHECKED_CAST")
            mixpanel.trackEventWithParams(name, properties as Map<String, Any>)
        },
        console = { name ->
            Timber.d("Feedback analytics: %s", name)
        },
    )

    fun track(name: String, properties: Map<String, Any?>) {
        // In debug mode the properties are dropped, and only the event name is logged.
        if (debug) {
            console(name)
            return
        }
        // String values are cut to 100 characters before they are sent
        mixpanel(
            name,
            properties.mapValues { (_, value) ->
                if (value is String) value.take(100) else value
            }
        )
    }
}
