/*
 * Renders small centered legal text whose two link phrases open the matching page in the in-app
 * web view when tapped. LegalAgreementText builds a single annotated string and calls appendLink
 * once per link. Link and body colors come from isDarkMode, which defaults to the system theme.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.webviewActivity.WebViewActivity
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts

/**
 * Passed as url to WebViewActivity.openUrl when the Privacy Policy link is tapped.
 */
const val PRIVACY_POLICY_URL = "https://www.app-site.example/privacypolicy"
const val TERMS_OF_SERVICE_URL = "https://www.app-site.example/termsofservice"

@Composable
fun LegalAgreementText(
    modifier: Modifier = Modifier,
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    // Read here and captured by the link click lambdas, because those run outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            color = colorResource(if (isDarkMode) R.color.blue_t1 else R.color.blue_m),
            textDecoration = TextDecoration.Underline
        )
    )
    val text = buildAnnotatedString {
        // The newline puts both links on a second line below this lead-in.
        append("By continuing, you agree to our\n")
        appendLink(
            linkStyle = linkStyle,
            context = context,
            text = "Terms of Service",
            url = TERMS_OF_SERVICE_URL
        )
        append(" and ")
        appendLink(
            linkStyle = linkStyle,
            context = context,
            text = "Privacy Policy",
            url = PRIVACY_POLICY_URL
        )
        append(".")
    }

    // Color, size and font apply to the whole string; linkStyle overrides only color and underline
    // inside the link spans.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(if (isDarkMode) R.color.gray_t1 else R.color.slate_t2),
        fontSize = 12.getNonScaledSp(),
        fontFamily = AppFonts.gotham,
        lineHeight = 16.getNonScaledSp(),
        textAlign = TextAlign.Center
    )
}

// Appends a clickable link that opens the given url in the in-app web view
private fun AnnotatedString.Builder.appendLink(
    linkStyle: TextLinkStyles,
    context: Context,
    text: String,
    url: String
) {
    // The link label serves as both the annotation tag and the comingFrom value, so renaming a
    // label changes both.
    withLink(
        LinkAnnotation.Clickable(tag = text, styles = linkStyle) {
            WebViewActivity.openUrl(url = url, comingFrom = text, context = context)
        }
    ) {
        append(text)
    }
}

@Composable
private fun LegalAgreementTextPreview() {
    // Pins the light palette so the preview does not depend on the isSystemInDarkTheme() default.
    LegalAgreementText(isDarkMode = false)
}
