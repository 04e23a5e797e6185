/*
 * Checks under Robolectric that MarkdownText renders tables and strikethrough. It sets the
 * composable as an activity's content and drains the main looper so composition runs. It then
 * finds the first TextView under the window and asserts that the spans of both extensions are
 * present.
 */
package app.markdown.ui

import android.app.Application
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import io.noties.markwon.ext.tables.TableRowSpan
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkdownTextTest {
    @Test
    fun rendersTablesAndStrikethrough() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MarkdownText("| a | b |\n|---|---|\n| 1 | 2 |\n\n~~gone~~", Modifier, Color.Black, 14.sp, fontFamily = null)
        }
        // Until the queued work runs, the TextView may not exist yet, and findTextView would
        // return null.
        shadowOf(activity.mainLooper).idle()

        val text = findTextView(activity.window.decorView)!!.text as Spanned
        assertTrue(text.getSpans(0, text.length, TableRowSpan::class.java).isNotEmpty())
        assertTrue(text.getSpans(0, text.length, StrikethroughSpan::class.java).isNotEmpty())
    }

    /**
     * Depth-first search in child order that returns the first TextView, or null when there is
     * none.
     */
    private fun findTextView(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTextView(view.getChildAt(it)) }
        else -> null
    }
}
