package app.web

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import android.webkit.WebView

/**
 * Fields are snapshot state, so composables reading them recompose when they change. Starts from
 * data content, but webContent may later hold a URL.
 */
@Stable
class WebViewState(webContent: WebContent.Data) {

    // Content

    /**
     * The content being loaded by the WebView
     */
    var webContent: WebContent by mutableStateOf(webContent)

    // Loading state
    /**
     * Whether the WebView is currently loading data in its main frame
     */
    var loadingState by mutableStateOf<LoadingState>(LoadingState.Initializing)

    /**
     * The WebView that is managed by the web content composable
     */
    var webView by mutableStateOf<WebView?>(null)
    /**
     * Set by the web content composable on each update, except in inspection mode.
     */
    internal set

    var errorState by mutableStateOf<Throwable?>(null)

    /**
     * A list for storing the errors that have occurred in the WebView
     */
    internal val errorsForCurrentRequest = SnapshotStateList<WebViewError>()
}
