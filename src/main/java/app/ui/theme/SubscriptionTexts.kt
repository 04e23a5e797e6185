package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R

object SubscriptionTexts {
    const val alreadyHaveAccount = "Already have an account? "
    const val createOne = "Create one"
    const val doNotHaveAccount = "Don’t have an account? "
    const val forgotPassword = "Forgot Password?"
    const val infoEmail = "info@company.example"
    const val sentYouAnEmail = "We sent you an email with a link to reset your password. If you don’t see it, check your spam folder or contact us at "
    const val login = "Log in"
    const val titleEnd = "IMPRINT"
    const val titleStart = "YOUR FREE TRIAL\nWITH "

    // Reading AppFonts.gotham here initializes AppFonts first, so Gotham is set before use.
    // AppColors is likewise loaded for blueM and slateS.
    val normal = SpanStyle(fontWeight = FontWeight.Normal, fontFamily = AppFonts.gotham)

    val extraBold = SpanStyle(fontWeight = FontWeight.ExtraBold, fontFamily = AppFonts.gotham)

    // underline and underlineAndBold are assigned here, before any builder below uses them.
    // Moving those builders above these lines would read them before they are set.
    val underline = SpanStyle(textDecoration = TextDecoration.Underline)
    val underlineAndBold = SpanStyle(fontWeight = FontWeight.ExtraBold, textDecoration = TextDecoration.Underline)
    val email = SpanStyle(color = AppColors.blueM, fontSize = 14.sp, fontFamily = AppFonts.gotham)

    val titleTextSubscriptionScreen: AnnotatedString = buildAnnotatedString {
        append(titleStart)
        withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
            append(titleEnd)
        }
    }

    // Only titleEnd takes the extra bold weight. The lead-in text keeps the default.
    val titleTextSubscriptionScreenFreemium: AnnotatedString = buildAnnotatedString {
        append("GET UNLIMITED\nACCESS TO\n")
        withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
            append(titleEnd)
        }
    }

    // Here the order is reversed: "Unlock " takes the style, and the rest of the sentence is
    // appended after it, outside that style.
    val unlockTheFullImprintLibrary: AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
            append("Unlock ")
        }
        append("the full Imprint library\nand keep learning. Cancel\nanytime. ")
    }

    val termsText: AnnotatedString = buildAnnotatedString {
        withStyle(underline) {
            append("Terms of Service")
        }
    }

    val privacyText: AnnotatedString = buildAnnotatedString {
        withStyle(underline) {
            append("Privacy Policy")
        }
    }

    // highlightStyle and bodyStyle alternate in sibling scopes. Each is closed before the next
    // opens, so no styles nest, and the line breaks sit at the ends of the body segments.
    val viewAllSubsSubtitleText: AnnotatedString = buildAnnotatedString {
        val highlightStyle = SpanStyle(color = AppColors.blueM, fontWeight = FontWeight.Bold)
        val bodyStyle = SpanStyle(color = AppColors.slateS)
        withStyle(highlightStyle) { append("Unlock ") }
        withStyle(bodyStyle) { append("the full Imprint library.\n") }
        withStyle(highlightStyle) { append("Discover ") }
        withStyle(bodyStyle) { append("new titles, added frequently.\n") }
        withStyle(highlightStyle) { append("Build ") }
        withStyle(bodyStyle) { append("a learning habit.") }
    }

    val alreadyHaveAccountText: AnnotatedString = buildAnnotatedString {
        append(alreadyHaveAccount)
        withStyle(underlineAndBold) {
            append(login)
        }
    }

    val exploreImprint: AnnotatedString = buildAnnotatedString {
        withStyle(underlineAndBold) {
            append("Explore Imprint")
        }
    }

    val forgotPasswordText: AnnotatedString = buildAnnotatedString {
        withStyle(underlineAndBold) {
            append(forgotPassword)
        }
    }

    val doNotHaveAccountText: AnnotatedString = buildAnnotatedString {
        append(doNotHaveAccount)
        withStyle(underlineAndBold) {
            append(createOne)
        }
    }

    /**
     * Unlike the static texts, this is rebuilt on every read, because the message style comes
     * from resetSuccess and depends on the theme.
     */
    val resetPasswordText: AnnotatedString
        @Composable get() {
            val messageStyle = resetSuccess
            return buildAnnotatedString {
                withStyle(messageStyle) {
                    append(sentYouAnEmail)
                }
                // The address is wrapped in an "EMAIL" annotation so taps on it can be detected.
                pushStringAnnotation("EMAIL", "")
                withStyle(email) {
                    append(infoEmail)
                }
                pop()
            }
        }

    // Text color follows the system dark theme. The size is the same as email, so the message
    // and the appended address share one size.
    val resetSuccess: SpanStyle
        @Composable get() = SpanStyle(
            color = colorResource(if (isSystemInDarkTheme()) R.color.white_m else R.color.slate_t1),
            fontSize = 14.sp,
            fontFamily = AppFonts.gotham
        )
}
