/*
 * Renders a markdown string in a TextView hosted in Compose, using one Markwon instance with HTML,
 * image, strikethrough, table and link plugins. The view's color, size, line limit and font are
 * set once when it is created, while the markdown is set again on every update.
 */
package app.markdown.ui

import android.widget.TextView
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import coil.ImageLoader
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.image.coil.CoilImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    maxLines: Int = Int.MAX_VALUE,
    fontFamily: Int?,
    textStyle: TextStyle = LocalTextStyle.current
) {
    val context = LocalContext.current
    val defaultColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)

    // With no keys, remember builds Markwon and its Coil image loader once and reuses them on
    // every recomposition.
    val markwon = remember {
        val imageLoader = ImageLoader.Builder(context).apply { crossfade(true) }.build()
        Markwon.builder(context).run {
            usePlugin(HtmlPlugin.create())
            usePlugin(ImagesPlugin.create())
            usePlugin(CoilImagesPlugin.create(context, imageLoader))
            usePlugin(StrikethroughPlugin.create())
            usePlugin(TablePlugin.create(context))
            usePlugin(LinkifyPlugin.create())
            build()
        }
    }
    // The factory runs once per view, so later changes to color, size, maxLines or font are not
    // applied; update sets the latest markdown each time.
    AndroidView(
        factory = { ctx ->
            val resolvedColor = if (color != Color.Unspecified) color else
                textStyle.color.takeOrElse { defaultColor }

            val style = textStyle.merge(
                TextStyle(
                    color = resolvedColor,
                    fontSize = fontSize
                )
            )
            TextView(ctx).apply {
                // The color comes from the explicit color, else the text style's color, else the
                // content color with the current content alpha.
                setTextColor(resolvedColor.toArgb())
                setMaxLines(maxLines)
                // The raw number is read as sp whatever the TextUnit type; an unspecified fontSize
                // keeps textStyle's size through merge.
                textSize = style.fontSize.value
                //注册字体
                fontFamily?.let {
                    // A null fontFamily keeps the default typeface.
                    typeface = ResourcesCompat.getFont(ctx, it)
                }
            }
        },
        modifier = modifier,
        update = { markwon.setMarkdown(it, markdown) }
    )
}
