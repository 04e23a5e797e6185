/*
 * Draws the legal and restore links at the bottom of the subscription paywall as a Compose
 * component, in one of two layouts chosen by a flag. The compact layout wraps the three links in a
 * flowing row and returns early. The stacked layout uses a ConstraintLayout with an optional
 * charge notice on top, the links centered below it, and an optional auto-renew disclaimer at the
 * end. Every link only calls the callback the caller passes in.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.util.noRippleClickable
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham
import app.ui.theme.SubscriptionTexts.privacyText
import app.ui.theme.SubscriptionTexts.termsText
import app.ui.theme.SubscriptionTexts.underline

/**
 * The caller's modifier has no default and goes on the outer container of whichever layout is
 * drawn. textColor colors the links and separators in both layouts, while both notices use their
 * own fixed colors.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InfoSection(
    openTermsPage: () -> Unit,
    openPolicyPage: () -> Unit,
    restorePurchases: () -> Unit,
    includeTrialText: Boolean,
    textColor: Color = colorResource(id = R.color.gradient_solid),
    includeAutoRenewText: Boolean = false,
    modifier: Modifier,
    useFlowLayout: Boolean = false,
) {

    // Compact variant: the three links wrap in a single flowing row, separated by bullets
    if (useFlowLayout) {
        // Only the three links are drawn here, so includeTrialText and includeAutoRenewText have
        // no effect in this layout.
        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp, 0.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {

            // Each pair is a label and its callback. A bullet goes before every label except the
            // first, so index 0 gets none and indexes 1 and 2 get one each, giving two bullets for
            // three links.
            listOf(
                "Restore Purchase" to restorePurchases,
                "Terms of Service" to openTermsPage,
                "Privacy Policy" to openPolicyPage,
            ).forEachIndexed { index, (text, action) ->
                if (index > 0) {
                    Text(
                        text = "\u2022",
                        color = textColor,
                        fontSize = 11.nonScaledSp,
                        fontFamily = gotham,
                    )
                }
                Text(
                    text = text,
                    modifier = Modifier.noRippleClickable(action),
                    color = textColor,
                    fontSize = 11.nonScaledSp,
                    fontFamily = gotham,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
        // Without this return the stacked layout below would also be drawn under the flow row.
        return
    }

    // As wide as the caller's space, so the links column below has a width to fill.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // The refs are named title and links; the links column is always placed against the title
        // ref.
        val (title, links) = createRefs()

        // The notice is drawn only when the caller asks for trial wording. It is pinned to the top
        // and centered in the parent.
        if (includeTrialText) {
            Text(
                text = stringResource(id = R.string.play_store_will_charge_you),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
                color = colorResource(id = R.color.slate_s),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gotham_medium)),
                textAlign = TextAlign.Center,
            )
        }

        // The column sits 16dp below the title. fillToConstraints makes it as wide as the space
        // between its centering constraints, which here is the full parent width, so its
        // CenterHorizontally alignment centers the rows on the screen.
        Column(
            modifier = Modifier.constrainAs(links) {
                top.linkTo(title.bottom, 16.dp)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only Restore and Terms share this row; Privacy goes on its own line under it. The
            // second dot therefore ends the row instead of sitting between two links.
            Row(
                modifier = Modifier.padding(bottom = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The underline comes from the shared underline style applied through an annotated
                // string. The other two links take their text from the prebuilt termsText and
                // privacyText values.
                Text(
                    text = buildAnnotatedString {
                        withStyle(underline) {
                            append("Restore Purchase")
                        }
                    },
                    modifier = Modifier.noRippleClickable { restorePurchases() },
                    color = textColor,
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.gotham_medium)),
                )
                // The separator is a 2.5dp filled circle in textColor, so it matches the link
                // color whatever the caller passes.
                Box(
                    modifier = Modifier
                        .size(2.5.dp)
                        .background(textColor, CircleShape)
                )
                Text(
                    text = termsText,
                    modifier = Modifier.noRippleClickable { openTermsPage() },
                    color = textColor,
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.gotham_medium)),
                )
                Box(
                    modifier = Modifier
                        .size(2.5.dp)
                        .background(textColor, CircleShape)
                )
            }
            Text(
                text = privacyText,
                modifier = Modifier.noRippleClickable { openPolicyPage() },
                color = textColor,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.gotham_medium)),
            )
            // The disclaimer is shown only when the flag is set and comes last in the column.
            // Unlike the trial notice it sets no textAlign.
            if (includeAutoRenewText) {
                Text(
                    text = "Subscriptions automatically renew unless auto-renew is turned off at least 24 hours before the end of the current period. Account will be charged for renewal within 24 hours prior to the end of the current period. Subscriptions can be managed and auto-renewal may be turned off by going to your iTunes account settings. Payment will be charged to iTunes account at confirmation of purchase.",
                    color = colorResource(id = R.color.dark_gray),
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.gotham_medium)),
                )
            }
        }
    }
}
