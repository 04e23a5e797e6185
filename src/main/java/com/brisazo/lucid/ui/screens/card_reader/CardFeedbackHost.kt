/*
 * Draws the card-feedback UI from the controller's state flow and hands user actions back to the
 * controller: picking an option calls select, typing calls edit, the send button calls submit, and
 * dismissing, pressing back or tapping the close icon calls close. The composable reads open,
 * option, options, text, sending and failed, and keeps no state of its own except a per-label font
 * size. While the form is composed it tells the controller so through a
 * formAppeared/formDisappeared pair. Three private lookups map each FeedbackCardType to its label,
 * placeholder and title strings.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.feedback.CardFeedbackController
import com.brisazo.lucid.feedback.FeedbackCardType
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

/**
 * Host for the card-feedback flow. It just reflects the [CardFeedbackController] state:
 * a bottom sheet listing the feedback options while none is chosen, then a full-screen
 * form for the chosen option.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardFeedbackHost(controller: CardFeedbackController) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and it
    // recomposes this host on every new state value.
    val state by controller.state.collectAsStateWithLifecycle()
    // When open is false nothing is composed. If the form was showing, leaving composition runs
    // its onDispose blocks, so formDisappeared is called and the keyboard is hidden.
    if (!state.open) return

    val option = state.option
    // A null option selects the picker sheet and a non-null option selects the form. The two
    // branches are exclusive, so selecting an option removes the sheet from composition.
    if (option == null) {
        // skipPartiallyExpanded makes the sheet open fully expanded. The transparent container and
        // missing drag handle leave only the inner Column's rounded background visible. A
        // swipe-down or a tap on the scrim reaches controller.close.
        ModalBottomSheet(
            onDismissRequest = controller::close,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(0.dp),
            containerColor = Color.Transparent,
            dragHandle = null,
        ) {
            // The Box lets the badge overlap the panel. The panel starts 22dp down and the badge
            // is 44dp tall at TopCenter, so 22dp of the badge sits above the panel's top edge and
            // 22dp sits inside it.
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                        .background(
                            colorResource(R.color.surface_secondary),
                            RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        )
                        .padding(horizontal = 53.dp, vertical = 70.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each entry in state.options gets one row and one divider, in list order. An
                    // empty list shows only the padded panel.
                    for (item in state.options) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { controller.select(item) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val label = stringResource(labelResource(item))
                            // Shrinks the label step by step (down to 7sp) until it fits on one line.
                            var fontSize by remember(label) { mutableFloatStateOf(14f) }
                            Text(
                                text = label,
                                modifier = Modifier.weight(1f),
                                color = colorResource(R.color.text_secondary_adaptive),
                                fontSize = fontSize.sp,
                                fontFamily = gotham,
                                softWrap = false,
                                maxLines = 1,
                                onTextLayout = {
                                    if (it.didOverflowWidth && fontSize > 7f) {
                                        // coerceAtLeast pins the size at exactly 7sp, and the
                                        // fontSize > 7f guard then stops further changes. A label
                                        // that still overflows at 7sp is cut off, because softWrap
                                        // is false and maxLines is 1.
                                        fontSize = (fontSize - 0.5f).coerceAtLeast(7f)
                                    }
                                },
                            )
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = null,
                                tint = colorResource(R.color.text_secondary_adaptive),
                            )
                        }
                        Divider(color = colorResource(R.color.divider_adaptive))
                    }
                }
                // The badge is drawn after the Column inside the Box, so it paints on top of the
                // panel's rounded corner area.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(56.dp, 44.dp)
                        .background(colorResource(R.color.surface_primary), RoundedCornerShape(24.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_reader_feedback),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = colorResource(R.color.feedback_flag_red),
                    )
                }
            }
        }
    } else {
        // The form's on-screen time is bracketed by its composition lifetime.
        DisposableEffect(controller, option) {
            // The effect is keyed on option as well. If the option changes while the form stays
            // up, formDisappeared runs for the old option before formAppeared runs for the new
            // one.
            controller.formAppeared()
            onDispose { controller.formDisappeared() }
        }

        val keyboard = LocalSoftwareKeyboardController.current
        // BackHandler is registered only in the form branch. In the sheet branch, back goes
        // through the sheet's own onDismissRequest.
        BackHandler { controller.close() }
        // The keyboard is hidden when the form leaves composition or when the keyboard controller
        // instance changes. The safe call covers a missing controller.
        DisposableEffect(keyboard) { onDispose { keyboard?.hide() } }

        // The background comes before systemBarsPadding, so it also fills the area behind the
        // system bars. imePadding keeps the button above the keyboard. The tap detector stops taps
        // on empty form space from reaching anything composed beneath this full-screen column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.surface_primary))
                .systemBarsPadding()
                .imePadding()
                .pointerInput(Unit) {
                    // Consumes taps on the form background.
                    detectTapGestures(onTap = {})
                }
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The close icon has no content description, so screen readers announce it without
                // a label.
                IconButton(onClick = controller::close) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                Text(
                    text = stringResource(titleResource(option)),
                    modifier = Modifier.weight(1f),
                    color = AppColors.primaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                )

                // This 48dp spacer balances the 48dp IconButton on the left, so the weighted title
                // is centred on the screen rather than in the leftover space.
                Spacer(modifier = Modifier.width(48.dp))
            }

            // The field is controlled: it shows state.text, and a keystroke appears only after
            // controller.edit updates the state. It is disabled while sending, and weight(1f) lets
            // it fill the height left over in the column.
            OutlinedTextField(
                value = state.text,
                onValueChange = controller::edit,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                enabled = !state.sending,
                textStyle = TextStyle(fontSize = 15.sp, fontFamily = gotham),
                placeholder = {
                    Text(
                        text = stringResource(placeholderResource(option)),
                        color = colorResource(R.color.text_secondary_adaptive),
                        fontSize = 15.sp,
                        fontFamily = gotham,
                    )
                },
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = AppColors.primaryTextColor,
                    focusedBorderColor = colorResource(R.color.divider_adaptive),
                    unfocusedBorderColor = colorResource(R.color.divider_adaptive),
                    cursorColor = colorResource(R.color.lesson_xp),
                    disabledBorderColor = colorResource(R.color.divider_adaptive),
                    disabledTextColor = colorResource(R.color.text_secondary_adaptive),
                    backgroundColor = colorResource(R.color.surface_primary),
                ),
            )

            // The error line shows whenever state.failed is true. This composable never clears the
            // flag itself.
            if (state.failed) {
                Text(
                    text = stringResource(id = R.string.feedback_send_failed),
                    color = AppColors.primaryTextColor,
                )
            }

            // Submitting requires that no send is in progress and that the text has a
            // non-whitespace character. For example, "   " keeps the button disabled, and so does
            // an empty field.
            Button(
                onClick = controller::submit,
                enabled = !state.sending && state.text.isNotBlank(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.imprint_green),
                    contentColor = Color.White,
                    disabledBackgroundColor = colorResource(R.color.disabled_button),
                    disabledContentColor = colorResource(R.color.disabled_button_text),
                ),
                shape = RoundedCornerShape(32.dp),
            ) {
                // While sending, a 20dp white spinner replaces the label. Because the button is
                // also disabled then, a second tap cannot call submit again.
                if (state.sending) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.feedback_submit),
                        fontSize = 17.sp,
                        fontFamily = gotham,
                    )
                }
            }
        }
    }
}

/**
 * These `when` expressions have no `else`, so adding a `FeedbackCardType` will not compile until
 * it has a label, placeholder and title here.
 */
