/*
 * Draws the streak summary dialog and its pieces with Jetpack Compose. StreakStatsModal builds a
 * bordered card inside a Dialog. The card holds a close icon, a title, a seven-day StreakWeek row,
 * a divider and StatRow lines for current streak, longest streak and freezes. StreakWeek reads
 * each day's entry from a StreakRepository.StreakWeek and compares it with the system date to mark
 * today. It passes each day to StreakDay, which shows a looping Lottie animation for freeze or
 * achieved days and a gray dot otherwise. Colors come from resources and AppColors, and the border
 * color switches on the system dark theme flag.
 */
package com.brisazo.lucid.ui.screens.streaks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import java.time.LocalDate
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

/**
 * Plays a Lottie animation from a raw resource in an endless loop at the size and place given by
 * the modifier.
 */
@Composable
fun LoopingLottie(rawRes: Int, modifier: Modifier = Modifier) {
    // The composition state holds null until the raw resource is parsed, and LottieAnimation takes
    // a nullable composition, so nothing is drawn until loading ends.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // IterateForever wraps progress back to the start at each end, so the animation keeps looping
    // for as long as it stays in composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    // Progress is handed over as a lambda, the form this LottieAnimation overload takes, rather
    // than as a plain float.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

/**
 * One statistic line: a bold title on the left, then whatever the onClick slot emits, then the
 * value. The slot is a composable lambda, not a click handler; StreakStatsModal uses it to put the
 * freeze animation just before the freeze count.
 */
@Composable
private fun StatRow(
    title: String,
    value: String,
    onClick: @Composable () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.primaryTextColor,
            fontSize = 15.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Bold
        )
        // Whatever the slot emits sits between title and value with 6 dp gaps. The default empty
        // lambda emits nothing, leaving a single 6 dp gap.
        onClick()
        Text(
            text = value,
            color = colorResource(id = R.color.text_secondary_adaptive),
            fontSize = 15.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Black
        )
    }
}

/**
 * One column of the week row: a day letter above a 24 dp marker, with a green ring around the
 * whole column when it is today.
 */
@Composable
private fun StreakDay(
    label: String,
    completed: Boolean,
    isToday: Boolean,
    isFreezeDay: Boolean
) {
    // The 5 dp padding is chained after the if-expression, so it applies to every day. The border
    // only draws and takes no space, so today's column keeps the same size as the others.
    Column(
        modifier = if (isToday) {
            Modifier.border(2.dp, colorResource(R.color.imprint_green), CircleShape)
        } else {
            Modifier
        }.padding(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 4.dp),
            color = AppColors.secondaryTextColor,
            fontSize = 11.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // Freeze is checked first: a day that is both freeze and achieved shows the freeze
        // animation. A day that is neither shows a plain gray circle.
        when {
            isFreezeDay -> LoopingLottie(R.raw.streak_freeze_loop, Modifier.size(24.dp))
            completed -> LoopingLottie(R.raw.streak_flame_loop, Modifier.size(24.dp))
            else -> Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(24.dp)
                    .background(colorResource(id = R.color.gray_s))
            )
        }
    }
}

/**
 * The dialog does not hide itself. onDismiss comes from the Dialog's dismiss request and onClose
 * only from the close icon, so the caller must stop composing this to close it.
 */
