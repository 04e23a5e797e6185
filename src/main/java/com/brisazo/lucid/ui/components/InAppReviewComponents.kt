/*
 * Builds the Compose screens for an in-app review prompt: a dialog with a close button, artwork
 * and a yes/no card, and a result dialog that shows either a thank-you or an error message.
 * InAppReviewDialog hosts InAppReviewYesOrNoCard and passes its yes and no callbacks straight
 * through, while the close tap goes to closeOnClick through ClickAnimationOverlay. No state is
 * kept here; each tap is reported to the caller through a lambda, and the caller decides which
 * dialog to show and with which isSuccess value. Only InAppReviewDialog changes its colours with
 * the system dark theme.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

/**
 * Stacks the close button, the artwork and the yes/no card in one column whose rounded panel
 * follows the system theme.
 */
@Composable
fun InAppReviewDialog(
    closeOnClick: () -> Unit,
    yesProgressOnClick: () -> Unit = {},
    noProgressOnClick: () -> Unit = {},
    requestFeedbackDismissOnClick: () -> Unit = {},
    feedbackOnChange: (String) -> Unit = {}
) {
    // In dark theme the panel is slate_s and also gets a 2dp slate_t1 border. In light theme it is
    // white_m, and the else branch adds an empty Modifier, so there is no border.
    val background = if (isSystemInDarkTheme()) R.color.slate_s else R.color.white_m
    // One corner value rounds both the background and the border so their outlines match, and it
    // is reused as the close button's padding.
    val corner = 16.dp
    Column(
        modifier = Modifier
            .background(colorResource(background), RoundedCornerShape(corner))
            .then(
                if (isSystemInDarkTheme()) Modifier.border(
                    width = 2.dp,
                    color = colorResource(R.color.slate_t1),
                    shape = RoundedCornerShape(corner)
                ) else Modifier
            )
    ) {
        // Aligning to End puts the close button at the right edge, and the 16dp padding keeps it
        // inside the rounded corner.
        ClickAnimationOverlay(
            modifier = Modifier
                .align(Alignment.End)
                .padding(corner),
            key = "dismiss",
            onClick = closeOnClick,
        ) {
            // The enclosing overlay is keyed "dismiss", and this icon's own description is left
            // empty.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colorResource(R.color.slate_s)),
                modifier = Modifier
                    .size(32.dp)
            )
        }
        // Crop scales the art to fill the width left after 38dp of padding on each side, cutting
        // off any overflow instead of leaving empty bands.
        Image(
            painter = painterResource(R.drawable.in_app_review_art), contentDescription = "Art",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 38.dp),
            contentScale = ContentScale.Crop
        )
        InAppReviewYesOrNoCard(
            yesOnClick = yesProgressOnClick,
            noOnClick = noProgressOnClick,
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Shows the outcome on a fixed white_m panel with a 1dp gray_m border. When isSuccess is false it
 * stacks a title, a divider and a description; when it is true it shows only a centred thank-you
 * title.
 */
@Composable
fun InAppReviewSuccessOrFailureDialog(
    isSuccess: Boolean
) {
    val corner = 16.dp
    ConstraintLayout(
        modifier = Modifier
            .background(colorResource(R.color.white_m), RoundedCornerShape(corner))
            .border(
                width = 1.dp,
                color = colorResource(R.color.gray_m),
                shape = RoundedCornerShape(corner)
            )
    ) {
        // createRefs returns three references whichever branch runs, but the success branch
        // constrains only title.
        val (title, topDivider, description) = createRefs()
        if (!isSuccess) {
            val titleText = stringResource(id = R.string.something_went_wrong)
            Text(
                text = titleText,
                color = colorResource(id = R.color.slate_s),
                fontSize = 18.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top, margin = 12.dp)
                        centerHorizontallyTo(parent)
                    }
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(topDivider) {
                        // The divider sits 10dp under the title, and the title is 12dp from the
                        // top, so the divider starts at 12 + title height + 10.
                        top.linkTo(title.bottom, margin = 10.dp)
                    },
                color = colorResource(id = R.color.gray_t1),
                thickness = 1.dp
            )
            val descriptionText = stringResource(id = R.string.send_feedback_error_message)
            Text(
                text = descriptionText,
                fontSize = 18.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(description) {
                        // The description is linked both to the divider above and to the parent
                        // bottom, and this chain sets the dialog's height: divider bottom + 12 +
                        // text height + 12.
                        top.linkTo(topDivider.bottom, margin = 12.dp)
                        bottom.linkTo(parent.bottom, margin = 12.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the text between the parent's start and end,
                        // so the centred text wraps within the dialog inside its 20dp side
                        // padding.
                        width = Dimension.fillToConstraints
                    }
            )
        } else {
            val titleText = stringResource(id = R.string.thanks)
            Text(
                text = titleText,
                color = colorResource(id = R.color.slate_s),
                fontSize = 18.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .constrainAs(title) {
                        // The title is centred on both axes, and its 20dp padding on every side
                        // gives the success dialog its size.
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent)
                    }
            )
        }

    }
}

/**
 * Asks the enjoyment question above a row with a No and a Yes button, and passes each tap to its
 * own callback.
 */
@Composable
fun InAppReviewYesOrNoCard(
    yesOnClick: () -> Unit,
    noOnClick: () -> Unit,
    modifier: Modifier,
) {

    Column {
        Text(
            text = stringResource(id = R.string.enjoying_imprint),
            color = AppColors.primaryTextColor,
            fontSize = 24.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 0.dp)
        )
        // The two padding calls add up: 16dp on each side, 32dp above the buttons and 24dp below
        // them.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both boxes have weight 1f, so they share the width left after the padding and the
            // 16dp gap equally. For a 360dp row, that is 360 − 32 = 328dp, then 328 − 16 = 312dp,
            // or 156dp per button.
            Box(modifier = Modifier.weight(1f)) {
                // The No button sets its own slate_m fill, white text and 2dp gray_t1 border,
                // while the Yes button keeps RoundedCornerButton's defaults for these.
                RoundedCornerButton(
                    text = stringResource(id = R.string.no),
                    onClick = noOnClick,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    buttonColor = SolidColor(colorResource(id = R.color.slate_m)),
                    textColor = colorResource(id = R.color.white_m),
                    borderStroke = BorderStroke(2.dp, colorResource(id = R.color.gray_t1))
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                RoundedCornerButton(
                    text = stringResource(id = R.string.yes),
                    onClick = yesOnClick,
                    modifier = Modifier.fillMaxWidth().height(52.dp)
                )
            }
        }
    }
}
