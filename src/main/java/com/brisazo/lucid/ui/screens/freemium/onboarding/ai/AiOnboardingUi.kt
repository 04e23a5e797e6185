/*
 * Builds the screen frame for the AI onboarding slides as a vertical stack: a top bar with a back
 * arrow, a clamped progress track and an optional voice toggle, then an orb with a speech bubble,
 * the slide's own content and an optional footer. AiSlideScaffold draws the top bar and OrbHeader.
 * OrbHeader chooses the orb size, text alignment and bubble tail from TextLayoutOptions, then
 * hands off to SpeechBubble. SpeechBubble stacks a visible BubbleCard over an optional invisible
 * sizing card and draws the triangular BubbleTail above it. The size constants are plain floats
 * that are turned into dp where they are used.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * Every dimension below is in dp, and each use site converts it with .dp.
 */
private const val HeroOrbSize = 232f
private const val TopOrbSize = 40f
private const val LeadingOrbSize = 32f
private const val BubbleCornerRadius = 24f
private const val HeroBubbleCornerRadius = 20f
private const val BubbleTailWidth = 22f
private const val BubbleTailHeight = 11f
private const val HeaderToContentSpacing = 36f

val AiSlideContentTopInset: Dp = 4.dp
/**
 * This inset is tied to the bubble corner radius, so it is 24.dp, and changing BubbleCornerRadius
 * moves this inset too.
 */
val AiSlideContentBottomInset: Dp = BubbleCornerRadius.dp

/**
 * Shared scaffold for the AI onboarding slides: a top bar with back button, progress and optional
 * voice toggle, the orb header with its speech bubble, the slide's own content and an optional footer.
 */
@Composable
fun AiSlideScaffold(
    bubbleText: String,
    layout: TextLayoutOptions,
    orbState: OrbAnimationState,
    progress: Float,
    onBack: () -> Unit,
    showSpeaker: Boolean,
    speakerOn: Boolean,
    onSpeakerToggle: () -> Unit,
    modifier: Modifier = Modifier,
    bubbleSubtext: String? = null,
    contextText: String? = null,
    onOrbClick: () -> Unit = {},
    footer: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The children stack in this order: top bar, the weighted middle section, then the footer. The
    // middle section's weight pushes the footer to the bottom edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.bg_gray)),
    ) {
        AiOnboardingTopBar(progress, onBack, showSpeaker, speakerOn, onSpeakerToggle)

        // weight(1f) gives this column all the height left after the top bar and footer are
        // measured. In the HERO layout, Arrangement.Bottom pushes the large orb, the bubble and
        // the content down toward the footer. Every other layout stacks from the top.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = if (layout == TextLayoutOptions.HERO) Arrangement.Bottom else Arrangement.Top,
        ) {
            OrbHeader(bubbleText, bubbleSubtext, contextText, layout, orbState, onOrbClick)

            // The HERO layout relies on bottom arrangement instead of a fixed gap, so only the TOP
            // and LEADING layouts get the 36dp spacer.
            if (layout != TextLayoutOptions.HERO) {
                Spacer(modifier = Modifier.height(HeaderToContentSpacing.dp))
            }

            content()
        }

        // When footer is null, nothing is drawn here and the middle section runs to the bottom of
        // the screen.
        footer?.invoke()
    }
}

