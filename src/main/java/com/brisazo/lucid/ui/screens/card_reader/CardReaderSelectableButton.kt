/*
 * Draws a tappable answer button for the card reader, choosing its layout from which of title,
 * subtitle, icon and image name are non-empty. The chosen ReaderItem sets the button's minimum
 * height and corner radius. A Crossfade switches between the selected and unselected renderings.
 * Each rendering goes through a private wrapper that adds the click overlay, haptic feedback,
 * shadow, rounded clip and selection colour before drawing the content for that state.
 */
package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.util.HapticFeedback
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts
import coil.compose.AsyncImage
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The texts and image are nullable, and null and empty are treated alike. While enabled is false,
 * taps neither call onSelect nor vibrate.
 */
@Composable
fun CardReaderSelectableButton(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    icon: String?,
    imageName: String?,
    isSelected: Boolean = false,
    subtitleFlag: Boolean = false,
    onSelect: () -> Unit,
    enabled: Boolean
) {
    // The layout follows from which of the texts and images are present
    val buttonState = when {
        // Branch order decides ties. An image name wins over everything, so imageName "a.png" with
        // title "Q" gives ImageAndTitle, and any subtitle or icon is ignored.
        imageName.isNullOrEmpty().not() && title.isNullOrEmpty().not() ->
            ReaderItem.ImageAndTitle(
                imageName = imageName!!,
                title = title!!
            )
        imageName.isNullOrEmpty().not() ->
            ReaderItem.ImageOnly(
                imageName = imageName!!
            )
        // This branch is reached only when no image name is set. With title, subtitle and icon all
        // present, it is taken before the icon branches, and subtitleFlag becomes isDropdown.
        title.isNullOrEmpty().not() && subtitle.isNullOrEmpty().not() ->
            ReaderItem.TitleAndSubtitle(
                title = title!!,
                subtitle = subtitle!!,
                isDropdown = subtitleFlag
            )
        // This branch and the next two all build TitleAndOrIcon. The icon is passed only when it
        // is non-empty, and the title only when it is non-empty.
        title.isNullOrEmpty().not() && icon.isNullOrEmpty().not() ->
            ReaderItem.TitleAndOrIcon(
                title = title!!,
                iconName = icon
            )
        title.isNullOrEmpty().not() ->
            ReaderItem.TitleAndOrIcon(
                title = title!!,
                iconName = null
            )
        icon.isNullOrEmpty().not() ->
            ReaderItem.TitleAndOrIcon(
                title = null,
                iconName = icon!!
            )
        else ->
            ReaderItem.Empty
    }

    // The values are dp, passed as Float and converted in the wrapper. They are minimum heights,
    // so taller content still grows the button. For example, title plus icon falls to else and
    // gives 52.
    val height = when (buttonState) {
        is ReaderItem.ImageAndTitle -> 64f
        is ReaderItem.ImageOnly -> 140f
        else -> 52f
    }

    // The corner radius is in dp. A radius of 100 exceeds half of the 52 dp height, and
    // RoundedCornerShape clamps it, so text buttons become fully rounded pills while image buttons
    // keep 24 dp corners.
    val shape = when (buttonState) {
        is ReaderItem.ImageAndTitle -> 24f
        is ReaderItem.ImageOnly -> 24f
        else -> 100f
    }

    val context = LocalContext.current

    // Crossfade keys on isSelected and fades over 600 ms. The lambda's selected value drives the
    // colours, so the outgoing and incoming frames each draw their own state.
    Crossfade(
        targetState = isSelected,
        modifier = Modifier,
        animationSpec = tween(durationMillis = 600)
    ) { selected ->
        CardReaderSelectableButtonButtonWrapper(
            enabled = enabled,
            title = title,
            modifier = modifier,
            onClick = onSelect,
            shape = shape,
            height = height,
            isSelected = selected,
            context = context
        ) {
            when(buttonState) {
                is ReaderItem.ImageOnly -> {
                    // The image is loaded asynchronously from the URL that MediaManager returns
                    // for the name. It is 140 dp high, matching this state's minimum height, with
                    // 8 dp rounded corners inside 16 dp padding.
                    buttonState.imageName?.let { name ->
                        AsyncImage(
                            modifier = Modifier
                                .padding(16.dp)
                                .height(140.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .fillMaxWidth(fraction = 1f),
                            model = MediaManager.getFirebaseUrlOrEmptyString(name),
                            contentDescription = null,
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillHeight
                        )
                    }
                }
                is ReaderItem.ImageAndTitle -> {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The image fills the row width and is cropped to fit. Flat grey colours
                        // stand in while the image loads or if loading fails.
                        val url = MediaManager.getFirebaseUrlOrEmptyString(buttonState.imageName)
                        AsyncImage(
                            model = url,
                            modifier = Modifier.fillMaxWidth(1f),
                            contentDescription = "",
                            placeholder = ColorPainter(color = colorResource(R.color.gray_s)),
                            error = ColorPainter(color = colorResource(R.color.gray_t1)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                is ReaderItem.TitleAndSubtitle -> {
                    FirebaseCrashlytics.getInstance().log("Button state: " + "TitleAndSubtitle not implemented")
                }
                is ReaderItem.TitleAndOrIcon -> {
                    // The text is white on the selected background and black otherwise, bold and
                    // centred across the full width.
                    buttonState.title?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 1f)
                                .padding(16.dp)
                                .padding(horizontal = 8.dp),
                            color = if (selected) colorResource(R.color.white_m) else colorResource(R.color.black_m),
                            fontFamily = AppFonts.gotham,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.nonScaledSp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                ReaderItem.Empty -> {
                    FirebaseCrashlytics.getInstance().log("Button state: " + "Not implemented")
                }
            }
        }
    }
}

/**
 * Supplies the frame shared by every button state: click handling, shadow, rounded clip, selection
 * colour and minimum height. The state-specific content is drawn centred inside it.
 */
@Composable
private fun CardReaderSelectableButtonButtonWrapper(
    enabled: Boolean,
    title: String?,
    modifier: Modifier,
    onClick: () -> Unit,
    shape: Float,
    height: Float,
    isSelected: Boolean,
    context: Context,
    content: @Composable BoxScope.() -> Unit
) {
    // The second argument concatenates enabled and title, for example "trueAlpha". Enabled is also
    // passed as the last argument.
    ClickAnimationOverlay(
        modifier.padding(vertical = 2.dp),
        "$enabled$title",
        remember(enabled, onClick, context) {
            // remember keeps this handler across recompositions until enabled, onClick or context
            // changes. A new onClick instance therefore yields a new handler.
            fun() {
                if (enabled) {
                    onClick.invoke()
                    // The callback runs first, then a haptic pulse through the composition's
                    // context.
                    HapticFeedback(context).vibrate()
                }
            }
        },
        false,
        enabled
    ) {
        // Modifier order matters here. The shadow comes before clip, so the rounded clip does not
        // cut it off. The background comes after clip, so its RectangleShape fill takes the
        // rounded corners.
        Box(
            modifier = Modifier
                .advancedShadow(
                    color = colorResource(R.color.unselected_onboarding_shadow),
                    alpha = 0.12f,
                    roundedCorners = shape.dp,
                    shadowRadius = 5.dp
                )
                .clip(RoundedCornerShape(shape.dp))
                .background(
                    color = if (isSelected) colorResource(R.color.maps_answer_selected) else colorResource(R.color.maps_answer_unselected),
                    shape = RectangleShape
                )
                .fillMaxWidth(fraction = 1f)
                .defaultMinSize(minHeight = height.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/**
 * Shows three sample buttons in a padded white column. Each has a title and an icon but no image,
 * so each takes the TitleAndOrIcon branch at 52 dp with pill corners. Only the first one is
 * selected.
 */
@Composable
fun Preview() {
    Column(
        modifier = Modifier
            .background(color = colorResource(R.color.white_m), shape = RectangleShape)
            .fillMaxSize()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CardReaderSelectableButton(
            modifier = Modifier.padding(10.dp),
            title = "Alpha",
            subtitle = null,
            isSelected = true,
            onSelect = {

            },
            icon = "heart.png",
            enabled = true,
            imageName = null
        )

        CardReaderSelectableButton(
            modifier = Modifier.padding(10.dp),
            title = "Alpha",
            subtitle = null,
            isSelected = false,
            onSelect = {

            },
            icon = "heart.png",
            enabled = true,
            imageName = null
        )

        CardReaderSelectableButton(
            modifier = Modifier.padding(10.dp),
            title = "Alpha",
            subtitle = null,
            isSelected = false,
            onSelect = {

            },
            icon = "1589398318413-cover-BookCover_0012_Grit.png",
            enabled = true,
            imageName = null
        )
    }
}
