package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import android.content.Intent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.nonScaledSp
import fonts.gotham

/**
 * the save button of the reader screen.
 * takes the media loading state so that a click only acts once the media has loaded.
 * @param mediaLoadingState ui state for the media loading in the card reader
 * @param saved true if the card is a saved card
 * @param onCardSave curried func invoked on click of the icon, only called if the card is not saved
 * @param onCardUnsave curried func invoked on click of the icon, only called if the card is saved
 * @param modifier modifier for this composable to be applied to the clickanimationoverlay
 * @param enabled whether the button is enabled; the icon is dimmed when false
 */
@Composable
fun SaveButton(
    mediaLoadingState: UiResult,
    saved: Boolean,
    onCardSave: () -> Unit,
    onCardUnsave: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // Both branches ignore taps until mediaLoadingState is UiResult.Success, so a save or unsave
    // can't fire while media is still loading or has failed. Only the icon and the callback differ
    // between the branches.
    if (saved) {
        ClickAnimationOverlay(
            modifier = modifier,
            mediaLoadingState = mediaLoadingState,
            onClick = {
                if(mediaLoadingState is UiResult.Success)
                    onCardUnsave()
            },
            content = {
                Image(
                    painter = painterResource(
                        id = if(isSystemInDarkTheme())
                            R.drawable.ic_save_small_filled_dark
                        else
                            R.drawable.ic_save_small_filled
                    ),
                    contentDescription = "UnSave",
                    modifier = Modifier.padding(start = 8.dp),
                    alpha = if(enabled) 1f else 0.5f
                )
            },
            enabled = enabled
        )
    } else {
        ClickAnimationOverlay(
            modifier = modifier,
            mediaLoadingState = mediaLoadingState,
            onClick = {
                if(mediaLoadingState is UiResult.Success)
                    onCardSave()
            },
            content = {
                Image(
                    painter = painterResource(
                        id = if(isSystemInDarkTheme())
                            R.drawable.ic_save_small_dark
                        else
                            R.drawable.ic_save_small
                    ),
                    contentDescription = "Save",
                    modifier = Modifier.padding(start = 8.dp),
                    alpha = if(enabled) 1f else 0.5f
                )
            },
            enabled = enabled
        )
    }
}

/*
quiz question types
 */
@Composable
private fun YesOrNoButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    selected: Boolean,
    label: String
) {
    // This flag is local to the composable and drives the scale, colors and text color. It starts
    // false on each new composition instance and resets if this composable leaves the tree.
    var clicked by remember { mutableStateOf(false) }
    // Animate properties based on 'clicked' state
    val scale = animateFloatAsState(
        targetValue = if (clicked) 0.95f else 1f,
        animationSpec = tween(durationMillis = 75),
        label = ""
    )
    val borderColor = animateColorAsState(
        if (clicked)
            colorResource(id = R.color.selected_item_border_color)
        else
            colorResource(id = R.color.bg_gray),
        animationSpec = tween(durationMillis = 75)
    )
    val background = animateColorAsState(
        if (clicked)
            colorResource(id = R.color.selected_item_color)
        else
            colorResource(id = R.color.bg_gray)
        , animationSpec = tween(durationMillis = 75)
    )
    // White text is used on the selected background and black on the unselected one.
    val mediaScreenColor = if (clicked) {
        R.color.white_m
    } else {
        R.color.black_m
    }

    val shadowColor = colorResource(id = R.color.unselected_onboarding_shadow)
    val textColor = colorResource(id = mediaScreenColor)
    // The shadow comes before clip so the rounded clip doesn't cut it off. The 100.dp corner
    // radius is larger than half the height here, so the shape is always a pill.
    Box(
        modifier = modifier
            .advancedShadow(
                color = shadowColor,
                alpha = 0.12f,
                cornersRadius = 100.dp,
                shadowBlurRadius = 5.dp
            )
            .scale(scale.value)
            .pointerInput(onClick) {
                // The tap flips clicked first and then calls onClick on every tap, so a second tap
                // deselects the button and still runs onClick. Because pointerInput is keyed on
                // onClick, the detector restarts whenever a new lambda is passed in.
                detectTapGestures(
                    onTap = {
                        // Handle the click event
                        clicked = !(clicked)
                        // Perform your desired action
                        onClick()
                    }
                )
            }
            .clip(RoundedCornerShape(size = 100.dp))
            .background(
                colorResource(
                    id = if (clicked)
                        R.color.maps_answer_selected
                    else
                        R.color.maps_answer_unselected
                )
            )
    ) {
        // The 22.dp vertical padding, not a fixed height, sets the button's height around the
        // label.
        Row(
            modifier = Modifier
                .padding(vertical = 22.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(end = 8.dp),
                color = textColor,
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gotham,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The link is the fixed chapter viewer prefix with originalLink appended as is, without encoding.
 * For example, "abc" becomes ".../chapter/abc".
 */
private fun shareCard(context: Context, originalLink: String) {
    val sharableLink = "https://viewer.cards.example/chapter/$originalLink"

    val intent = Intent()
    intent.apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, sharableLink)
        type = "text/plain"
    }
    // A null title lets the system use its default chooser heading. Wrapping the intent in a
    // chooser shows the app picker every time, rather than reusing a default target.
    val shareIntent = Intent.createChooser(intent, null)
    ContextCompat.startActivity(context, shareIntent, null)
}
