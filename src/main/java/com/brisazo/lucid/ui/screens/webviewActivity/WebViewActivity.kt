/*
 * Shows one web page full-screen under a top bar with a title and a back button. Callers start it
 * through openUrl, which packs the address and title into intent extras. onCreate reads them back
 * and builds the Compose scaffold only when both are non-empty. URLContent embeds a WebView, and
 * the page load happens in the AndroidView update step through loadUrlIntoView.
 */
package com.brisazo.lucid.ui.screens.webviewActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WebViewActivity: ComponentActivity() {

    companion object {
        const val URL = "URL"
        const val TITLE = "TITLE"
        /**
         * The comingFrom text becomes the TITLE extra, so TitleText shows it in the bar.
         */
        fun openUrl(url: String, comingFrom: String, context: Context) {
            val bundle = Bundle()
            val intent = Intent(context, WebViewActivity::class.java)
            bundle.putString(URL, url)
            bundle.putString(TITLE, comingFrom)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    /**
     * Both are set in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    lateinit var title: String

    private fun createWebView(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Set a WebViewClient to handle page loads
            webViewClient = WebViewClient()

            try {
                // Reloads the WebView's own current URL, if it already has one
                if (!url.isNullOrEmpty()) {
                    loadUrl(url!!)
                }
            } catch (e: Exception) {
                // A failed load is reported to Crashlytics and closes the activity.
                FirebaseCrashlytics.getInstance().recordException(e)
                this@WebViewActivity.finish()
            }

        }
    }

    private fun loadUrlIntoView(view: WebView) {
        // Here url is the activity's field, read from the intent, not the WebView's own url.
        view.loadUrl(url)
    }

    @Composable
    fun URLContent(modifier: Modifier) {
        AndroidView(
            factory = { context ->
                createWebView(context)
            },
            modifier = modifier.fillMaxSize(),
            update = { webView ->
                loadUrlIntoView(webView) // Update/load URL when recomposing
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to empty strings, which the check below treats as nothing to
        // show.
        url = intent.getStringExtra(URL) ?: ""
        title = intent.getStringExtra(TITLE) ?: ""

        enableEdgeToEdge()

        // When either value is empty, setContent is never called, so the activity has no Compose
        // content.
        if (url.isNotEmpty() && title.isNotEmpty()) {
            setContent {
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        ScaffoldContent(this)
                    },
                    content = {
                        PaddedContent(this, it)
                    },
                )
            }
        }
    }

}
