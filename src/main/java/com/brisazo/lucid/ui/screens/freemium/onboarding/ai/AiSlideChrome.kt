package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

/** Header state for an AI onboarding slide: progress, back action and speaker toggle. */
data class AiSlideChrome(
    val progress: Float,
    val onBack: () -> Unit,
    val showSpeaker: Boolean,
    val voiceIsOn: Boolean,
    val onSpeakerToggle: () -> Unit,
)
