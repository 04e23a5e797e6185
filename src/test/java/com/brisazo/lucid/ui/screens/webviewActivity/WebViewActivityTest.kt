/*
 * Checks that WebViewActivity.openUrl builds an intent that, once launched, shows the given title
 * in Compose and loads the given URL into a WebView in the activity's view tree. A bare
 * Robolectric Activity does the launching. Its shadow records the intent it started, and
 * ActivityScenario launches that intent again.
 */
package com.brisazo.lucid.ui.screens.webviewActivity

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun opensTheGivenPageUnderTheGivenTitle() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.openUrl("https://www.web.example/terms", "Terms of Service", caller)
        // This takes the intent that openUrl recorded on the caller, and it is null if openUrl
        // started nothing.
        val intent = shadowOf(caller).nextStartedActivity

        ActivityScenario.launch<WebViewActivity>(intent).use { scenario ->
            compose.onNodeWithText("Terms of Service").assertExists()
            scenario.onActivity { activity ->
                val webView = findWebView(activity.window.decorView)!!
                assertEquals("https://www.web.example/terms", shadowOf(webView).lastLoadedUrl)
            }
        }
    }

    /**
     * Searches the view hierarchy depth first and returns the first WebView found, or null when
     * there is none, in which case the caller's !! fails the test.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
