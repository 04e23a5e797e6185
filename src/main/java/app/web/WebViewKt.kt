/*
 * Hosts a WebView in Compose: the factory builds it, attaches both clients and records it in a
 * holder, and the update callback gives it to the state and loads the state's content. Effects
 * keyed on that WebView route navigator actions and destroy it.
 */
package app.web

import android.content.Context
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebContent(
    state: WebViewState,
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit = {},
    client: ClickOverlayIcons,
    chromeClient: EndChapterIcons = remember { EndChapterIcons() }
)
 {
    // Keeps the latest onDispose, so teardown calls the callback from the newest composition
    // rather than the first.
    val currentOnDispose = rememberUpdatedState(onDispose)
    val webViewHolder = remember { mutableStateOf<WebView?>(null) }
    // Reading the holder here recomposes once the factory stores the WebView, so the effects below
    // start keyed on it.
    val currentWebView = webViewHolder.value

    // Back presses are taken only while capture is on and the navigator can go back; otherwise the
    // system handles them.
    BackHandler(captureBackPresses && navigator.canGoBack) {
        webViewHolder.value?.goBack()
    }

    LaunchedEffect(currentWebView, navigator) {
        navigator.handleNavigationEvents(webViewHolder)
    }

    currentWebView?.let { webView ->
        DisposableEffect(webView) {
            // The dispose callback sees a live WebView before loading stops and it is destroyed.
            onDispose {
                currentOnDispose.value(webView)
                webView.stopLoading()
                webView.destroy()
            }
        }
    }

    // Reassigned on every recomposition so both clients always act on the current state and
    // navigator.
    client.state = state
    client.navigator = navigator
    chromeClient.state = state

    val runningInPreview = LocalInspectionMode.current

    val factory: (Context) -> WebView = { context ->
        WebView(context).apply {
            // onCreated runs before the clients are attached, so clients it sets are replaced.
            onCreated(this)
            webChromeClient = chromeClient
            webViewClient = client
        }.also {
            webViewHolder.value = it
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = {
            // Nothing is loaded while rendering in inspection mode
            if (runningInPreview) return@AndroidView
            state.webView = it
            it.configAfterUsed(navigator)
            state.webContent.let { content ->
                if (content is WebContent.Url) {
                    it.loadUrl(content.url, content.additionalHttpHeaders)
                } else if (content is WebContent.Data) {
                    // MIME type and history URL are passed as null with UTF-8 encoding; any other
                    // content kind loads nothing.
                    it.loadDataWithBaseURL(content.baseUrl, content.data, null, "utf-8", null)
                }
            }

        }
    )


}

/**
 * Keeps the headers of an existing Url, e.g. a Url with one header becomes the new URL with that
 * header; Data yields none.
 */
fun WebContent.withUrl(url: String): WebContent.Url {
    val headerMap: Map<String, String> = if (this is WebContent.Url) {
        additionalHttpHeaders
    } else {
        emptyMap()
    }
    return WebContent.Url(url, headerMap)
}
