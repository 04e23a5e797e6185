/*
 * Turns a small markup subset (**bold**, *italic*, <u>underline</u>, [text](url) links and "- "
 * bullet lines) into an AnnotatedString and draws it with Text. Each pattern is matched over the
 * whole string, and the matches are merged and sorted by start index. One left-to-right pass then
 * copies the plain text between matches and appends each match's inner text with its style. A
 * match that starts inside an earlier one is dropped, so markup is never nested. Link taps report
 * the URL through the caller's callback.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import kotlin.text.MatchResult
import kotlin.text.RegexOption

@Composable
fun Markdown(
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontFamily: FontFamily,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The conversion runs on every recomposition because its result is not remembered.
    val annotatedString = text.toAnnotatedString(onLinkClicked)
    Text(
        text = annotatedString,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textAlign = textAlign,
        maxLines = maxLines,
        modifier = modifier
    )
}

private fun String.toAnnotatedString(onLinkClick: (String) -> Unit): AnnotatedString {
    return buildAnnotatedString {
        // The lazy .*? makes "**a** and **b**" yield two bold matches instead of one span from the
        // first "**" to the last.
        val boldRegex = """(\*\*)(.*?)(\*\*)""".toRegex()
        // This also matches inside bold markup: in "**bold**" it finds the empty pairs at indexes
        // 0 and 6. They are discarded later because they overlap the bold match.
        val italicRegex = """(\*)(.*?)(\*)""".toRegex()
        val linkRegex = """\[(.*?)\]\((.*?)\)""".toRegex()
        // MULTILINE lets ^ and $ match at every line break, so each line starting with "-" and
        // whitespace is its own bullet.
        val bulletRegex = """^-\s+(.*)$""".toRegex(RegexOption.MULTILINE)
        val underlineRegex = """<u>(.*?)</u>""".toRegex()

        data class Match(val match: MatchResult, val type: String)

        // Container for all matches with their pattern type
        val allMatches = mutableListOf<Match>()

        // Collect matches for each regex type
        boldRegex.findAll(this@toAnnotatedString).forEach { allMatches.add(Match(it, "bold")) }
        italicRegex.findAll(this@toAnnotatedString).forEach { allMatches.add(Match(it, "italic")) }
        linkRegex.findAll(this@toAnnotatedString).forEach { allMatches.add(Match(it, "link")) }
        bulletRegex.findAll(this@toAnnotatedString).forEach { allMatches.add(Match(it, "bullet")) }
        underlineRegex.findAll(this@toAnnotatedString).forEach { allMatches.add(Match(it, "underline")) }

        // Sort matches by their start index to process them in order
        val sortedMatches = allMatches.sortedBy { it.match.range.first }

        var lastIndex = 0

        for ((match, type) in sortedMatches) {
            // Nested markup stays literal: in "<u>**x**</u>" the underline match covers the bold
            // one, so "**x**" is underlined with its asterisks.
            if (match.range.first < lastIndex) continue // skip if overlapping

            append(this@toAnnotatedString.substring(lastIndex, match.range.first))

            when (type) {
                "bold" -> {
                    val styled = match.groupValues[2]
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(styled)
                    }
                }

                "italic" -> {
                    val styled = match.groupValues[2]
                    withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                        append(styled)
                    }
                }

                "underline" -> {
                    // Underline captures no delimiter groups, so its inner text is group 1, not
                    // group 2.
                    val styled = match.groupValues[1]
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(styled)
                    }
                }

                "link" -> {
                    val linkText = match.groupValues[1]
                    val linkUrl = match.groupValues[2]
                    // The legacy "URL" string annotation wraps the LinkAnnotation, and pop closes
                    // it after the link text is added. Because a listener is supplied, Compose
                    // calls onLinkClick on a tap instead of opening the URL itself.
                    pushStringAnnotation(tag = "URL", annotation = linkUrl)
                    withLink(
                        LinkAnnotation.Url(
                            url = linkUrl,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = Color.Blue,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                            linkInteractionListener = { onLinkClick(linkUrl) }
                        )
                    ) {
                        append(linkText)
                    }
                    pop()
                }

                "bullet" -> {
                    val bulletText = match.groupValues[1]
                    // The leading "- " is replaced by a bullet and two spaces. Markup inside the
                    // line is not styled, because its matches start within the bullet match.
                    append("•  ")
                    append(bulletText)
                }
            }

            // range.last is inclusive, so + 1 moves past the match's final character.
            lastIndex = match.range.last + 1
        }
        // Appends any plain text after the last kept match; with no matches at all, this copies
        // the whole string.
        if (lastIndex < this@toAnnotatedString.length) {
            append(this@toAnnotatedString.substring(lastIndex))
        }
    }
}
