/*
 * Draws the card reader's narration controls: footer icons, a voice-and-speed bottom sheet and an
 * older audio card. All three read the same PlaybackHelper state flow and send taps back as calls
 * on that helper instead of changing state themselves. The sheet is shown only while the state's
 * settingsOpen flag is set, so it opens through openSettings and closes through closeSettings.
 * While open, the sheet keeps its own draft of voice and speed, and only Done passes them to the
 * helper.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.audio.PlaybackHelper
import com.brisazo.lucid.audio.narrationSpeeds

/**
 * Mute toggle and voice settings of the chapter's narration, in the reader's footer. A chapter
 * without narration shows neither.
 */
@Composable
fun NarrationControls(viewModel: CardReaderViewModel) {
    // Collected with the lifecycle, so collection pauses while the screen is below STARTED, and
    // each new state recomposes these controls.
    val state by viewModel.narration.state.collectAsStateWithLifecycle()
    // The state is checked on every recomposition, so if narration becomes available later, the
    // icons appear then.
    if (!state.available) return
    // Icon and label both follow muted. While muted, the speaker-off icon shows and the label
    // names what a tap would do, which is play the narration.
    FooterAudioIcon(
        if (state.muted) R.drawable.ic_speaker_off else R.drawable.ic_speaker_on,
        if (state.muted) "Play narration" else "Mute narration",
        viewModel.narration::toggleMute
    )
    // A tap only calls openSettings. The sheet below appears once the state reports settingsOpen,
    // not straight from this click.
    Icon(
        Icons.Default.Settings,
        contentDescription = "Narration voice",
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(24.dp)
            .clickable { viewModel.narration.openSettings() }
    )
    // When the sheet leaves composition, its remembered draft voice and speed are dropped, so each
    // opening starts again from the helper's state.
    if (state.settingsOpen) {
        NarrationVoiceSheet(viewModel.narration)
    }
}

/**
 * Shared footer icon: a drawable with a 24 dp clickable area, padded 8 dp on each side, whose
 * label becomes its contentDescription for screen readers.
 */
@Composable
fun FooterAudioIcon(
    iconRes: Int,
    label: String,
    onClick: () -> Unit,
) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = label,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(24.dp)
            .clickable(onClick = onClick)
    )
}

/**
 * Voices and speeds of the narration. A tap on a voice plays its preview; Done keeps the chosen
 * voice and speed, dismissing keeps the old ones. The slider seeks in the current card's track.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NarrationVoiceSheet(narration: PlaybackHelper) {
    val state by narration.state.collectAsStateWithLifecycle()
    // The draft copies are seeded once, when the sheet first composes. Later state changes don't
    // overwrite them, so the user's picks survive recompositions until Done.
    var voiceId by remember { mutableStateOf(state.voiceId) }
    var speed by remember { mutableStateOf(state.speed) }
    // Dismissing calls closeSettings with no arguments, unlike Done, which passes the draft
    // voiceId and speed.
    ModalBottomSheet(onDismissRequest = { narration.closeSettings() }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Voice", fontFamily = gotham, fontWeight = FontWeight.Bold, fontSize = 17.sp)
            // One row per entry in state.voices. An empty list shows only the heading.
            state.voices.forEach { voice ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "voice ${voice.id}" }
                        .clickable {
                            // The draft is updated first, then the voice is previewed at the draft
                            // speed, so a preview after a speed change already uses the new speed
                            // before Done.
                            voiceId = voice.id
                            narration.preview(voice, speed)
                        }
                ) {
                    // Bold marks the draft voice, not the saved one, so the highlight follows taps
                    // at once.
                    Text(
                        voice.displayName,
                        fontFamily = gotham,
                        fontWeight = if (voice.id == voiceId) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.weight(1f)
                    )
                    // The icon is decorative, since the row's semantics already name the voice.
                    Icon(Icons.Default.PlayArrow, contentDescription = null)
                }
            }
            Text("Speed", fontFamily = gotham, fontWeight = FontWeight.Bold, fontSize = 17.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // These buttons only change the draft speed; an option of 1.5 is labelled 1.5x.
                narrationSpeeds.forEach { option ->
                    TextButton(onClick = { speed = option }) {
                        Text(
                            "${option}x",
                            fontFamily = gotham,
                            fontWeight = if (option == speed) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
            // Hidden while duration is zero or less, which also avoids an empty 0f..0f range.
            if (state.duration > 0) {
                // The thumb reads position from state, so it moves only when the helper reports a
                // new position. Each drag step calls seek with the value truncated, so 1234.9
                // becomes 1234.
                Slider(
                    value = state.position.toFloat(),
                    onValueChange = { narration.seek(it.toLong()) },
                    valueRange = 0f..state.duration.toFloat()
                )
            }
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                TextButton(onClick = { narration.closeSettings(voiceId, speed) }) {
                    Text("Done", fontFamily = gotham)
                }
            }
        }
    }
}

/**
 * The older audio card: the card's image with its subtitle, and a button that plays or pauses the
 * card's own recording.
 */
@Composable
fun LegacyAudioCard(
    viewModel: CardReaderViewModel,
    subtitle: String,
    image: @Composable (Modifier) -> Unit,
) {
    // Only playing is read from this state, to choose the button label.
    val state by viewModel.narration.state.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A weight of 1 lets the image take the height left over after the subtitle and the
        // button.
        image(Modifier.weight(1f))
        Text(
            subtitle,
            fontFamily = gotham,
            fontSize = 19.sp,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
        )
        // The label flips only after the helper's state changes playing, not on the click itself.
        TextButton(onClick = viewModel.narration::toggleLegacyPlayback) {
            Text(if (state.playing) "Pause" else "Play", fontFamily = gotham)
        }
    }
}
