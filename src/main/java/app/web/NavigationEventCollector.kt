/*
 * Runs the navigator's action flow into a command emitter bound to one WebView, for as long as
 * collection lasts.
 */
package app.web

import android.webkit.WebView

class NavigationEventCollector(
    private val navigator: WebViewNavigator,
    private val view: WebView
) {
    suspend fun handleNavigationEvents() {
        navigator.navigationActions.collect(NavigationCommandEmitter(view))
    }
}
