/*
 * Shows a full-screen prompt that asks the user to pick a reminder time from NotificationTime and
 * then turn reminders on. The choice lives only in local remembered state until the main button is
 * pressed. Pressing it hands the choice to onUpdateNotificationTime and then calls onClose.
 * Closing with the X calls only onClose, so no time is reported. Nothing here stores the choice;
 * the caller decides what both callbacks do.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import app.ui.theme.AppFonts.gotham

/** The reminder times offered after a map chapter; eventName is sent to Braze as timeOption. */
enum class NotificationTime(val label: String, val eventName: String) {
    /**
     * Entry order sets the order of the option rows, because the screen iterates entries. This
     * screen reads label but never eventName.
     */
    MORNING("Morning", "morning"),
    AFTERNOON("Afternoon", "afternoon"),
    EVENING("Evening", "evening"),
}

/**
 * The selection starts as null, so the main button starts disabled.
 */
@Composable
fun NotificationPromptScreen(
    onUpdateNotificationTime: (NotificationTime) -> Unit,
    onClose: () -> Unit,
) {
    // Held with remember, not rememberSaveable, so the choice is lost if the screen is recreated,
    // for example on a configuration change.
    var selected by remember { mutableStateOf<NotificationTime?>(null) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white_m))
            .systemBarsPadding()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The icon has no contentDescription. The 40 dp overlay is the tap target, and it only
        // calls onClose.
        ClickAnimationOverlay(modifier = Modifier.size(40.dp), key = "close", onClick = onClose) {
            Image(painter = painterResource(R.drawable.ic_x_mark), contentDescription = null)
        }
        Box(modifier = Modifier.fillMaxWidth().height(220.dp)) {
            // The animation gets the Box's scope and a bare Modifier; the Box fixes its height at
            // 220 dp.
            NotificationAnimationLambdas.`lambda-1`(this, Modifier)
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "When should we remind you to keep learning?",
            color = colorResource(R.color.imprint_black),
            fontSize = 20.sp,
            fontFamily = gotham,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // A click only sets selected. Tapping the chosen time again keeps it selected, so the
        // selection can never return to null.
        NotificationTime.entries.forEach { time ->
            ClickAnimationOverlay(key = time, onClick = { selected = time }) {
                // The border shows the selection: green for the chosen time, gray for the others.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            2.dp,
                            colorResource(if (selected == time) R.color.imprint_green else R.color.gray_s),
                            RoundedCornerShape(12.dp),
                        )
                        .padding(16.dp),
                    text = time.label,
                    color = colorResource(R.color.imprint_black),
                    fontSize = 16.sp,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The weighted spacer takes the leftover height and pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only once a time is chosen. The let in onClick also does nothing while selected
        // is still null.
        RoundedCornerButton(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            text = "Turn on reminders",
            enabled = selected != null,
            onClick = {
                selected?.let {
                    // The time is reported before onClose, so the caller receives the choice
                    // before it is told to close.
                    onUpdateNotificationTime(it)
                    onClose()
                }
            },
            buttonColor = SolidColor(colorResource(R.color.imprint_green)),
        )
    }
}