@Composable
fun StreakStatsModal(
    streak: Int,
    longestStreak: Int?,
    freezesAvailable: Int?,
    streakWeek: StreakRepository.StreakWeek,
    onDismiss: () -> Unit,
    onClose: () -> Unit
) {
    // One color serves both the card border and the divider, picked from the system dark theme
    // flag.
    val lineColor = colorResource(
        if (isSystemInDarkTheme()) R.color.slate_t2 else R.color.gray_t1
    )
    val cardColor = colorResource(R.color.surface_primary)
    Dialog(onDismissRequest = onDismiss) {
        // Clip comes before background and border, so the fill and outline follow the 16 dp
        // rounded corners; widthIn caps the card at 506 dp but lets it shrink.
        Column(
            modifier = Modifier
                .widthIn(max = 506.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(cardColor)
                .border(2.dp, lineColor, RoundedCornerShape(16.dp))
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.End)
                    .size(28.dp)
                    // Clickable without a ripple indication
                    .composed {
                        // composed gives this modifier its own composition, so remember can keep
                        // one interaction source across recompositions for the click.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onClose()
                        }
                    },
                tint = colorResource(id = R.color.slate_t2)
            )
            Text(
                text = "Streaks & Goals",
                modifier = Modifier.padding(top = 4.dp, bottom = 24.dp),
                color = AppColors.primaryTextColor,
                fontSize = 24.sp,
                fontFamily = gotham,
                fontWeight = FontWeight.Black
            )
            StreakWeek(
                modifier = Modifier.padding(bottom = 24.dp),
                streakWeek = streakWeek
            )
            Divider(
                modifier = Modifier.padding(bottom = 8.dp),
                color = lineColor,
                thickness = 2.dp
            )
            // The current streak row always shows; the longest streak and freeze rows show only
            // when their values are non-null.
            StatRow(
                title = "CURRENT STREAK",
                value = streak.daysText()
            )
            longestStreak?.let {
                StatRow(
                    title = "LONGEST STREAK",
                    value = it.daysText()
                )
            }
            // The count is shown over a fixed 2 as given, so 1 shows "1/2". The slot puts the
            // freeze animation between the title and that text.
            freezesAvailable?.let {
                StatRow(
                    title = "STREAK FREEZES",
                    value = "$it/2",
                    onClick = {
                        LoopingLottie(R.raw.streak_freeze_loop, Modifier.size(24.dp))
                    }
                )
            }
        }
    }
}

/**
 * Lays out the seven days Sunday first, each spaced 6 dp apart.
 */
@Composable
fun StreakWeek(
    modifier: Modifier = Modifier,
    streakWeek: StreakRepository.StreakWeek
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The date is read from the system clock once per composition of this row. DayOfWeek.value
        // runs from 1 for Monday to 7 for Sunday, so the first column, Sunday, compares with 7.
        val date = LocalDate.now()
        StreakDay(
            label = "S",
            completed = streakWeek.sunday.achieved,
            isToday = date.dayOfWeek.value == 7,
            isFreezeDay = streakWeek.sunday.isFreeze
        )
        StreakDay(
            label = "M",
            completed = streakWeek.monday.achieved,
            isToday = date.dayOfWeek.value == 1,
            isFreezeDay = streakWeek.monday.isFreeze
        )
        StreakDay(
            label = "T",
            completed = streakWeek.tuesday.achieved,
            isToday = date.dayOfWeek.value == 2,
            isFreezeDay = streakWeek.tuesday.isFreeze
        )
        StreakDay(
            label = "W",
            completed = streakWeek.wednesday.achieved,
            isToday = date.dayOfWeek.value == 3,
            isFreezeDay = streakWeek.wednesday.isFreeze
        )
        StreakDay(
            label = "T",
            completed = streakWeek.thursday.achieved,
            isToday = date.dayOfWeek.value == 4,
            isFreezeDay = streakWeek.thursday.isFreeze
        )
        StreakDay(
            label = "F",
            completed = streakWeek.friday.achieved,
            isToday = date.dayOfWeek.value == 5,
            isFreezeDay = streakWeek.friday.isFreeze
        )
        StreakDay(
            label = "S",
            completed = streakWeek.saturday.achieved,
            isToday = date.dayOfWeek.value == 6,
            isFreezeDay = streakWeek.saturday.isFreeze
        )
    }
}

/**
 * Only exactly 1 takes the singular form. Every other value, including 0 and negatives, is plural:
 * 0 gives "0 DAYS" and 5 gives "5 DAYS".
 */
private fun Int.daysText(): String {
    return if (this == 1) "1 DAY" else "$this DAYS"
}
