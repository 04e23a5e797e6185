package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

/** What the talking orb shows: still, warming up, speaking, or closing the narration. */
enum class OrbAnimationState { IDLE, PLAYING, TALKING, FINISHING }

/** Where the narration was switched on or off; wireValue is the analytics "source". */
enum class AudioToggleSource(val wireValue: String) {
    TOP_BAR("top_bar"),
    VOICE_SLIDE("voice_slide")
}

/** The narration voices; voiceId is the suffix of the bundled `onboarding_audio` clips. */
enum class AiVoice(val voiceId: String, val displayName: String) {
    DEEP("deep", "Deep")
}

/** How a slide's orb and speech bubble are laid out: a large centred orb, a small one on top, or beside the text. */
enum class TextLayoutOptions { HERO, TOP, LEADING }
