/*
 * Maps each AI onboarding screen to the base name of its guide-voice clip, and returns null for
 * any other screen. OnboardingAudioPlayer.play appends an underscore, the voice's voiceId and
 * ".mp3", then opens that file under the onboarding_audio assets. A null name makes play call
 * onComplete at once, so those screens never wait on audio.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

/**
 * Base filename (without `_<voice>.mp3` suffix) of the bundled audio clip for this
 * onboarding screen, or `null` if no clip is bundled.
 */
val OnboardingScreen.audioFileBaseName: String?
    get() =
        when (this) {
            // With a voiceId of "x", this screen loads onboarding_audio/AIOnboarding_Slide1_x.mp3.
            OnboardingScreen.AI_WELCOME_ORB -> "AIOnboarding_Slide1"
            OnboardingScreen.AI_WHAT_TO_FOCUS_ON -> "AIOnboarding_Slide2"
            OnboardingScreen.AI_HEAR_ABOUT_IMPRINT -> "AIOnboarding_Slide3"
            OnboardingScreen.AI_AGE_SURVEY -> "AIOnboarding_Slide4"
            OnboardingScreen.AI_GENDER_SURVEY -> "AIOnboarding_Slide5"
            // The voice-preview sample for this slide has its own base name,
            // VOICE_PREVIEW_BASE_NAME in the player, and is not resolved here.
            OnboardingScreen.AI_VOICE_SELECTION -> "AIOnboarding_Slide6"
            OnboardingScreen.AI_VISUAL_COURSES -> "AIOnboarding_Slide7"
            OnboardingScreen.AI_LESSONS_DESIGNED -> "AIOnboarding_Slide8"
            OnboardingScreen.AI_ASK_ANYTHING -> "AIOnboarding_Slide9"
            OnboardingScreen.AI_APPLY_LEARNING -> "AIOnboarding_Slide10"
            OnboardingScreen.AI_MAKE_CONNECTIONS -> "AIOnboarding_Slide11"
            OnboardingScreen.AI_BUILD_PLAN -> "AIOnboarding_Slide12"
            OnboardingScreen.AI_WHICH_TOPICS -> "AIOnboarding_Slide13"
            // All topic screens share the Slide14 prefix and add a topic suffix, so each topic
            // gets its own clip file.
            OnboardingScreen.AI_TOPIC_MONEY_FINANCE -> "AIOnboarding_Slide14_Finance"
            OnboardingScreen.AI_TOPIC_PERSONAL_DEVELOPMENT -> "AIOnboarding_Slide14_PersonalDevelopment"
            OnboardingScreen.AI_TOPIC_CAREER_BUSINESS -> "AIOnboarding_Slide14_CareerBusiness"
            OnboardingScreen.AI_TOPIC_PHILOSOPHY -> "AIOnboarding_Slide14_Philosophy"
            OnboardingScreen.AI_TOPIC_PSYCHOLOGY -> "AIOnboarding_Slide14_Psychology"
            OnboardingScreen.AI_TOPIC_HISTORY -> "AIOnboarding_Slide14_History"
            OnboardingScreen.AI_TOPIC_SCIENCE_TECHNOLOGY -> "AIOnboarding_Slide14_ScienceTech"
            OnboardingScreen.AI_TOPIC_HEALTH_WELLNESS -> "AIOnboarding_Slide14_HealthWellness"
            OnboardingScreen.AI_TOPIC_ART -> "AIOnboarding_Slide14_Art"
            OnboardingScreen.AI_TOPIC_PARENTING -> "AIOnboarding_Slide14_Parenting"
            OnboardingScreen.AI_TOP_EDUCATORS -> "AIOnboarding_Slide15"
            OnboardingScreen.AI_COMMUNITY_REVIEWS -> "AIOnboarding_Slide16"
            OnboardingScreen.AI_SET_DAILY_GOAL -> "AIOnboarding_Slide17"
            OnboardingScreen.AI_REMIND_GOAL -> "AIOnboarding_Slide18"
            OnboardingScreen.AI_INVITE_FRIEND -> "AIOnboarding_Slide19"
            OnboardingScreen.AI_LEARNING_TIME -> "AIOnboarding_Slide20"
            // The "All set" clip (Slide22) is not reached through this mapping;
            // OnboardingAudioPlayer.playAllSet builds its name from its own constant.
            OnboardingScreen.AI_CREATE_PLAN -> "AIOnboarding_Slide21"
            else -> null
        }
