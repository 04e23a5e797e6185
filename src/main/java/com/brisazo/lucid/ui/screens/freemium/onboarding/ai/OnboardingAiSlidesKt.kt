/*
 * Builds the AI-guided onboarding slides, each by filling AiSlideScaffold with a prompt bubble,
 * the shared chrome from AiSlideChrome (progress, back action, speaker toggle) and a
 * slide-specific footer and content. Where a slide depends on a user choice, it collects that
 * view-model flow once and hands the same State to both footer and content, so both read one
 * value. The reminder slide sends its footer button and its content through a single permission
 * lambda. Also here are the selectable voice card and a notification-permission modal whose Allow
 * button carries a bouncing arrow.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.rememberOnboardingInviteShare
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts

@Composable
internal fun AiInviteFriendSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // The share object is remembered here, outside the footer lambda, and passed in, so the footer
    // receives the value remembered at this level.
    val inviteDestination = rememberOnboardingInviteShare(viewModel)
    AiSlideScaffold(
        bubbleText = "Want to invite a friend?",
        layout = TextLayoutOptions.LEADING,
        orbState = orbState,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        footer = {
            AiInviteFriendSlideContent(
                share = inviteDestination,
                viewModel = viewModel,
            )()
        },
        content = {
            AiInviteSlideContent()
        },
    )
}

@Composable
internal fun AiLearningTimeSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // This keeps the State object rather than unwrapping it with by, so footer and content each
    // read the current value themselves when they recompose.
    val selectedLearningTime = viewModel.selectedLearningTime.collectAsStateWithLifecycle()
    AiSlideScaffold(
        bubbleText = "When will you fit learning into your day?",
        layout = TextLayoutOptions.LEADING,
        orbState = orbState,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        footer = {
            AiLearningTimeFooter(
                viewModel = viewModel,
                selected = selectedLearningTime,
            )()
        },
        content = {
            AiLearningTimeContent(
                viewModel = viewModel,
                selected = selectedLearningTime,
            )(this)
        },
    )
}

@Composable
internal fun AiRemindGoalSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    val context = LocalContext.current
    // The launcher may be null, so the permission lambda below must handle that case.
    val launcher by viewModel.requestPermissionLauncher.collectAsStateWithLifecycle()
    // One lambda serves both the footer button and the content, so every path logs the same two
    // events in this order before anything else happens.
    val requestNotificationPermission: () -> Unit = {
        viewModel.track("Goals_OnboardingGoalNotificationScreen_Enable")
        viewModel.track("NotificationPrompt_Start")
        val permissionLauncher = launcher
        if (permissionLauncher != null) {
            viewModel.notificationUtils.requestPermission(permissionLauncher, context)
        } else {
            // With no launcher there is no prompt to show, so the flow moves on past
            // AI_REMIND_GOAL instead of stalling on this slide.
            viewModel.nextPage(OnboardingScreen.AI_REMIND_GOAL)
        }
    }
    AiSlideScaffold(
        bubbleText = "I'll remind you to reach your goal.",
        layout = TextLayoutOptions.LEADING,
        orbState = orbState,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        footer = {
            AiSlideFooter(
                text = "Enable Notifications",
                onClick = requestNotificationPermission,
            )
        },
        content = {
            AiNotificationPermissionContent(
                requestNotificationPermission = requestNotificationPermission,
                viewModel = viewModel,
            )(this)
        },
    )
}

@Composable
internal fun AiSetDailyGoalSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // As on the learning-time slide, one State instance feeds both footer and content so they
    // agree on the selected goal.
    val selectedGoal = viewModel.selectedGoal.collectAsStateWithLifecycle()
    AiSlideScaffold(
        bubbleText = "Set a daily learning goal",
        layout = TextLayoutOptions.LEADING,
        orbState = orbState,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        footer = {
            AiSetDailyGoalFooter(
                viewModel = viewModel,
                selectedGoal = selectedGoal,
            )()
        },
        content = {
            AiSetDailyGoalSlideContent(
                viewModel = viewModel,
                selectedGoal = selectedGoal,
            )(this)
        },
    )
}

/**
 * Draws a fixed-height, tappable card with a shadow, where only the fill colour and the presence
 * of a border depend on isSelected. The orb inside is always IDLE whatever the selection, and
 * children sit at the bottom of the card.
 */
