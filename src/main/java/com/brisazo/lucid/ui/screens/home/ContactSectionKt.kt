/*
 * Renders a centered contact block made of a heading and a sentence whose trailing email address
 * is tinted and tagged with an "email" string annotation. Tapping that address opens a mail
 * composer. The caller's onClick runs on every tap on the sentence. The compose intent is sent
 * only when the tap offset falls inside the tagged span, and a failed launch is logged instead of
 * being thrown.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.isSystemInDarkTheme
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Composable
fun ContactSection(modifier: Modifier = Modifier, onClick: () -> Unit) {

    // Recipients for EXTRA_EMAIL, which expects a String array, so even a single address is
    // wrapped in arrayOf.
    val emails = arrayOf("info@contact.example")

    val context = LocalContext.current
    // Built during composition because stringResource and colorResource are composable reads. The
    // finished string is captured by the click lambda below for the annotation lookup.
    val annotatedEmail = buildAnnotatedString {

        append(stringResource(R.string.contact_us))

        // Opens an "email" annotation range that starts after the prefix text. The pop() call
        // closes it, so only the styled address carries the tag.
        pushStringAnnotation(
            tag = "email",
            annotation = stringResource(R.string.email)
        )

        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.blue_m)
            )
        ) {
            append(stringResource(R.string.email))
        }

        pop()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {

        // Heading color switches on the system theme: white_m in dark mode, slate_t1 in light
        // mode.
        Text(
            text = stringResource(R.string.questions_feedback),
            modifier = Modifier
                .padding(start = 8.dp, end = 16.dp)
                .fillMaxWidth(),
            color = if (isSystemInDarkTheme()) colorResource(R.color.white_m) else colorResource(R.color.slate_t1),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center
        )

        // The onClick argument is the character offset of the tap. Passing it as both start and
        // end returns only the annotations that cover that offset. For example, a tap inside the
        // "contact us" prefix gives an empty list, firstOrNull yields null, and only the caller's
        // onClick runs.
        ClickableText(
            text = annotatedEmail,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            onClick = {
                onClick()
                annotatedEmail.getStringAnnotations("email", it, it)
                    .firstOrNull()?.let {
                        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The
                        // recipients come from EXTRA_EMAIL, not from the URI.
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.setData(Uri.parse("mailto:"))
                        intent.putExtra(Intent.EXTRA_EMAIL, emails)
                        try {
                            // startActivity throws ActivityNotFoundException when no app handles
                            // mailto. The catch reports the error to Crashlytics so the tap does
                            // not crash the screen.
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    }
            },
            style = TextStyle(
                color = if (isSystemInDarkTheme()) colorResource(R.color.gray_t1) else colorResource(R.color.slate_t2),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center
            )
        )
    }
}
