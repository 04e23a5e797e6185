/*
 * Draws a three-step trial timeline for the subscription paywall. Each step pairs a fixed title
 * with a styled subtitle, and the three steps are gathered in order in timingSectionList.
 * TimingContainerSection draws one step as a ConstraintLayout: a round marker, a dotted connector
 * below the marker, a title beside it and the subtitle under the title. The model's isFirst flag
 * picks the marker's gradient, and its isLast flag leaves out the connector, so a caller must draw
 * the steps in list order for the connectors to join the markers.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brisazo.lucid.R
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import app.ui.theme.SubscriptionTexts

/**
 * The three titles label the timeline steps in the order they are used in timingSectionList.
 */
const val title1 = "NOW"
const val title2 = "IN 5 DAYS"
const val title3 = "IN 7 DAYS"

/**
 * Built once at top level; bold and normal spans alternate so only the key words stand out, and
 * the embedded newline fixes where the subtitle wraps.
 */
val subTitleText1 = buildAnnotatedString {
    withStyle(
        SubscriptionTexts.extraBold
    ){
        append("Unlock ")
    }
    withStyle(
        SubscriptionTexts.normal
    ){
        append("the full Imprint Library\nand start learning ")
    }
    withStyle(
        SubscriptionTexts.extraBold
    ){
        append("today.")
    }
}


/**
 * The second step's subtitle sets only the word "reminder" in bold.
 */
val subTitleText2 = buildAnnotatedString {
    withStyle(
        SubscriptionTexts.normal
    ){
        append("Get an email or notification\n")
    }
    withStyle(
        SubscriptionTexts.extraBold
    ){
        append("reminder ")
    }
    withStyle(
        SubscriptionTexts.normal
    ){
        append("that your free trial is ending.")
    }
}

/**
 * The third step's subtitle sets only the word "charged" in bold.
 */
val subTitleText3 = buildAnnotatedString {
    withStyle(
        SubscriptionTexts.normal
    ){
        append("You'll be ")
    }
    withStyle(
        SubscriptionTexts.extraBold
    ){
        append("charged ")
    }
    withStyle(
        SubscriptionTexts.normal
    ){
        append("for Imprint.\nCancel anytime.")
    }
}

/**
 * List order is display order: only the first entry sets isFirst, which gives it the gradient
 * marker, and only the last sets isLast, which drops its connector; the middle step sets neither
 * flag, so it gets the gray marker and a connector.
 */
val timingSectionList = listOf(
    TimingSectionModel(
        title1, subTitleText1, isFirst = true
    ),
    TimingSectionModel(
        title2, subTitleText2
    ),
    TimingSectionModel(
        title3, subTitleText3, isLast = true
    )
)


@Composable
fun TimingContainerSection(
    timingSectionModel: TimingSectionModel,
    context: Context,
) {
    ConstraintLayout {

        // All four references are created even when the last step skips the connector, so
        // dottedLine simply goes unused there.
        val (bigDot, dottedLine, title, subtitle) = createRefs()

        // A 20dp circle whose brush is the purple-to-blue gradient for the first step and the
        // solid gray one for every other step.
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(
                    Brush.linearGradient(
                        if (timingSectionModel.isFirst) AppColors.purpleToBlueGradient
                        else AppColors.solidGrayForGradient
                    ),
                    CircleShape
                )
                .constrainAs(bigDot) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, 4.dp)
                }
        )
        // The last step has no dotted line leading to a next step.
        if (!timingSectionModel.isLast) {
            // The connector holds 10 dots of 2dp with 4dp gaps, which makes it 10×2 + 9×4 = 56dp
            // tall; it starts 4dp below the marker and is centred under it.
            Column(
                modifier = Modifier
                    .constrainAs(dottedLine) {
                        top.linkTo(bigDot.bottom, 4.dp)
                        centerHorizontallyTo(bigDot)
                    },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                repeat(10){
                    // Each dot is an empty Text sized to 2dp and painted as a gray circle.
                    Text(
                        "",
                        Modifier
                            .size(2.dp)
                            .background(colorResource(R.color.gray_s), CircleShape)
                    )
                }
            }
        }
        Text(
            text = timingSectionModel.title,
            modifier = Modifier
                .constrainAs(title) {
                    // The title sits 20dp right of the marker and is centred vertically on it, so
                    // the step label lines up with its dot.
                    start.linkTo(bigDot.end, 20.dp)
                    centerVerticallyTo(bigDot)
                },
            color = colorResource(id = R.color.blue_s),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.gotham_medium)
            )
        )

        Text(
            text = timingSectionModel.subtitle,
            modifier = Modifier.constrainAs(subtitle){
                // The subtitle hangs 8dp under the title and shares the title's start edge, so it
                // is indented past the marker rather than aligned with it.
                top.linkTo(title.bottom, 8.dp)
                start.linkTo(title.start)
            },
            color = Color.DarkGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.gotham,
            lineHeight = 20.sp,
        )

    }


}
