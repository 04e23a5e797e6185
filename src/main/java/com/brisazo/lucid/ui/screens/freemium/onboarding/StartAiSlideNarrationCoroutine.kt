package com.brisazo.lucid.ui.screens.freemium.onboarding

import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OrbAnimationState
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.getAudioFileBaseName
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import kotlinx.coroutines.delay

/**
 * After a short lead-in the orb switches to `.playing`; it switches to `.finishing` once the
 * narration completes, or after a fixed wait when voice is off or the slide has no audio.
 */
internal suspend fun OnboardingFreemiumViewModel.startAiSlideNarration(screen: OnboardingScreen) {
    delay(500)
    _orbAnimationState.value = OrbAnimationState.PLAYING

    // Both branches set FINISHING and then call onAiSlideAudioDidFinish, in that order. The audio
    // path does this from onComplete.
    if (voiceIsOn.value && getAudioFileBaseName(screen) != null) {
        aiOnboardingAudioPlayer.play(
            context = context,
            screen = screen,
            voice = narrationVoice,
            onComplete = {
                _orbAnimationState.value = OrbAnimationState.FINISHING
                onAiSlideAudioDidFinish(screen)
            },
        )
    } else {
        // Here the slide finishes 4 s after the start: a 0.5 s lead-in plus 3.5 s.
        delay(3500)
        _orbAnimationState.value = OrbAnimationState.FINISHING
        onAiSlideAudioDidFinish(screen)
    }
}
