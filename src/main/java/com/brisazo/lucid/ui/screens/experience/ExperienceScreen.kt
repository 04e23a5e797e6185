/*
 * Shows the XP earned after a chapter from one ExperienceUiState: ExperienceScreen stacks the
 * logo, a heading, XpCounter's animated total, one XpRow per item and the Continue button. All
 * displayed values come from the state passed in. The screen keeps only two pieces of local state,
 * the remembered continued flag and the counter's animation target. Because the flag is
 * remembered, onContinue runs at most once while the screen stays in composition.
 */
package com.brisazo.lucid.ui.screens.experience

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham
import coil.compose.AsyncImage
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.experience.ExperienceViewModel.ExperienceItem
import com.brisazo.lucid.ui.screens.experience.ExperienceViewModel.ExperienceUiState
import com.brisazo.lucid.util.MediaManager

/**
 * The XP earned by the chapter just finished: the map logo, the total counting up, one row per
 * item, and Continue.
 */
@Composable
fun ExperienceScreen(
    state: ExperienceUiState,
    onContinue: () -> Unit,
) {
    // Continue answers one tap only; a second tap while the next screen opens does nothing.
    val continued = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.systemBarsPadding().fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 48 dp top gap stays even when no logo is drawn, so the heading sits at about
        // the same height either way.
        Spacer(Modifier.height(48.dp))
        // A remote logo path wins over the bundled drawable. When both are null, no image is drawn
        // and the heading follows the spacer directly.
        if (state.mapLogoImage != null) {
            // MediaManager turns the stored path into the model that Coil loads asynchronously.
            // The 64 dp height reserves space while the image loads.
            AsyncImage(
                model = MediaManager.getFirebaseUrlOrEmptyString(state.mapLogoImage),
                contentDescription = null,
                modifier = Modifier.height(64.dp),
            )
        } else if (state.mapLogoImageForBook != null) {
            // mapLogoImageForBook is a drawable resource id, so painterResource loads it
            // synchronously from the app's resources.
            Image(
                painter = painterResource(id = state.mapLogoImageForBook),
                contentDescription = null,
                modifier = Modifier.height(64.dp),
            )
        }
        // isUnitComplete changes only this heading text; the total, rows and button are the same
        // in both cases.
        Text(
            text = if (state.isUnitComplete) "UNIT COMPLETE" else "TODAY'S EXP",
            modifier = Modifier.padding(top = 32.dp),
            color = AppColors.secondaryTextColor,
            fontSize = 16.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Medium,
        )
        // The counter and the rows read the same experienceList, so the big number sums the
        // amounts listed below it.
        XpCounter(state.experienceList, AppColors.primaryTextColor)
        // weight(1f) gives the list all the height left after the header and the button, which
        // keeps Continue at the bottom edge.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(top = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Rows follow list order. An empty list draws no rows, and the counter then stays at
            // +0.
            state.experienceList.forEach { XpRow(it, Modifier.fillMaxWidth()) }
        }
        RoundedCornerButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            text = "Continue",
            onClick = {
                if (!continued.value) {
                    // The flag is never reset here, so every later tap is ignored until the screen
                    // leaves composition and the remembered value is dropped.
                    continued.value = true
                    onContinue()
                }
            },
        )
    }
}

/**
 * The sum of the items' XP, counting up from zero when the screen opens.
 */
@Composable
fun XpCounter(items: List<ExperienceItem>, color: Color) {
    val total = items.sumOf { it.amount }.toInt()
    // The target starts at 0 and survives recomposition, so the first frame shows +0 before any
    // counting begins.
    val target = remember { mutableStateOf(0) }
    // animateIntAsState moves shown toward the target over 1000 ms. If the target changes
    // mid-animation, it continues from the value currently shown.
    val shown by animateIntAsState(target.value, tween(durationMillis = 1000), label = "")
    // The effect is keyed on total. Its first run sets the target and starts the count-up from 0.
    // If total later changes, say from 30 to 45, the effect reruns and the number animates from 30
    // to 45 instead of restarting at 0.
    LaunchedEffect(total) { target.value = total }
    Text(
        text = "+$shown XP",
        modifier = Modifier.padding(top = 8.dp),
        color = color,
        fontSize = 48.sp,
        fontFamily = gotham,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/**
 * One line per item, with the name on the left and the amount on the right as "+n" after toInt();
 * an amount of 25 reads "+25".
 */
@Composable
fun XpRow(item: ExperienceItem, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the name take all free width, so the amount stays pinned to the right
        // edge however long the name is.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = AppColors.primaryTextColor,
            fontSize = 16.sp,
            fontFamily = gotham,
        )
        Text(
            text = "+${item.amount.toInt()}",
            color = AppColors.primaryTextColor,
            fontSize = 16.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Bold,
        )
    }
}
