/*
 * Turns an HTML fragment into Markdown text through one fixed chain of regex and literal
 * replacements, each working on the previous step's output. Images are dropped, b, i and em tags
 * become ** and * markers, li items become "- " bullets, ul, div, font and span tags are stripped,
 * p tags become blank lines, a set of named entities is decoded, br tags become newlines and
 * anchors with a double-quoted href become [text](url). The converter keeps no state and is called
 * through its companion. "&amp;" is decoded after the other entities, so "&amp;lt;" ends as "&lt;"
 * rather than "<".
 */
package com.brisazo.lucid.ui.screens.card_reader

class HtmlToMarkdown {

    companion object {

        fun convertHtml(htmlString: String?): String {

            // A null input gives an empty string, the same result as input whose tags and
            // whitespace all get removed.
            if (htmlString == null) {
                return ""
            }

            // Convert HTML to Markdown
            var converted = htmlString

            // Remove images
            converted = converted.replace(Regex("""<img[^>]*>"""), "")

            // Convert <b>, <i>, and <em> tags. Empty or whitespace-only tags are handled first,
            // then opening tags, then closing tags with the whitespace around them corrected.
            // The order of these matters.
            converted = converted.replace(Regex("""<i> {2}</i>"""), "  ")
                                .replace(Regex("""<i> {1}</i>"""), " ")
                                .replace(Regex("""<i>\s*</i>"""), "")
                                .replace(Regex("""<em> {2}</em>"""), "  ")
                                .replace(Regex("""<em> {1}</em>"""), " ")
                                .replace(Regex("""<em>\s*</em>"""), "")
                                .replace(Regex("""<b> {2}</b>"""), "  ")
                                .replace(Regex("""<b> {1}</b>"""), " ")
                                .replace(Regex("""<b>\s*</b>"""), "")
                                .replace(Regex("""<i>(\S*)</i><em>"""), "*$1")
                                .replace(Regex("""</em>(\S*)<i>"""), "$1*")
                                .replace(Regex("""<i>\s*"""), "*")
                                .replace(Regex("""<i\b[^>]*>\s*"""), "*")
                                .replace(Regex("""\s*</i>(?=[^\s\p{Punct}A-Za-z])"""), "*")
                                .replace(Regex("""</i>(?=\p{Punct})"""), "*")
                                .replace(Regex("""\s*</i>(?=\S)"""), "* ")
                                .replace(Regex("""</i>(?=\S)"""), "* ")
                                .replace(Regex("""</i>(?=\s|$)"""), "*")
                                .replace(Regex("""<em>\s*"""), "*")
                                .replace(Regex("""<em\b[^>]*>\s*"""), "*")
                                .replace(Regex("""\s*</em>(?=[^\sp{Punct}A-Za-z])"""), "*")
                                .replace(Regex("""</em>(?=[\p{Punct}])"""), "*")
                                .replace(Regex("""\s*</em>(?=\S)"""), "* ")
                                .replace(Regex("""</em>(?=\S)"""), "* ")
                                .replace(Regex("""</em>(?=\s|$)"""), "*")
                                .replace(Regex("""<b>\s*"""), "**")
                                .replace(Regex("""<b\b[^>]*>\s*"""), "**")
                                .replace(Regex("""\s*</b>(?=[^\s\p{Punct}A-Za-z])"""), "**")
                                .replace(Regex("""</b>(?=\p{Punct})"""), "**")
                                .replace(Regex("""\s*</b>(?=\S)"""), "** ")
                                .replace(Regex("""</b>(?=\S)"""), "** ")
                                .replace(Regex("""</b>(?=\s|$)"""), "**")

            // Remove ul
            converted = converted.replace(Regex("""<ul[^>]*>"""), "")
                                .replace(Regex("""</ul>"""), "")

            // Bullet points
            converted = converted.replace(Regex("""<li[^>]*>"""), "\n- ")
                                .replace(Regex("""</li>"""), "")

            // Remove divs
            converted = converted.replace(Regex("""<div[^>]*>"""), "")
                                .replace(Regex("""</div>"""), "")

            // Remove font tags
            converted = converted.replace(Regex("""<font[^>]*>"""), "")
                                .replace(Regex("""</font>"""), "")

            // Remove spans
            converted = converted.replace(Regex("""<span[^>]*>"""), "")
                                .replace(Regex("""</span>"""), "")

            // Remove empty p tags
            converted = converted.replace(Regex("""<p[^>]*>\s*</p>"""), "")

            // Opening <p ...> becomes a paragraph break, </p> is removed
            converted = converted.replace(Regex("""<p[^>]*>"""), "\n\n").replace("</p>", "")

            // Convert common HTML entities
            converted = converted.replace("&nbsp;", " ")
                                .replace("&lt;", "<")
                                .replace("&gt;", ">")
                                .replace("&quot;", "\"")
                                .replace("&apos;", "'")
                                .replace("&cent;", "¢")
                                .replace("&pound;", "£")
                                .replace("&yen;", "¥")
                                .replace("&euro;", "€")
                                .replace("&copy;", "©")
                                .replace("&reg;", "®")
                                .replace("&trade;", "™")
                                .replace("&amp;", "&")

            // Convert line-breaks.
            // 1) drop a <br> that is followed only by non-alphanumeric characters up to the end
            // 2) every other <br> becomes a line break
            converted = converted.replace(Regex("""<br>(?=[^a-zA-Z0-9]*$)"""), "")
                                .replace(Regex("""<br>"""), "\n")

            // Convert <a href="...">...</a> to [link text](link url)
            converted = Regex("""<a\s+href\s*=\s*\"([^\"]+)\"[^>]*>(.*?)</a>""").replace(converted) { matchResult ->
                val (url, text) = matchResult.destructured
                "[$text]($url)"
            }

            // Collapse blank lines and separate the remaining lines as paragraphs
            val lines = converted.trim().replace(Regex("""\n{2,}"""),"\n\n").split("\n").filter {
                // A line is kept when it holds any non-whitespace character, but kept lines are
                // not trimmed, so their indentation stays; for example "a\n\n\n b" is collapsed to
                // "a\n\n b", split into "a", "" and " b", and filtered to "a" and " b".
                it.trim().length > 0
            }

            // Rejoining with a blank line makes every remaining line its own Markdown paragraph,
            // including lines split only by a single newline from a br or li tag; for example
            // "x<br>y" becomes "x\ny" and ends as "x\n\ny", and "<li>a</li><li>b</li>" ends as "-
            // a\n\n- b".
            val newline = lines.joinToString("\n\n")
            // When the input held only tags and whitespace, as in "<p></p>", the list is empty and
            // the joined result is an empty string.
            return newline
        }
    }
}