@StringRes
private fun labelResource(option: FeedbackCardType): Int = when (option) {
    // Labels appear on the rows of the picker sheet.
    FeedbackCardType.TYPO -> R.string.feedback_typo_label
    FeedbackCardType.FACTUAL_ERROR -> R.string.feedback_error_label
    FeedbackCardType.AUDIO -> R.string.feedback_audio_label
    FeedbackCardType.EDIT -> R.string.feedback_edit_label
}

@StringRes
private fun placeholderResource(option: FeedbackCardType): Int = when (option) {
    // Placeholders appear inside the empty text field of the form for the chosen option.
    FeedbackCardType.TYPO -> R.string.feedback_typo_placeholder
    FeedbackCardType.FACTUAL_ERROR -> R.string.feedback_error_placeholder
    FeedbackCardType.AUDIO -> R.string.feedback_audio_placeholder
    FeedbackCardType.EDIT -> R.string.feedback_edit_placeholder
}

@StringRes
private fun titleResource(option: FeedbackCardType): Int = when (option) {
    // Titles appear centred in the form's header row, next to the close icon.
    FeedbackCardType.TYPO -> R.string.feedback_typo_title
    FeedbackCardType.FACTUAL_ERROR -> R.string.feedback_error_title
    FeedbackCardType.AUDIO -> R.string.feedback_audio_title
    FeedbackCardType.EDIT -> R.string.feedback_edit_title
}