@Composable
private fun AiOnboardingTopBar(
    progress: Float,
    onBack: () -> Unit,
    showSpeaker: Boolean,
    speakerOn: Boolean,
    onSpeakerToggle: () -> Unit,
) {
    // statusBarsPadding keeps the back arrow and the track below the system status bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // composed lets remember be called inside the modifier chain, so each recomposition reuses
        // one interaction source for the ripple-free click.
        Image(
            painter = painterResource(id = R.drawable.ic_back_no_border),
            contentDescription = "Back",
            modifier = Modifier
                .size(20.dp)
                .composed {
                    // Click without ripple feedback
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onBack() }
                },
            colorFilter = ColorFilter.tint(colorResource(id = R.color.slate_s)),
        )

        // The track takes whatever row width is left between the 20dp back icon and the 32dp
        // speaker slot, minus 16dp of padding on each side.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .height(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = R.color.gray_t1)),
        ) {
            // Progress is clamped before it is used as a width fraction, so 0.5 fills half the
            // track, 1.3 fills it fully and -0.2 leaves it empty.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress.coerceIn(0f, 1f))
                    .height(8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(id = R.color.imprint_green)),
            )
        }

        // The icon and its spoken description both follow speakerOn, so the label always names the
        // action a tap will perform.
        if (showSpeaker) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .border(1.dp, colorResource(id = R.color.gray_m), CircleShape)
                    .composed {
                        // Click without ripple feedback
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onSpeakerToggle() }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(
                        id = if (speakerOn) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off,
                    ),
                    contentDescription = if (speakerOn) "Turn voice off" else "Turn voice on",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.slate_s)),
                )
            }
        } else {
            // This empty 32dp slot matches the toggle's size, so the progress track keeps the same
            // width whether or not the speaker is shown.
            Spacer(modifier = Modifier.size(32.dp))
        }
    }
}

@Composable
private fun BubbleCard(
    text: String,
    subtext: String?,
    textAlign: TextAlign,
    fontSize: Int,
    cornerRadius: Dp,
    horizontalPadding: Dp,
    shape: Shape,
    textModifier: Modifier,
    modifier: Modifier = Modifier
) {
    // textModifier is applied to the card and to each Text. With fillMaxWidth, the card stretches
    // across the available width. With an empty Modifier, the card shrinks to fit its text. The
    // shadow is drawn before the background so it sits beneath the white fill.
    Column(
        modifier = modifier
            .then(textModifier)
            .advancedShadow(
                colorResource(id = R.color.unselected_onboarding_shadow),
                0.1f,
                cornerRadius,
                3.dp,
                1.dp,
            )
            .background(colorResource(id = R.color.white_m), shape)
            .padding(horizontal = horizontalPadding, vertical = 16.dp)
    ) {
        Text(
            text = text,
            modifier = textModifier,
            fontFamily = gotham,
            fontWeight = FontWeight.Medium,
            fontSize = fontSize.nonScaledSp,
            color = colorResource(id = R.color.imprint_black),
            textAlign = textAlign,
        )
        // The subtext is optional. When present, it sits 12dp below the main text, in a smaller
        // regular weight and with the same alignment.
        if (subtext != null) {
            Text(
                text = subtext,
                modifier = textModifier.padding(top = 12.dp),
                fontFamily = gotham,
                fontWeight = FontWeight.Normal,
                fontSize = 14.nonScaledSp,
                color = colorResource(id = R.color.imprint_black),
                textAlign = textAlign,
            )
        }
    }
}