@Composable
internal fun AiVoiceCard(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shadowColor = colorResource(id = R.color.unselected_onboarding_shadow)
    Column(
        modifier = modifier
            .advancedShadow(
                color = shadowColor,
                alpha = 0.10f,
                shadowRadius = 8.dp,
                offsetX = 3.dp,
                offsetY = 1.dp,
            )
            .background(
                color = colorResource(
                    id = if (isSelected) {
                        R.color.imprint_selected_onboarding_item
                    } else {
                        R.color.white_m
                    },
                ),
                shape = RoundedCornerShape(8.dp),
            )
            .then(
                if (isSelected) {
                    Modifier.border(
                        width = 1.dp,
                        color = colorResource(R.color.imprint_selected_onboarding_itemBorder),
                        shape = RoundedCornerShape(8.dp),
                    )
                } else {
                    Modifier
                },
            )
            .height(119.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom,
    ) {
        TalkingOrb(
            size = 35.dp,
            state = OrbAnimationState.IDLE,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = label,
            color = colorResource(R.color.imprint_black),
            fontSize = 16.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
        )
    }
}

/**
 * Voice state and the selected voice are collected here for the content, while the speaker control
 * uses chrome.voiceIsOn and the footer builds from the view model alone.
 */
@Composable
internal fun AiVoiceSelectionSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    val voiceIsOn = viewModel.voiceIsOn.collectAsStateWithLifecycle()
    val selectedVoice = viewModel.selectedAiVoice.collectAsStateWithLifecycle()

    AiSlideScaffold(
        bubbleText = stringResource(R.string.onboarding_voice_selection_question),
        layout = TextLayoutOptions.LEADING,
        orbState = orbState,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        contextText = "Turn up your volume if you can't hear me.",
        footer = {
            AiSlideFooterContent(viewModel = viewModel)()
        },
        content = {
            AiVoiceSelectionSlideContent(
                viewModel = viewModel,
                selectedVoice = selectedVoice,
                voiceIsOn = voiceIsOn,
            )(this)
        },
    )
}

/**
 * Runs an endless animation of the x offset from 0 to -8 over 650 ms, then back again because of
 * RepeatMode.Reverse, so one full bounce takes 1300 ms and the arrow moves at most 8dp left of
 * where its modifier places it.
 */
@Composable
private fun BouncingArrowAtAllow(
    modifier: Modifier = Modifier,
) {
    val transition = rememberInfiniteTransition(label = "allowArrowBounce")
    val offsetX by transition.animateFloat(
        initialValue = 0f,
        targetValue = -8f,
        animationSpec = infiniteRepeatable(
            animation = tween(650),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "allowArrowOffsetX",
    )

    Image(
        painter = painterResource(id = R.drawable.ic_arrow_up),
        contentDescription = null,
        modifier = modifier
            .offset(x = offsetX.dp)
            .size(ModalArrowWidth)
            .graphicsLayer(rotationZ = -90f),
        colorFilter = ColorFilter.tint(colorResource(id = R.color.blue_m)),
    )
}

/**
 * Builds a pill-shaped button. RoundedCornerShape(50) is a 50 percent corner, so at 48dp height
 * each end is a 24dp radius half-circle; taps give no ripple.
 */
@Composable
private fun ModalButton(
    label: String,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .height(ModalButtonHeight)
            .background(backgroundColor, RoundedCornerShape(50))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 14.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
        )
    }
}

@Composable
internal fun NotificationPermissionModal(
    onAllowClick: () -> Unit,
    onDontAllowClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding here is the same constant the arrow offset uses below, so the two
    // must stay linked.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.gray_t1),
                shape = RoundedCornerShape(24.dp),
            )
            .padding(horizontal = ModalHorizontalPadding, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_bell),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.slate_s)),
        )
        // Only the middle span is bold; the text before and after keeps the normal weight.
        Text(
            text = buildAnnotatedString {
                append("Allow ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("Brightpage")
                }
                append(" to send you notifications?")
            },
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 17.getNonScaledSp(),
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center,
        )
        // A Box lets the arrow overlay the full-width Allow button instead of taking layout space
        // beside it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            ModalButton(
                label = "Allow",
                backgroundColor = colorResource(R.color.imprint_black),
                textColor = colorResource(R.color.white_m),
                onClick = onAllowClick,
                modifier = Modifier.fillMaxWidth(),
            )
            // The arrow is end-aligned inside a Box that ends 24dp in from the modal edge.
            // Shifting it by 14 + 24 = 38dp moves its 28dp-wide body so its centre lands on the
            // modal's outer right edge, and the bounce pulls it up to 8dp back inward.
            BouncingArrowAtAllow(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .offset(x = ModalArrowWidth / 2 + ModalHorizontalPadding),
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        ModalButton(
            label = "Don't allow",
            backgroundColor = colorResource(R.color.gray_m),
            textColor = colorResource(R.color.slate_t2),
            onClick = onDontAllowClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Used for both the arrow size and its offset, so changing it moves the arrow's resting centre as
 * well.
 */
private val ModalArrowWidth = 28.dp
private val ModalButtonHeight = 48.dp
/**
 * Shared by the modal's horizontal padding and the arrow offset; the two must change together to
 * keep the arrow centred on the modal edge.
 */
private val ModalHorizontalPadding = 24.dp
