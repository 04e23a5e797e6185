/*
 * Shows a full-screen end-of-chapter goal view: centred message text, a looping Lottie animation,
 * a goal-progress card and a full-width continue button, stacked top to bottom. The two 1f spacers
 * and the animation's 8f weight share whatever height the text, card and button leave over in a
 * 1:8:1 ratio, so the animation grows or shrinks with the screen. The caller supplies the content,
 * the animation resource, the progress value, the card highlight flag, the button colour and the
 * click callback. The preview function fills these with sample values.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterInfoCard
import progress.ProgressValue
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

@Composable
fun SimplifiedGoalScreen(
    text: String,
    buttonText: String,
    animationRes: Int,
    goalProgressText: String,
    progress: ProgressValue,
    enabled: Boolean,
    color: Color,
    onNextChapterClick: () -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.endOfChapterBackgroundColor, RectangleShape)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The composition is null until the raw resource has been parsed, and the animation draws
        // nothing until then. The same composition feeds both the progress state and the drawing
        // call.
        val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))

        // Int.MAX_VALUE is the iteration count the Lottie library uses for repeating forever, so
        // the animation loops for as long as the screen is shown.
        val lottieProgress by animateLottieCompositionAsState(
            composition = lottieComposition,
            iterations = Int.MAX_VALUE
        )

        // This is the top of the three weighted children. Its 1f weight pairs with the bottom
        // spacer's 1f and the animation's 8f. For example, with 500dp left over, each spacer gets
        // 50dp and the animation gets 400dp.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 20.dp),
            text = text,
            color = AppColors.primaryTextColor,
            fontSize = 20.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )

        // Progress is passed as a lambda, so the animated value is read when the frame is drawn
        // rather than in this function's body. FillWidth scales the animation to the width of the
        // column.
        LottieAnimation(
            composition = lottieComposition,
            progress = { lottieProgress },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .weight(8f),
            contentScale = ContentScale.FillWidth
        )

        // The enabled parameter reaches only the card's highlighted flag, and the button below has
        // no matching setting. The card's label is fixed text, while its figure and bar come from
        // the caller.
        EndOfChapterInfoCard(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 30.dp)
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp)),
            highlighted = enabled,
            label = "Goal Progress",
            info = goalProgressText,
            progress = progress
        )

        Spacer(
            modifier = Modifier.weight(1f)
        )

        // The single colour parameter is wrapped in a SolidColor brush because the button takes a
        // brush for its fill.
        RoundedCornerButton(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            text = buttonText,
            buttonColor = SolidColor(color),
            onClick = onNextChapterClick,
        )
    }
}

/**
 * The sample progress of 1.0 / 3.0 matches the "1/3 CHAPTERS" text. colorResource can only be
 * called from a composable context, which is why the colour is resolved inside this function.
 */
@Composable
fun SimplifiedGoalScreenPreview() {
    SimplifiedGoalScreen(
        text = "Come back tomorrow to keep your streak!",
        buttonText = " Continue",
        animationRes = R.raw.goals_nextchapter,
        goalProgressText = "1/3 CHAPTERS",
        progress = ProgressValue(1.0 / 3.0),
        enabled = false,
        color = colorResource(id = R.color.dark_mode_bg),
        onNextChapterClick = {}
    )
}