@Composable
private fun BubbleTail(modifier: Modifier = Modifier) {
    val color = colorResource(id = R.color.white_m)
    // The canvas is 22 by 11 dp. The path is a triangle with its tip at the top centre and its
    // base along the bottom edge. It is filled with the card's white so that it reads as part of
    // the bubble.
    Canvas(modifier = modifier.size(BubbleTailWidth.dp, BubbleTailHeight.dp)) {
        val path = Path().apply {
            moveTo(size.width / 2f, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        drawPath(path, color)
    }
}

@Composable
private fun OrbHeader(
    text: String,
    subtext: String?,
    contextText: String?,
    layout: TextLayoutOptions,
    orbState: OrbAnimationState,
    onOrbClick: () -> Unit,
) {
    // Each layout sets its own orb size, spacing, text alignment and tail. All three forward orb
    // taps to onOrbClick.
    when (layout) {
        TextLayoutOptions.HERO -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The HERO layout centres a 232dp orb over a tailed bubble, with 16dp between
                // them. The bubble uses 18-size text and 20dp corners in place of the defaults.
                TalkingOrb(state = orbState, size = HeroOrbSize.dp, modifier = Modifier.clickable(onClick = onOrbClick))
                SpeechBubble(
                    text = text,
                    subtext = subtext,
                    textAlign = TextAlign.Center,
                    showTail = true,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 18,
                    cornerRadius = HeroBubbleCornerRadius.dp,
                    contextText = contextText,
                )
            }
        }

        TextLayoutOptions.TOP -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // The TOP layout centres a 40dp orb with a 12dp gap above the tailed bubble. The
                // bubble keeps the default 20-size text and 24dp corners.
                TalkingOrb(state = orbState, size = TopOrbSize.dp, modifier = Modifier.clickable(onClick = onOrbClick))
                Spacer(modifier = Modifier.height(12.dp))
                SpeechBubble(
                    text = text,
                    subtext = subtext,
                    textAlign = TextAlign.Center,
                    showTail = true,
                    modifier = Modifier.fillMaxWidth(),
                    contextText = contextText,
                )
            }
        }

        TextLayoutOptions.LEADING -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The LEADING layout puts a 32dp orb to the left of the bubble. This bubble has no
                // tail, so its square top-start corner points at the orb.
                TalkingOrb(state = orbState, size = LeadingOrbSize.dp, modifier = Modifier.clickable(onClick = onOrbClick))
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f, fill = false) together with wrapContent lets the bubble shrink to fit
                // short text while never growing past the row width left after the orb and the 8dp
                // gap.
                SpeechBubble(
                    text = text,
                    subtext = subtext,
                    textAlign = TextAlign.Start,
                    showTail = false,
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalPadding = 20.dp,
                    wrapContent = true,
                    contextText = contextText,
                )
            }
        }
    }
}

@Composable
private fun SpeechBubble(
    text: String,
    subtext: String?,
    textAlign: TextAlign,
    showTail: Boolean,
    modifier: Modifier = Modifier,
    fontSize: Int = 20,
    cornerRadius: Dp = BubbleCornerRadius.dp,
    horizontalPadding: Dp = 24.dp,
    wrapContent: Boolean = false,
    contextText: String? = null,
) {
    // Without a tail the top-start corner stays square
    val shape = if (showTail) {
        RoundedCornerShape(cornerRadius)
    } else {
        RoundedCornerShape(0.dp, cornerRadius, cornerRadius, cornerRadius)
    }
    // When the bubble wraps its content, the text gets no width constraint, so the card hugs its
    // text instead of filling the row.
    val textModifier = if (wrapContent) Modifier else Modifier.fillMaxWidth()

    Box(modifier = modifier) {
        // An alpha of 0 hides this card but it still takes up layout space. The Box therefore
        // sizes itself to the larger of the two cards, and content below does not shift when the
        // visible text is shorter than contextText.
        if (contextText != null) {
            // Invisible card that reserves room for the context text
            BubbleCard(
                text = contextText,
                subtext = subtext,
                textAlign = textAlign,
                fontSize = fontSize,
                cornerRadius = cornerRadius,
                horizontalPadding = horizontalPadding,
                shape = shape,
                textModifier = textModifier,
                modifier = Modifier.alpha(0f)
            )
        }

        // The visible card is declared after the sizing card, so it is drawn on top of it. This
        // card alone sets the bubble's visible size.
        BubbleCard(
            text = text,
            subtext = subtext,
            textAlign = textAlign,
            fontSize = fontSize,
            cornerRadius = cornerRadius,
            horizontalPadding = horizontalPadding,
            shape = shape,
            textModifier = textModifier,
        )

        if (showTail) {
            // The tail is aligned to the top centre and moved up by its height minus 1dp, which is
            // 10dp. It therefore sits above the card and overlaps the card's edge by 1dp, so no
            // seam shows between tail and card.
            BubbleTail(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = -(BubbleTailHeight - 1).dp),
            )
        }
    }
}
