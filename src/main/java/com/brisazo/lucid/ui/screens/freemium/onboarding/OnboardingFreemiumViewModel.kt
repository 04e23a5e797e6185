/*
 * Runs the onboarding flow as a ViewModel. It picks one of three ordered page lists from the A/B
 * test flags and moves a single current-screen StateFlow forward and back through that list,
 * skipping subtopic pages whose main topic was not chosen. It also publishes progress and a
 * one-shot finish flag. Selection methods update their own StateFlows and send select, deselect
 * and submit events through the analytics manager, and submitted answers collect in a map that
 * finishOnboarding uploads for the signed-in user. On AI slides, each appearance starts narration
 * or a silent orb timeline in one cancellable job, and slides in the auto-advance set move on only
 * once both content and audio report finished for the still-current screen. Recommendations come
 * from a round-robin over genres, and map interest is stored in preferences and pushed through the
 * user repository on the injected appScope.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.braze.BrazeManager
import app.learningpath.LearningPaths
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiOnboardingQuestions
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiVoice
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AudioToggleSource
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAudioPlayer
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingTopicCatalog
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OrbAnimationState
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.audioFileBaseName
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.Genre
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeOption
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.happinessMapRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.kaagMapRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.onboardingRecommendations
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.psychMapRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.quickReadRecommendations
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.visualGuideRecommendations
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem
import com.brisazo.lucid.ui.screens.onboarding.OnboardingAnswersUploader
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.ui.screens.onboarding.TopicItem
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * notificationUtils is the only dependency left public, so screens can reach the permission helper
 * through this ViewModel.
 */
