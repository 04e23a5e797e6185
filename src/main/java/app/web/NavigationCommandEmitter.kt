/*
 * Carries out each collected navigator action on the wrapped WebView by calling the matching back,
 * forward, reload or stop method.
 */
package app.web

import android.webkit.WebView
import kotlinx.coroutines.flow.FlowCollector

class NavigationCommandEmitter(private val view:WebView) : FlowCollector<WebViewNavigator.NavigationAction> {
    override suspend fun emit(value: WebViewNavigator.NavigationAction) {
        // Each action only triggers a WebView call; the emitter returns nothing to the flow.
        when (value) {
            WebViewNavigator.NavigationAction.BACK -> view.goBack()
            WebViewNavigator.NavigationAction.FORWARD -> view.goForward()
            WebViewNavigator.NavigationAction.RELOAD -> view.reload()
            WebViewNavigator.NavigationAction.STOP -> view.stopLoading()
        }
    }
}