class OnboardingFreemiumViewModel(
    private val context: Context,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val brazeManager: BrazeManager,
    private val sharedPref: ImprintPreferences,
    private val goalsRepository: GoalsRepository,
    private val appScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val contentNodeRepository: ContentNodeRepository,
    private val savedBooksRepository: SavedBooksRepository,
    private val onboardingRepository: OnboardingAnswersUploader,
    val notificationUtils: NotificationPermissionHelper,
    private val abTestManager: ABTestManager,
    private val aiOnboardingAudioPlayer: OnboardingAudioPlayer
) : ViewModel() {

    /**
     * Guards Onboarding_Questions_Start so it fires once per ViewModel, even when the welcome orb
     * slide appears again after the user goes back.
     */
    private var didTrackAiQuestionsStart = false
    /**
     * Same once-per-ViewModel guard for the Onboarding_AudioStatus event.
     */
    private var didTrackAudioStatusAtStart = false
    /**
     * Set when the current AI slide's visual content reports finished, and reset each time a slide
     * appears. Auto-advance needs both this flag and slideAudioDidFinish.
     */
    private var slideContentDidFinish = false
    /**
     * Set when narration or the silent timeline ends, and reset whenever narration restarts. A
     * slide replayed from the top bar therefore has to finish its audio again before it can
     * advance.
     */
    private var slideAudioDidFinish = false
    /**
     * At most one narration coroutine is held here. Every restart cancels the previous job before
     * launching a new one, and onCleared and onAiCreatePlanDidFinish cancel it too.
     */
    private var orbSequenceJob: Job? = null

    /**
     * All three page lists start with this screen, so navigation and progress begin at index 0.
     */
    private val _currentScreen = MutableStateFlow(OnboardingScreen.STARTING_SLIDE_REVAMPED)
    val currentScreen: StateFlow<OnboardingScreen> = _currentScreen

    /**
     * One-shot flag. nextPage sets it to true on reaching FINISH, and the screen calls
     * consumeFinishEvent after reacting so the flag does not fire again.
     */
    private val _finish = MutableStateFlow(false)
    val finish: StateFlow<Boolean> = _finish

    /**
     * Fraction of the active page list, computed as (index + 1) / size after each move. It stays 0
     * until the first navigation.
     */
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress

    // AI onboarding state
    private val _selectedAiSubtopics = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    /**
     * Keyed by main topic id, with each value listing chosen subtopic ids. toggleAiSubtopic
     * assigns a fresh map each time, so collectors see a new value.
     */
    val selectedAiSubtopics: StateFlow<Map<String, List<String>>> = _selectedAiSubtopics

    private val _selectedAiFocus = MutableStateFlow<String?>(null)
    val selectedAiFocus: StateFlow<String?> = _selectedAiFocus

    /**
     * Narration is on by default. Turning it off stops playback at once and, through
     * aiSlideAutoAdvances, stops AI slides from advancing by themselves.
     */
    private val _voiceIsOn = MutableStateFlow(true)
    val voiceIsOn: StateFlow<Boolean> = _voiceIsOn

    /**
     * Null until the user picks a voice. Until then playback and the closing clip use
     * AiVoice.DEEP.
     */
    private val _selectedAiVoice = MutableStateFlow<AiVoice?>(null)
    val selectedAiVoice: StateFlow<AiVoice?> = _selectedAiVoice

    private val _orbAnimationState = MutableStateFlow(OrbAnimationState.IDLE)
    val orbAnimationState: StateFlow<OrbAnimationState> = _orbAnimationState

    /**
     * Latest answer text per AI question card id. trackAiSelectionChange stores it sorted and
     * comma-joined, and trackSubmitAnswer stores the normalized form. previousPage submits it when
     * leaving a card backwards.
     */
    private val aiAnalyticsAnswers = mutableMapOf<String, String>()

    // Every answer submitted on the way, by card id; uploaded when onboarding finishes.
    private val submittedAnswers = mutableMapOf<String, String>()

    /**
     * The third argument is the category id that setOnboardSelectedCategories stores and
     * getBookRecommendations maps to a Genre. Economics and Business share id 4. Names containing
     * a newline are flattened to spaces before tracking.
     */
    val topics: List<TopicItem> = listOf(
        TopicItem("History", R.drawable.history, 9),
        TopicItem("Philosophy", R.drawable.philosophy, 8),
        TopicItem("Science &\nTechnology", R.drawable.science_technology, 2),
        TopicItem("Productivity", R.drawable.productivity, 3),
        TopicItem("Economics", R.drawable.economics, 4),
        TopicItem("Psychology", R.drawable.psychology, 1),
        TopicItem("Business", R.drawable.business, 4),
        TopicItem("Leadership", R.drawable.leadership, 7),
        TopicItem("Self-Help", R.drawable.self_help, 0),
        TopicItem("Health &\nWellness", R.drawable.health_wellness, 6)
    )

    private val _selectedTopics = MutableStateFlow<List<TopicItem>>(emptyList())
    val selectedTopics: StateFlow<List<TopicItem>> = _selectedTopics

    private val _selectedGoal = MutableStateFlow<GoalsRepository.Goal?>(null)
    val selectedGoal: StateFlow<GoalsRepository.Goal?> = _selectedGoal

    private val _selectedLearningTime = MutableStateFlow<LearningTimeOption?>(null)
    val selectedLearningTime: StateFlow<LearningTimeOption?> = _selectedLearningTime

    /**
     * A null goal is ignored. On the AI daily-goal screen the change is tracked as a single-select
     * replacement, so the old goal is reported as deselected. On any other screen it is tracked
     * against the SET_GOAL_2 card with its localized question text.
     */
    fun selectGoal(goal: GoalsRepository.Goal?) {
        if (goal != null) {
            val previousTitle = _selectedGoal.value?.firebaseName
            _selectedGoal.value = goal
            val screen = if (currentScreen.value == OnboardingScreen.AI_SET_DAILY_GOAL)
                OnboardingScreen.AI_SET_DAILY_GOAL else OnboardingScreen.SET_GOAL_2
            if (screen == OnboardingScreen.AI_SET_DAILY_GOAL) {
                trackAiSelectionChange(
                    screen = screen,
                    previous = previousTitle?.let { listOf(it) } ?: emptyList(),
                    selected = listOf(goal.firebaseName),
                    isSingleSelectReplacement = true
                )
            } else {
                val eventText = goal.firebaseName
                // A screen without a text resource sends an empty question text.
                val questionText = screen.screenText?.let { context.getString(it) } ?: ""
                trackSelectOrDeselect("Onboarding_Questions_SelectAnswer", screen.trackingName, questionText, eventText)
            }
        }
    }

    /**
     * The flag changes before the event is sent. Turning it off stops the player, while turning it
     * on starts nothing unless the next condition holds.
     */
    fun setVoiceIsOn(on: Boolean, source: AudioToggleSource) {
        _voiceIsOn.value = on
        if (!on) {
            aiOnboardingAudioPlayer.stop()
        }
        mixpanelAnalyticsManager.trackEventWithParams(
            "Onboarding_AudioToggled",
            mapOf("is_on" to on, "source" to source.wireValue)
        )
        val slide = currentScreen.value
        // Only the top-bar toggle restarts narration, and only on a slide that has an audio file.
        // Other sources just flip the flag, and the slide stays silent until narration next
        // starts.
        if (on && source == AudioToggleSource.TOP_BAR && slide.audioFileBaseName != null) {
            startAiSlideNarration(slide)
        }
    }

    /**
     * Records and tracks the choice without playing anything. previewAiVoice plays a sample
     * without changing the selection.
     */
    fun selectAiVoice(voice: AiVoice) {
        _selectedAiVoice.value = voice
        mixpanelAnalyticsManager.trackEventWithParams(
            "Onboarding_VoiceSelected",
            mapOf("voice_id" to voice.voiceId, "voice_title" to voice.displayName)
        )
    }

    fun previewAiVoice(voice: AiVoice) {
        aiOnboardingAudioPlayer.playVoicePreview(context, voice)
    }

    /**
     * Called by the UI each time an AI slide is shown. It clears some stored answers, tracks the
     * start of the questions once, resets the content flag and restarts narration for this slide.
     */
    fun onAiSlideAppeared(screen: OnboardingScreen) {
        if (setOf(
                OnboardingScreen.AI_HEAR_ABOUT_IMPRINT,
                OnboardingScreen.AI_AGE_SURVEY,
                OnboardingScreen.AI_GENDER_SURVEY,
                OnboardingScreen.AI_CREATE_PLAN
            ).contains(screen)
        ) {
            // These four cards lose any stored answer each time they appear, so a value from an
            // earlier visit is not submitted again on a backward move.
            aiAnalyticsAnswers.remove(screen.trackingName)
        }

        if (screen == OnboardingScreen.AI_WELCOME_ORB && !didTrackAiQuestionsStart) {
            didTrackAiQuestionsStart = true
            track("Onboarding_Questions_Start")
        }

        // Content must report finished again for the new slide. The audio flag is reset inside
        // startAiSlideNarration, so both conditions start over together.
        slideContentDidFinish = false
        startAiSlideNarration(screen)
    }

    /**
     * A report for a slide that is no longer current is dropped, so a late callback after the user
     * has moved on cannot advance the wrong page.
     */
    fun onAiSlideContentDidFinish(screen: OnboardingScreen) {
        if (currentScreen.value != screen) return
        slideContentDidFinish = true
        checkAiAutoAdvance(screen)
    }

    /**
     * Called by the UI and also by the player's onComplete and by the silent timeline. The same
     * current-screen guard applies.
     */
    fun onAiSlideAudioDidFinish(screen: OnboardingScreen) {
        if (currentScreen.value != screen) return
        slideAudioDidFinish = true
        checkAiAutoAdvance(screen)
    }

    /**
     * Sends the voice state once per ViewModel. The volume string simply mirrors is_on.
     */
    fun trackAiOnboardingAudioStatusAtStart() {
        if (didTrackAudioStatusAtStart) return
        didTrackAudioStatusAtStart = true
        val isOn = voiceIsOn.value
        mixpanelAnalyticsManager.trackEventWithParams(
            "Onboarding_AudioStatus",
            mapOf(
                "is_on" to isOn,
                "volume" to if (isOn) "volume_on" else "volume_off"
            )
        )
    }

    /**
     * Cancels the narration job and stops the player so no audio keeps playing after the screen is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        orbSequenceJob?.cancel()
        aiOnboardingAudioPlayer.stop()
    }

    /**
     * Resets the audio flag and the orb, stops any playing clip and cancels the previous job
     * before launching, so two slides never narrate at once. Calling it again for the same slide
     * restarts from the beginning.
     */
    private fun startAiSlideNarration(slide: OnboardingScreen) {
        slideAudioDidFinish = false
        _orbAnimationState.value = OrbAnimationState.IDLE
        aiOnboardingAudioPlayer.stop()
        orbSequenceJob?.cancel()
        orbSequenceJob = viewModelScope.launch {
            // A slide without an audio file keeps the orb IDLE and starts no playback.
            if (slide.audioFileBaseName == null) {
                if (slideContentDidFinish && currentScreen.value == slide) {
                    checkAiAutoAdvance(slide)
                }
                return@launch
            }
            // PLAYING is set first and then replaced by TALKING, either at once when voice is on
            // or after the 500 ms lead-in in the silent path.
            _orbAnimationState.value = OrbAnimationState.PLAYING
            if (voiceIsOn.value) {
                _orbAnimationState.value = OrbAnimationState.TALKING
                // Falls back to AiVoice.DEEP when no voice has been chosen, the same default used
                // by narrationVoice.
                // If playback cannot start, the player completes at once, so the slide does not
                // wait for a callback that never comes.
                aiOnboardingAudioPlayer.play(
                    context = context,
                    voice = selectedAiVoice.value ?: AiVoice.DEEP,
                    screen = slide,
                    onComplete = { onAiSlideAudioDidFinish(slide) }
                )
            } else {
                // Silent timeline: the orb shows PLAYING for 500 ms and TALKING for 3500 ms, then
                // the audio is reported finished 4 seconds after start. Because delay is
                // cancellable, a newer narration cancels this job and the stale report never
                // arrives.
                _orbAnimationState.value = OrbAnimationState.PLAYING
                delay(500)
                _orbAnimationState.value = OrbAnimationState.TALKING
                delay(3500)
                onAiSlideAudioDidFinish(slide)
            }
        }
    }

    /**
     * Public so the UI can ask whether a slide will move on by itself. It is true only with voice
     * on and for the five slides in autoAdvanceAiSlides.
     */
    fun aiSlideAutoAdvances(screen: OnboardingScreen): Boolean {
        return voiceIsOn.value && screen in autoAdvanceAiSlides
    }

    /**
     * Called from both finish callbacks. Whichever callback arrives second, with the slide still
     * current, calls nextPage with the slide as the expected screen.
     */
    private fun checkAiAutoAdvance(slide: OnboardingScreen) {
        if (!aiSlideAutoAdvances(slide)) return
        if (slide in autoAdvanceAiSlides &&
            slideAudioDidFinish &&
            slideContentDidFinish &&
            currentScreen.value == slide
        ) {
            nextPage(slide)
        }
    }

    // Selected category IDs (from onboarding topic selection screen)
    private val selectedCategories: List<Int>
        get() = sharedPref.getOnboardSelectedCategories()

    /**
     * Held as a StateFlow so the activity can register its launcher and permission screens can
     * pick it up later. It stays null until setupRequestPermissionLauncher runs.
     */
    private val _requestPermissionLauncher = MutableStateFlow<ActivityResultLauncher<String>?>(null)
    val requestPermissionLauncher: StateFlow<ActivityResultLauncher<String>?> = _requestPermissionLauncher

    fun setupRequestPermissionLauncher(launcher: ActivityResultLauncher<String>) {
        _requestPermissionLauncher.value = launcher
    }

    /**
     * Common shape for the map recommendations and learning paths listed in courses. author is
     * null for learning paths.
     */
    data class ChooseableItem(
        val nodeId: String,
        val title: String,
        val author: String?,
        val image: Int
    )

    /**
     * Shuffled once, on first access, so the order stays the same for the rest of this ViewModel.
     * selectLearningPath and setLearningPath look paths up by id, not by position.
     */
    internal val learningPaths: List<OnboardingLearningPathOption> by lazy {
        onboardingLearningPathOptions.shuffled()
    }

    private val _selectedLearningPath = MutableStateFlow<String?>(null)
    val selectedLearningPath: StateFlow<String?> = _selectedLearningPath

    /**
     * Built lazily once. The three map recommendations come first, followed by every learning path
     * except ids "8" and "4", with each path's mapId used as its node id.
     */
    val courses: List<ChooseableItem> by lazy {
        val paths = LearningPaths.learningPaths
            .filter { it.id != "8" && it.id != "4" } // Exclude specific paths
            .map { learningPath ->
                ChooseableItem(
                    nodeId = learningPath.mapId,
                    title = learningPath.title,
                    author = null,
                    image = learningPath.imageCurrentlyReading
                )
            }

        val maps = listOf(
            psychMapRecommendation,
            kaagMapRecommendation,
            happinessMapRecommendation
        ).map { map ->
            ChooseableItem(
                nodeId = map.nodeId,
                title = map.title,
                author = map.author,
                image = map.image
            )
        }

        maps + paths
    }

    val visualGuides: List<OnboardingRecommendation> by lazy {
        visualGuideRecommendations
    }

    val quickReads: List<OnboardingRecommendation> by lazy {
        quickReadRecommendations
    }

    /**
     * Order is randomized once per ViewModel. Selections store the string ids, so the shuffle
     * never affects saved state.
     */
    val mainTopics = listOf(
        SelectableTopicItem("money_finance", "Money & Finance"),
        SelectableTopicItem("personal_development", "Personal Development"),
        SelectableTopicItem("career_business", "Career & Business"),
        SelectableTopicItem("philosophy", "Philosophy"),
        SelectableTopicItem("psychology", "Psychology"),
        SelectableTopicItem("history", "History"),
        SelectableTopicItem("science_technology", "Science & Technology"),
        SelectableTopicItem("health_wellness", "Health & Wellness"),
        SelectableTopicItem("art", "Art")
    ).shuffled()

    /**
     * Each subtopic list is shuffled once at construction in the same way. The toggle methods
     * store only the ids.
     */
    val moneyFinanceSubtopics = listOf(
        SelectableTopicItem("grow_wealth", "Grow wealth through personal finance"),
        SelectableTopicItem("invest", "Invest like a fund manager"),
        SelectableTopicItem("psychology_money", "Apply the psychology of money"),
        SelectableTopicItem("debt_free", "Become debt-free"),
        SelectableTopicItem("financial_habits", "Build better financial habits")
    ).shuffled()

    val personalDevelopmentSubtopics = listOf(
        SelectableTopicItem("high_achiever", "Adopt habits of high achievers"),
        SelectableTopicItem("procrastination", "Combat procrastination"),
        SelectableTopicItem("time_management", "Manage time effectively"),
        SelectableTopicItem("meaning_joy", "Find meaning and joy"),
        SelectableTopicItem("resilience", "Build resilience")
    ).shuffled()

    val careerBusinessSubtopics = listOf(
        SelectableTopicItem("business_fundamentals", "Evaluate business fundamentals"),
        SelectableTopicItem("innovate_business", "Innovate in business"),
        SelectableTopicItem("lead_teams", "Lead successful teams"),
        SelectableTopicItem("tough_conversations", "Navigate tough conversations"),
        SelectableTopicItem("work_productivity", "Maximize work productivity"),
        SelectableTopicItem("economic_policy", "Analyze economic policy")
    ).shuffled()

    val philosophySubtopics = listOf(
        SelectableTopicItem("personal_philosophy", "Craft your personal philosophy"),
        SelectableTopicItem("stoicism", "Overcome adversity with Stoicism"),
        SelectableTopicItem("relationship_issues", "Navigate relationship issues"),
        SelectableTopicItem("ancient_wisdom", "Relieve anxiety with ancient wisdom"),
        SelectableTopicItem("happiness", "Reflect on your happiness"),
        SelectableTopicItem("ethics", "Make better decisions with ethics")
    ).shuffled()

    val psychologySubtopics = listOf(
        SelectableTopicItem("connections", "Make new connections"),
        SelectableTopicItem("relationships", "Build meaningful relationships"),
        SelectableTopicItem("persuade", "Persuade more effectively"),
        SelectableTopicItem("happier_life", "Live a happier life"),
        SelectableTopicItem("human_behavior", "Decode human behavior"),
        SelectableTopicItem("smarter_decisions", "Make smarter decisions")
    ).shuffled()

    val historySubtopics = listOf(
        SelectableTopicItem("humanity_impact", "Examine humanity's impact on earth"),
        SelectableTopicItem("early_civilization", "Explore the rise of early civilization"),
        SelectableTopicItem("american_history", "Critique American history"),
        SelectableTopicItem("greece_rome", "Study ancient Greece and Rome"),
        SelectableTopicItem("influential_texts", "Analyze History's most influential texts"),
        SelectableTopicItem("patterns_lessons", "Uncover patterns and lessons from history")
    ).shuffled()

    val scienceTechnologySubtopics = listOf(
        SelectableTopicItem("age_of_ai", "Succeed in the age of AI"),
        SelectableTopicItem("universe", "Explore the universe"),
        SelectableTopicItem("everyday_science", "Grasp everyday science"),
        SelectableTopicItem("technology", "Keep up with technology"),
        SelectableTopicItem("scientific_thinking", "Practice scientific thinking"),
        SelectableTopicItem("healthier_science", "Live healthier with science")
    ).shuffled()

    val healthWellnessSubtopics = listOf(
        SelectableTopicItem("mindfulness", "Exercise mindfulness"),
        SelectableTopicItem("sleep", "Improve your sleep"),
        SelectableTopicItem("trauma", "Understand and heal trauma"),
        SelectableTopicItem("mental_strength", "Grow mental strength"),
        SelectableTopicItem("eat_healthier", "Eat healthier"),
        SelectableTopicItem("relationship_intimacy", "Cultivate relationship intimacy")
    ).shuffled()

    /**
     * Ids from mainTopics, capped at 5 by toggleMainTopic. They decide which subtopic screens
     * navigation skips, which genres feed the skills recommendations and which maps
     * finishOnboarding stores.
     */
    private val _selectedMainTopics = MutableStateFlow<List<String>>(emptyList())
    val selectedMainTopics: StateFlow<List<String>> = _selectedMainTopics

    /**
     * The skills flow keeps a separate list per category. Each list changes only through its own
     * toggle method, which neither tracks the change nor limits the count.
     */
    private val _selectedMoneyFinanceSubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedMoneyFinanceSubtopics: StateFlow<List<String>> = _selectedMoneyFinanceSubtopics

    private val _selectedPersonalDevSubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedPersonalDevSubtopics: StateFlow<List<String>> = _selectedPersonalDevSubtopics

    private val _selectedCareerBusinessSubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedCareerBusinessSubtopics: StateFlow<List<String>> = _selectedCareerBusinessSubtopics

    private val _selectedPhilosophySubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedPhilosophySubtopics: StateFlow<List<String>> = _selectedPhilosophySubtopics

    private val _selectedPsychologySubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedPsychologySubtopics: StateFlow<List<String>> = _selectedPsychologySubtopics

    private val _selectedHistorySubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedHistorySubtopics: StateFlow<List<String>> = _selectedHistorySubtopics

    private val _selectedScienceTechSubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedScienceTechSubtopics: StateFlow<List<String>> = _selectedScienceTechSubtopics

    private val _selectedHealthWellnessSubtopics = MutableStateFlow<List<String>>(emptyList())
    val selectedHealthWellnessSubtopics: StateFlow<List<String>> = _selectedHealthWellnessSubtopics

    fun enableGoalNotifications() {
        goalsRepository.setIsGoalNotificationEnabled(true)
    }

    /**
     * The AI test wins over the skills test when both flags are set. The list is re-read on every
     * navigation call, and the current position is found by screen rather than by stored index.
     */
    private fun currentOnboardingPages(): List<OnboardingScreen> {
        return when {
            abTestManager.isInAiOnboardingTest() -> orderedAiOnboardingPages
            abTestManager.isInSkillsOnboardingTest() -> orderedSkillsOnboardingPages
            else -> orderedOnboardingPages
        }
    }

    /**
     * Moves to the next page that is not skipped. If the current screen is not in the list,
     * indexOf gives -1 and the target becomes index 0. For example, in the skills flow with only
     * "history" chosen, leaving WHICH_TOPICS_INTEREST_YOU (index 7) skips indexes 8 to 12 and
     * lands on HISTORY_TOPICS at index 13.
     */
    fun nextPage(from: OnboardingScreen? = null, beforeAdvance: () -> Unit = {}) {
        val pages = currentOnboardingPages()
        var index = pages.indexOf(currentScreen.value) + 1
        while (index < pages.size && shouldSkipSubtopicScreen(pages[index])) {
            index++
        }
        // Nothing happens past the last page, such as when the user is already on FINISH.
        if (index < 0 || index >= pages.size) return
        val next = pages[index]
        // The target is handed to advanceOnboardingPage together with from as the expected screen.
        // The steps after this call run only when it returns true.
        val advanced = advanceOnboardingPage(
            currentScreen = _currentScreen,
            expectedScreen = from,
            nextScreen = next,
            onAdvance = { completed ->
                beforeAdvance()
                if (completed in aiInformationalSlides) {
                    // Informational AI slides have no answer, so leaving one submits an empty
                    // answer. AI_CREATE_PLAN is the exception and submits "viewed". Voice
                    // selection also submits an empty answer, since selectAiVoice tracks the
                    // chosen voice separately.
                    trackSubmitAnswer(
                        completed.trackingName,
                        completed.screenText,
                        if (completed == OnboardingScreen.AI_CREATE_PLAN) "viewed" else ""
                    )
                } else if (completed == OnboardingScreen.AI_VOICE_SELECTION) {
                    trackSubmitAnswer(completed.trackingName, completed.screenText, "")
                }
            }
        )
        if (advanced) {
            if (currentScreen.value == OnboardingScreen.PERSONALIZING_EXPERIENCE &&
                abTestManager.isInSkillsOnboardingTest()
            ) {
                // In the skills flow, arriving at PERSONALIZING_EXPERIENCE stores the recommended
                // maps as interests before the final screens.
                saveSkillsOnboardingRecommendationsForMapboarding()
            }
            // Reaching FINISH raises the one-shot finish flag in the same call.
            if (currentScreen.value == OnboardingScreen.FINISH) {
                finish()
            }
            // Progress is recomputed from the screen now current. For example, arriving at index
            // 13 of the 28 skills pages gives 14 / 28 = 0.5.
            _progress.value = (pages.indexOf(currentScreen.value) + 1f) / pages.size
        }
    }

    /**
     * Walks backwards over skipped subtopic screens. At the first page, or for a screen not in the
     * list (indexOf gives -1, so the target is -2), nothing happens.
     */
    fun previousPage() {
        val pages = currentOnboardingPages()
        var index = pages.indexOf(currentScreen.value) - 1
        while (index >= 0 && shouldSkipSubtopicScreen(pages[index])) {
            index--
        }
        if (index < 0) return
        val current = currentScreen.value
        // Leaving an AI question card backwards submits its stored answer, or an empty one, so
        // analytics reflect what was chosen when the user left the card.
        if (current.trackingName in AiOnboardingQuestions.questionText) {
            trackSubmitAnswer(current.trackingName, current.screenText, aiAnalyticsAnswers[current.trackingName].orEmpty())
        }
        // Back moves set the flow directly, without advanceOnboardingPage or an expected-screen
        // check.
        _currentScreen.value = pages[index]
        _progress.value = (index + 1f) / pages.size.toFloat()
    }

    /**
     * The id is stored even when it matches no path, in which case the tracked answer is empty.
     */
    fun selectLearningPath(answerId: String) {
        _selectedLearningPath.value = answerId
        val question = OnboardingScreen.LEARNING_PATHS.trackingName
        val questionText = OnboardingScreen.LEARNING_PATHS.screenText?.let { context.getString(it) }.orEmpty()
        val answer = learningPaths.find { it.id == answerId }?.title.orEmpty()
        trackSelectOrDeselect("Onboarding_Questions_SelectAnswer", question, questionText, answer)
    }

    /**
     * Mirrors selectGoal. On the AI learning-time screen the old choice is reported as deselected,
     * while elsewhere the LEARNING_TIME card is tracked with its localized text. A null time is
     * ignored.
     */
    fun selectLearningTime(time: LearningTimeOption?) {
        if (time != null) {
            val previousTitle = _selectedLearningTime.value?.displayName
            _selectedLearningTime.value = time
            val screen = if (currentScreen.value == OnboardingScreen.AI_LEARNING_TIME)
                OnboardingScreen.AI_LEARNING_TIME else OnboardingScreen.LEARNING_TIME
            if (screen == OnboardingScreen.AI_LEARNING_TIME) {
                trackAiSelectionChange(
                    screen = screen,
                    previous = previousTitle?.let { listOf(it) } ?: emptyList(),
                    selected = listOf(time.displayName),
                    isSingleSelectReplacement = true
                )
            } else {
                trackSelectOrDeselect("Onboarding_Questions_SelectAnswer", screen.trackingName, screen.screenText?.let { context.getString(it) }.orEmpty(), time.displayName)
            }
        }
    }

    /**
     * With shouldPush, the node is also recorded as a map of interest before the async work
     * starts. The event carries the content node's properties when the node loads, or only its id
     * otherwise. The local save runs before the Firebase save, and any exception from either is
     * caught and sent as a dev event. If the local save throws, the Firebase save does not run.
     */
    fun setInterested(nodeId: String, shouldPush: Boolean) {
        if (shouldPush) {
            handleMapsRecommendation(true, nodeId)
        }
        appScope.launch {
            val contentNode = contentNodeRepository.getContentNodeOneShotOrNull(nodeId)
            if (contentNode == null) {
                mixpanelAnalyticsManager.track("Onboarding_BookInterests_Interested", mapOf("nodeId" to nodeId))
            } else {
                mixpanelAnalyticsManager.track("Onboarding_BookInterests_Interested", mixpanelAnalyticsManager.eventProperties(contentNode))
            }
            try {
                savedBooksRepository.saveBookLocally(nodeId)
                savedBooksRepository.saveBookInFirebase(nodeId)
            } catch (e: Exception) {
                mixpanelAnalyticsManager.trackDevEvent("Failed to save book in onboarding.")
            }
        }
    }

    /**
     * Same as setInterested but for the not-interested events, and it saves nothing.
     */
    fun setNotInterested(nodeId: String, shouldPush: Boolean) {
        if (shouldPush) {
            handleMapsRecommendation(false, nodeId)
        }
        appScope.launch {
            val contentNode = contentNodeRepository.getContentNodeOneShotOrNull(nodeId)
            if (contentNode == null) {
                mixpanelAnalyticsManager.track("Onboarding_BookInterests_NotInterested", mapOf("nodeId" to nodeId))
            } else {
                mixpanelAnalyticsManager.track("Onboarding_BookInterests_NotInterested", mixpanelAnalyticsManager.eventProperties(contentNode))
            }
        }
    }

    private fun finish() {
        _finish.value = true
    }

    fun consumeFinishEvent() {
        _finish.value = false
    }

    /**
     * Does nothing until the selected id matches a path. The map interest is stored and pushed,
     * and a path with a legacy id also records it as the last-read learning path. These pushes use
     * viewModelScope, so clearing the ViewModel cancels any that have not finished.
     */
    fun setLearningPath() {
        learningPaths.find { it.id == selectedLearningPath.value }?.let {
            sharedPref.addInterestInMap(it.mapId)
            viewModelScope.launch {
                userRepository.pushInterestedInMapId(it.mapId)
            }
            it.legacyLearningPathId?.let { legacyId ->
                sharedPref.setLastReadLearningPath(legacyId)
                viewModelScope.launch {
                    userRepository.pushLastLearningPathId()
                }
            }
        }
    }

    /**
     * The goal is read inside the coroutine. With no goal selected, nothing is saved or tracked.
     */
    fun setGoal() {
        appScope.launch {
            val goal = selectedGoal.value ?: return@launch
            goalsRepository.saveCurrentGoalLocally(goal)
            mixpanelAnalyticsManager.track("Goals_GoalsScreen_Set", mapOf(
                "Screen" to "Onboarding",
                "Goal" to goal.firebaseName,
                "Goal_ChaptersRequired" to goal.numberOfChapters
            ))
        }
    }

    fun track(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    /**
     * Stores every submitted answer under the signed-in user; without a user nothing is uploaded.
     */
    private fun uploadResponsesToFirebase() {
        // Copied before launching, so answers added while the upload waits do not change what is
        // sent.
        val answers = submittedAnswers.toMap()
        appScope.launch {
            val uid = FirebaseAuth.getInstance().currentUser?.uid
            if (uid != null) {
                onboardingRepository.uploadOnBoardingAnswersToFirebase(answers, uid)
            }
        }
    }

    /**
     * Round-robin picks from the stored onboarding categories, with the psych map placed first.
     * Category ids with no Genre are dropped by mapNotNull.
     */
    fun getBookRecommendations(limit: Int = 3): List<OnboardingRecommendation> {
        val genres = selectedCategories.mapNotNull { Genre.fromValue(it) }.toMutableList()
        if (genres.contains(Genre.PHILOSOPHY)) {
            // Moves Philosophy to the front so the first pick comes from it. For example,
            // [History, Philosophy, Psychology] becomes [Philosophy, History, Psychology].
            genres.add(0, genres.removeAt(genres.indexOf(Genre.PHILOSOPHY)))
        }
        val bookRecommendations = selectBooksRoundRobin(genres, limit)
        // Add the maps recommendation at the top
        val mapsBook = psychMapRecommendation
        // The set union puts the psych map first and drops a duplicate if the round-robin chose it
        // too. The result therefore holds up to limit + 1 items.
        return (mutableSetOf(mapsBook) + bookRecommendations).toList()
    }

    /**
     * Recomputed on every read from the chosen main topics. For example, ["career_business",
     * "money_finance"] expands to Leadership, Business, Economics, Productivity, Economics, which
     * deduplicates to [Leadership, Business, Economics, Productivity]. "art" has no entry here and
     * adds no genre.
     */
    val genresFromSkillsTopics: List<Genre>
        get() {
            val mapTopicToGenre = mapOf(
                "money_finance" to listOf(Genre.ECONOMICS),
                "personal_development" to listOf(Genre.PRODUCTIVITY, Genre.SELF_HELP),
                "career_business" to listOf(Genre.LEADERSHIP, Genre.BUSINESS, Genre.ECONOMICS, Genre.PRODUCTIVITY),
                "philosophy" to listOf(Genre.PHILOSOPHY),
                "psychology" to listOf(Genre.PSYCHOLOGY),
                "history" to listOf(Genre.HISTORY),
                "science_technology" to listOf(Genre.SCIENCE_AND_TECHNOLOGY),
                "health_wellness" to listOf(Genre.HEALTH_AND_WELLNESS)
            )
            val genres = selectedMainTopics.value.flatMap { mapTopicToGenre[it].orEmpty() }
            // toSet keeps first-seen order, so genres stay in the order the topics were chosen
            // before Philosophy is moved to the front.
            val uniqueGenres = genres.toSet().toMutableList()
            if (uniqueGenres.contains(Genre.PHILOSOPHY)) {
                uniqueGenres.remove(Genre.PHILOSOPHY)
                uniqueGenres.add(0, Genre.PHILOSOPHY)
            }
            return uniqueGenres.toList()
        }

    /**
     * Same shape as getBookRecommendations, but the genres come from the skills-flow main topics
     * instead of stored categories.
     */
    fun getBookRecommendationsFromSkillsOnboarding(limit: Int = 3): List<OnboardingRecommendation> {
        val bookRecommendations = selectBooksRoundRobin(genresFromSkillsTopics, limit)
        val mapsBook = psychMapRecommendation
        return (mutableSetOf(mapsBook) + bookRecommendations).toList()
    }

    /**
     * Only entries flagged isMap are stored. They go through handleMapsRecommendation with
     * shouldPush left at true, so paired maps are added as well.
     */
    fun saveSkillsOnboardingRecommendationsForMapboarding() {
        getBookRecommendationsFromSkillsOnboarding().forEach { recommendation ->
            if (recommendation.isMap) {
                handleMapsRecommendation(true, recommendation.nodeId)
            }
        }
    }

    /**
     * Picks books for the given genres in turn, one per genre each round, until [limit]
     * books are chosen or no genre has any books left.
     */
    private fun selectBooksRoundRobin(categories: List<Genre>, limit: Int): Set<OnboardingRecommendation> {
        // Picks books for the given genres in turn. The buckets are new lists built on each call,
        // so removing from them does not change onboardingRecommendations.
        val allBooks = onboardingRecommendations

        // Group books by category
        val booksByCategory = mutableMapOf<String, MutableList<OnboardingRecommendation>>()
        // A book with several genres is placed in several buckets.
        for (book in allBooks) {
            for (category in book.genre) {
                val key = category.toString()
                // Keys use the Genre's toString, and the lookup in the loop below uses the same
                // form.
                booksByCategory.getOrPut(key) { mutableListOf() }.add(book)
            }
        }

        val result = mutableSetOf<OnboardingRecommendation>()

        // Round-robin: take one book from each category, repeat
        while (result.size < limit) {
            var tookAny = false

            for (category in categories) {
                val bucket = booksByCategory[category.toString()]
                if (bucket != null && bucket.isNotEmpty()) {
                    // Taking from the front means each bucket is used in catalog order.
                    val book = bucket.removeAt(0)
                    // A book already taken through another genre is not added twice by the set but
                    // still counts as a take, so the loop can run extra rounds.
                    result.add(book)
                    tookAny = true
                }

                if (result.size >= limit) {
                    break
                }
            }

            // Stops when a full pass took nothing. An empty categories list ends after one pass
            // with an empty set.
            if (!tookAny) {
                // No more books available
                break
            }
        }

        return result
    }

    /**
     * For interest, stores the map locally and pushes it on appScope. For no interest, only an
     * event is sent.
     */
    private fun handleMapsRecommendation(isInterested: Boolean, mapNodeId: String, shouldPush: Boolean = true) {
        if (isInterested) {
            sharedPref.addInterestInMap(mapNodeId)
            appScope.launch {
                userRepository.pushInterestedInMapId(mapNodeId)
            }
            // With shouldPush, interest in one of these maps also registers a paired map. The
            // first id pulls in the second, and the second or third id pulls in the first.
            // finishOnboarding passes false so its list is stored without pairing.
            if (shouldPush && mapNodeId == "-NVpoVvj5wOL10pwgKhQ") {
                sharedPref.addInterestInMap("-OWXB3SWl_36uFfWX4Ds")
                appScope.launch {
                    userRepository.pushInterestedInMapId("-OWXB3SWl_36uFfWX4Ds")
                }
            } else if (shouldPush && (mapNodeId == "-OWXB3SWl_36uFfWX4Ds" || mapNodeId == "-OIH2lGHFZf0Cuu0ssut")) {
                sharedPref.addInterestInMap("-NVpoVvj5wOL10pwgKhQ")
                appScope.launch {
                    userRepository.pushInterestedInMapId("-NVpoVvj5wOL10pwgKhQ")
                }
            }
            // The map handled last becomes both the last-read and the currently-reading node, so
            // each call overwrites the previous one.
            sharedPref.setLastReadMapNodeId(mapNodeId)
            sharedPref.setCurrentlyReadingNodeId(mapNodeId)
            track("OnboardingView_MapsSlide_Interested")
        } else {
            track("OnboardingView_MapsSlide_NotInterested")
        }
    }

    /**
     * Stores only the category ids. The selectedCategories getter reads them back for
     * getBookRecommendations.
     */
    fun setOnboardSelectedCategories(selectedTopics: List<TopicItem>) {
        val selectedCategoryIds = selectedTopics.map { it.categoryId }
        sharedPref.setOnboardSelectedCategories(ArrayList(selectedCategoryIds))
    }

    /**
     * Membership is decided by TopicItem equality. Every toggle is reported against the
     * WHICH_TOPICS_DO_YOU_WANT_3 card, whatever screen is current, and there is no limit on the
     * count.
     */
    fun toggleItemInSelectedTopics(item: TopicItem) {
        val selectedTopics = selectedTopics.value.toMutableList()
        if (selectedTopics.isNotEmpty() && selectedTopics.contains(item)) {
            val eventText = item.name.replace('\n', ' ')
            val questionText = OnboardingScreen.WHICH_TOPICS_DO_YOU_WANT_3.screenText?.let { context.getString(it) }.orEmpty()
            val question = OnboardingScreen.WHICH_TOPICS_DO_YOU_WANT_3.trackingName
            trackSelectOrDeselect("Onboarding_Questions_DeSelectAnswer", question, questionText, eventText)
            selectedTopics.remove(item)
        } else {
            val eventText = item.name.replace('\n', ' ')
            val questionText = OnboardingScreen.WHICH_TOPICS_DO_YOU_WANT_3.screenText?.let { context.getString(it) }.orEmpty()
            val question = OnboardingScreen.WHICH_TOPICS_DO_YOU_WANT_3.trackingName
            trackSelectOrDeselect("Onboarding_Questions_SelectAnswer", question, questionText, eventText)
            selectedTopics.add(item)
        }
        _selectedTopics.value = selectedTopics
    }

    /**
     * Standard flow of 30 screens, used when neither test flag is set. It has no skippable
     * screens.
     */
    private val orderedOnboardingPages = listOf(
        OnboardingScreen.STARTING_SLIDE_REVAMPED,
        OnboardingScreen.A_NEW_WAY_TO_LEARN,
        OnboardingScreen.LUCID_HELPS,
        OnboardingScreen.TO_GET_STARTED,
        OnboardingScreen.ATTRIBUTION,
        OnboardingScreen.IDENTITY,
        OnboardingScreen.AGE,
        OnboardingScreen.WHICH_TOPICS_DO_YOU_WANT_3,
        OnboardingScreen.LUCID_HELPS_YOU_LEARN,
        OnboardingScreen.ON_YOUR_SMARTPHONE,
        OnboardingScreen.SCREEN_TIME_GRAPH,
        OnboardingScreen.HOW_MUCH_TIME_3,
        OnboardingScreen.BOOKS_REQUIRE_TIME,
        OnboardingScreen.QUOTE_REVAMPED_1,
        OnboardingScreen.HOW_WELL_DO_YOU_FOCUS,
        OnboardingScreen.HOW_WELL_DO_YOU_REMEMBER,
        OnboardingScreen.LUCID_DESIGNED_TO_HELP,
        OnboardingScreen.WHAT_ARE_YOU_INTERESTED_IN,
        OnboardingScreen.LEARNING_PATHS,
        OnboardingScreen.LEARNING_IS_THE_BEGINNING,
        OnboardingScreen.QUOTE_REVAMPED_2,
        OnboardingScreen.QUOTE_REVAMPED_3,
        OnboardingScreen.SET_GOAL_2,
        OnboardingScreen.GOAL_SET,
        OnboardingScreen.GOALS_NOTIFICATIONS_2,
        OnboardingScreen.INVITE_FRIEND,
        OnboardingScreen.BOOK_INTEREST,
        OnboardingScreen.PERSONALIZING_EXPERIENCE,
        OnboardingScreen.QUOTE_REVAMPED_4,
        OnboardingScreen.FINISH
    )

    /**
     * Skills flow of 28 screens. The nine subtopic screens after WHICH_TOPICS_INTEREST_YOU are
     * shown only for chosen main topics.
     */
    private val orderedSkillsOnboardingPages = listOf(
        OnboardingScreen.STARTING_SLIDE_REVAMPED,
        OnboardingScreen.A_NEW_WAY_TO_LEARN,
        OnboardingScreen.LUCID_HELPS,
        OnboardingScreen.TO_GET_STARTED,
        OnboardingScreen.ATTRIBUTION,
        OnboardingScreen.IDENTITY,
        OnboardingScreen.AGE,
        OnboardingScreen.WHICH_TOPICS_INTEREST_YOU,
        OnboardingScreen.MONEY_FINANCE_TOPICS,
        OnboardingScreen.PERSONAL_DEVELOPMENT_TOPICS,
        OnboardingScreen.CAREER_BUSINESS_TOPICS,
        OnboardingScreen.PHILOSOPHY_TOPICS,
        OnboardingScreen.PSYCHOLOGY_TOPICS,
        OnboardingScreen.HISTORY_TOPICS,
        OnboardingScreen.SCIENCE_TECHNOLOGY_TOPICS,
        OnboardingScreen.HEALTH_WELLNESS_TOPICS,
        OnboardingScreen.ART_TOPICS,
        OnboardingScreen.LEARNING_PATHS,
        OnboardingScreen.LUCID_HELPS_YOU_LEARN,
        OnboardingScreen.QUOTE_REVAMPED_3,
        OnboardingScreen.SET_GOAL_2,
        OnboardingScreen.GOAL_SET,
        OnboardingScreen.GOALS_NOTIFICATIONS_2,
        OnboardingScreen.INVITE_FRIEND,
        OnboardingScreen.LEARNING_TIME,
        OnboardingScreen.PERSONALIZING_EXPERIENCE,
        OnboardingScreen.QUOTE_REVAMPED_4,
        OnboardingScreen.FINISH
    )

    /**
     * AI flow of 32 screens. The ten topic screens after AI_WHICH_TOPICS are skipped unless their
     * topic id is among the chosen main topics.
     */
    private val orderedAiOnboardingPages = listOf(
        OnboardingScreen.STARTING_SLIDE_REVAMPED,
        OnboardingScreen.AI_WELCOME_ORB,
        OnboardingScreen.AI_WHAT_TO_FOCUS_ON,
        OnboardingScreen.AI_HEAR_ABOUT_IMPRINT,
        OnboardingScreen.AI_AGE_SURVEY,
        OnboardingScreen.AI_GENDER_SURVEY,
        OnboardingScreen.AI_VOICE_SELECTION,
        OnboardingScreen.AI_VISUAL_COURSES,
        OnboardingScreen.AI_LESSONS_DESIGNED,
        OnboardingScreen.AI_ASK_ANYTHING,
        OnboardingScreen.AI_APPLY_LEARNING,
        OnboardingScreen.AI_MAKE_CONNECTIONS,
        OnboardingScreen.AI_BUILD_PLAN,
        OnboardingScreen.AI_WHICH_TOPICS,
        OnboardingScreen.AI_TOPIC_MONEY_FINANCE,
        OnboardingScreen.AI_TOPIC_PERSONAL_DEVELOPMENT,
        OnboardingScreen.AI_TOPIC_CAREER_BUSINESS,
        OnboardingScreen.AI_TOPIC_PHILOSOPHY,
        OnboardingScreen.AI_TOPIC_PSYCHOLOGY,
        OnboardingScreen.AI_TOPIC_HISTORY,
        OnboardingScreen.AI_TOPIC_SCIENCE_TECHNOLOGY,
        OnboardingScreen.AI_TOPIC_HEALTH_WELLNESS,
        OnboardingScreen.AI_TOPIC_PARENTING,
        OnboardingScreen.AI_TOPIC_ART,
        OnboardingScreen.AI_TOP_EDUCATORS,
        OnboardingScreen.AI_COMMUNITY_REVIEWS,
        OnboardingScreen.AI_SET_DAILY_GOAL,
        OnboardingScreen.AI_REMIND_GOAL,
        OnboardingScreen.AI_INVITE_FRIEND,
        OnboardingScreen.AI_LEARNING_TIME,
        OnboardingScreen.AI_CREATE_PLAN,
        OnboardingScreen.FINISH
    )

    /**
     * Links each subtopic screen to the main topic id that must be chosen for it to show. Screens
     * missing from this map are never skipped.
     */
    private val subtopicScreenTopicIds = mapOf(
        OnboardingScreen.ART_TOPICS to "art",
        OnboardingScreen.MONEY_FINANCE_TOPICS to "money_finance",
        OnboardingScreen.PERSONAL_DEVELOPMENT_TOPICS to "personal_development",
        OnboardingScreen.CAREER_BUSINESS_TOPICS to "career_business",
        OnboardingScreen.PHILOSOPHY_TOPICS to "philosophy",
        OnboardingScreen.PSYCHOLOGY_TOPICS to "psychology",
        OnboardingScreen.HISTORY_TOPICS to "history",
        OnboardingScreen.SCIENCE_TECHNOLOGY_TOPICS to "science_technology",
        OnboardingScreen.HEALTH_WELLNESS_TOPICS to "health_wellness",
        OnboardingScreen.AI_TOPIC_MONEY_FINANCE to "money_finance",
        OnboardingScreen.AI_TOPIC_PERSONAL_DEVELOPMENT to "personal_development",
        OnboardingScreen.AI_TOPIC_CAREER_BUSINESS to "career_business",
        OnboardingScreen.AI_TOPIC_PHILOSOPHY to "philosophy",
        OnboardingScreen.AI_TOPIC_PSYCHOLOGY to "psychology",
        OnboardingScreen.AI_TOPIC_HISTORY to "history",
        OnboardingScreen.AI_TOPIC_SCIENCE_TECHNOLOGY to "science_technology",
        OnboardingScreen.AI_TOPIC_HEALTH_WELLNESS to "health_wellness",
        OnboardingScreen.AI_TOPIC_PARENTING to "parenting",
        OnboardingScreen.AI_TOPIC_ART to "art"
    )

    /**
     * Checks the current selection at the moment of navigation, so changing topics and then moving
     * back or forward changes which screens are visited.
     */
    private fun shouldSkipSubtopicScreen(slide: OnboardingScreen): Boolean {
        val topicId = subtopicScreenTopicIds[slide] ?: return false
        return topicId !in selectedMainTopics.value
    }

    /**
     * Sends only the display name. Nothing happens if no time is chosen.
     */
    fun submitLearningTime() {
        selectedLearningTime.value?.let { time ->
            brazeManager.setLearningTimePreference(time.displayName)
        }
    }

    /**
     * Removing a topic always works, but adding one is refused once 5 are chosen. In that case
     * current equals the previous list, so trackAiSelectionChange only refreshes the stored answer
     * and sends no event.
     */
    fun toggleMainTopic(topicId: String) {
        val current = _selectedMainTopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else if (current.size < 5) {
            current.add(topicId)
        }

        // Runs before the flow is updated, because previous has to be the old list.
        trackAiSelectionChange(
            screen = currentScreen.value,
            previous = _selectedMainTopics.value,
            selected = current
        )
        _selectedMainTopics.value = current
        // The full selection is saved as a set after every toggle.
        sharedPref.setOnboardingTopicSelections(current.toSet())
    }

    /**
     * No limit applies here. For tracking, ids are turned into catalog labels. For example,
     * removing one of two chosen subtopics sends one deselect event with that subtopic's label.
     */
    fun toggleAiSubtopic(topicId: String, subtopicId: String) {
        val all = _selectedAiSubtopics.value.toMutableMap()
        val current = all[topicId]?.toMutableList() ?: mutableListOf()
        if (current.contains(subtopicId)) {
            current.remove(subtopicId)
        } else {
            current.add(subtopicId)
        }

        trackAiSelectionChange(
            screen = currentScreen.value,
            previous = subtopicLabels(topicId, all[topicId].orEmpty()),
            selected = subtopicLabels(topicId, current)
        )
        all[topicId] = current
        _selectedAiSubtopics.value = all
    }

    /**
     * Adds or removes the id without any limit or tracking. The seven toggles that follow use the
     * same pattern on their own flows.
     */
    fun toggleMoneyFinanceSubtopic(topicId: String) {
        val current = _selectedMoneyFinanceSubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedMoneyFinanceSubtopics.value = current
    }

    fun togglePersonalDevSubtopic(topicId: String) {
        val current = _selectedPersonalDevSubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedPersonalDevSubtopics.value = current
    }

    fun toggleCareerBusinessSubtopic(topicId: String) {
        val current = _selectedCareerBusinessSubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedCareerBusinessSubtopics.value = current
    }

    fun togglePhilosophySubtopic(topicId: String) {
        val current = _selectedPhilosophySubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedPhilosophySubtopics.value = current
    }

    fun togglePsychologySubtopic(topicId: String) {
        val current = _selectedPsychologySubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedPsychologySubtopics.value = current
    }

    fun toggleHistorySubtopic(topicId: String) {
        val current = _selectedHistorySubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedHistorySubtopics.value = current
    }

    fun toggleScienceTechSubtopic(topicId: String) {
        val current = _selectedScienceTechSubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedScienceTechSubtopics.value = current
    }

    fun toggleHealthWellnessSubtopic(topicId: String) {
        val current = _selectedHealthWellnessSubtopics.value.toMutableList()
        if (current.contains(topicId)) {
            current.remove(topicId)
        } else {
            current.add(topicId)
        }
        _selectedHealthWellnessSubtopics.value = current
    }

    /**
     * Stored as a user property rather than an event, so each later call overwrites the earlier
     * value.
     */
    fun addUserAttribution(source: String) {
        mixpanelAnalyticsManager.setUserProperty("Onboarding_Attribution_Selection", source)
    }

    /**
     * The result event is always sent. The page advances only while an invite screen is still
     * current, so a result that arrives late does not skip a later page.
     */
    fun onInviteShareReturned(properties: Map<String, Any>) {
        mixpanelAnalyticsManager.trackEventWithParams("Onboarding_InviteFriend_Yes_Result", properties)
        if (currentScreen.value == OnboardingScreen.AI_INVITE_FRIEND ||
            currentScreen.value == OnboardingScreen.INVITE_FRIEND
        ) {
            nextPage()
        }
    }

    /**
     * Stores each map for the chosen topics without pairing, with includeAll tied to the AI test
     * flag. It then clears the first-time flag, uploads the submitted answers and sends the final
     * report event.
     */
    fun finishOnboarding() {
        val mapNodeIds = onboardingTopicMapIds(
            selectedTopicIds = selectedMainTopics.value,
            includeAll = abTestManager.isInAiOnboardingTest()
        )
        for (mapId in mapNodeIds) {
            handleMapsRecommendation(true, mapId, shouldPush = false)
        }

        sharedPref.setFirstTimeOpeningApp(false)
        uploadResponsesToFirebase()
        track("Onboarding_Questions_FinalReport")
    }

    fun isInAiOnboardingTest(): Boolean = abTestManager.isInAiOnboardingTest()

    fun isInSkillsOnboardingTest(): Boolean = abTestManager.isInSkillsOnboardingTest()

    /**
     * Cards outside AiOnboardingQuestions are ignored. For example, previous [A, B] and selected
     * [B, C] store "B, C", deselect A and select C. As a single-select replacement, previous ["x"]
     * and selected ["y"] deselect "x" and then select "y".
     */
    fun trackAiSelectionChange(
        screen: OnboardingScreen,
        previous: List<String>,
        selected: List<String>,
        isSingleSelectReplacement: Boolean = false
    ) {
        if (screen.trackingName !in AiOnboardingQuestions.questionText) return
        // Stored even when nothing changed, so previousPage and the submit step always have the
        // latest answer.
        aiAnalyticsAnswers[screen.trackingName] = selected.sorted().joinToString(", ")

        if (previous == selected) return
        // In a replacement, all previous items are joined into one deselect event instead of one
        // event per item.
        val deselected = if (isSingleSelectReplacement && previous.isNotEmpty()) listOf(previous.sorted().joinToString(", ")) else previous - selected.toSet()
        for (answer in deselected) {
            trackSelectOrDeselect("Onboarding_Questions_DeSelectAnswer", screen.trackingName, "", answer)
        }

        val addedSelections = selected - previous.toSet()
        for (answer in addedSelections) {
            trackSelectOrDeselect("Onboarding_Questions_SelectAnswer", screen.trackingName, "", answer)
        }
    }

    /**
     * The card text prefers the AI question text, then the localized resource, and is otherwise
     * empty. The normalized answer goes into submittedAnswers for the final upload, into
     * aiAnalyticsAnswers for AI cards, and into the onboarding_prompt_<card id> user property. A
     * repeat submit for the same card overwrites all three.
     */
    fun trackSubmitAnswer(trackingName: String, cardTextId: Int?, answer: String) {
        val textMap = mutableMapOf<String, String>()
        textMap["Card ID"] = trackingName
        textMap["Card Text"] = AiOnboardingQuestions.questionText[trackingName]
            ?: cardTextId?.let { context.getString(it) }.orEmpty()
        textMap["Answer text"] = AiOnboardingQuestions.normalizeAnswer(trackingName, answer)
        mixpanelAnalyticsManager.trackEventWithParams("Onboarding_Questions_SubmitAnswer", textMap)
        submittedAnswers[trackingName] = textMap["Answer text"].toString()
        if (trackingName in AiOnboardingQuestions.questionText) {
            aiAnalyticsAnswers[trackingName] = textMap["Answer text"].toString()
        }
        mixpanelAnalyticsManager.setUserProperty(
            "onboarding_prompt_$trackingName",
            textMap["Answer text"].toString()
        )
    }

    /**
     * Card text is taken from AiOnboardingQuestions when the card is listed there, with the passed
     * text as fallback. Only answers for the aiWhichTopics card are normalized.
     */
    private fun trackSelectOrDeselect(eventName: String, cardId: String, cardText: String, answerText: String) {
        val textMap = mutableMapOf<String, String>()
        textMap["Card ID"] = cardId
        textMap["Card Text"] = AiOnboardingQuestions.questionText[cardId] ?: cardText
        textMap["Answer text"] = if (cardId == "aiWhichTopics") {
            AiOnboardingQuestions.normalizeAnswer(cardId, answerText)
        } else {
            answerText
        }
        mixpanelAnalyticsManager.trackEventWithParams(eventName, textMap)
    }

    /**
     * Only stores the choice. No event is tracked here.
     */
    fun selectAiFocus(focusId: String) {
        _selectedAiFocus.value = focusId
    }

    /**
     * Ignored unless the plan screen is current. "viewed" is recorded once as a select event.
     * Slide narration is then stopped and, with voice on, the closing clip plays and the orb
     * switches to FINISHING when the clip completes. With voice off the orb stays IDLE.
     */
    fun onAiCreatePlanDidFinish() {
        val plan = OnboardingScreen.AI_CREATE_PLAN
        if (currentScreen.value != plan) return
        if (aiAnalyticsAnswers[plan.trackingName] != "viewed") {
            trackAiSelectionChange(plan, emptyList(), listOf("viewed"), isSingleSelectReplacement = true)
        }
        orbSequenceJob?.cancel()
        aiOnboardingAudioPlayer.stop()
        _orbAnimationState.value = OrbAnimationState.IDLE
        if (voiceIsOn.value) {
            _orbAnimationState.value = OrbAnimationState.PLAYING
            aiOnboardingAudioPlayer.playAllSet(context, narrationVoice) {
                _orbAnimationState.value = OrbAnimationState.FINISHING
            }
        }
    }

    /**
     * The same default voice that startAiSlideNarration falls back to.
     */
    private val narrationVoice: AiVoice
        get() = _selectedAiVoice.value ?: AiVoice.DEEP

    /**
     * Labels follow catalog order rather than selection order. Ids, or a topic, missing from the
     * catalog drop out, so an unknown topic yields an empty list.
     */
    private fun subtopicLabels(topicId: String, ids: List<String>): List<String> {
        val items = OnboardingTopicCatalog.subtopics[topicId].orEmpty()
        return items.filter { it.id in ids }.map { it.displayText }
    }

    companion object {
        private const val AI_ORB_LEAD_IN_MS = 500L
        private const val AI_ORB_SILENT_TALK_MS = 3500L

        /**
         * AI slides that submit an answer when the user leaves them forwards in nextPage.
         */
        private val aiInformationalSlides = setOf(
            OnboardingScreen.AI_WELCOME_ORB,
            OnboardingScreen.AI_VISUAL_COURSES,
            OnboardingScreen.AI_LESSONS_DESIGNED,
            OnboardingScreen.AI_ASK_ANYTHING,
            OnboardingScreen.AI_APPLY_LEARNING,
            OnboardingScreen.AI_MAKE_CONNECTIONS,
            OnboardingScreen.AI_BUILD_PLAN,
            OnboardingScreen.AI_TOP_EDUCATORS,
            OnboardingScreen.AI_COMMUNITY_REVIEWS,
            OnboardingScreen.AI_REMIND_GOAL,
            OnboardingScreen.AI_INVITE_FRIEND,
            OnboardingScreen.AI_CREATE_PLAN
        )

        /**
         * The subset of slides that move on without a tap, but only while voice is on and once
         * both content and audio have finished.
         */
        private val autoAdvanceAiSlides = setOf(
            OnboardingScreen.AI_VISUAL_COURSES,
            OnboardingScreen.AI_LESSONS_DESIGNED,
            OnboardingScreen.AI_ASK_ANYTHING,
            OnboardingScreen.AI_APPLY_LEARNING,
            OnboardingScreen.AI_MAKE_CONNECTIONS
        )
    }

}
