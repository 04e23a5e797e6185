/*
 * Runs the onboarding flow: it holds the current page and an optional secondary page as state,
 * moves them forward in goToNextPage, and records what the user chose along the way. The select
 * methods store each answer in its own StateFlow. When a later page appears, updateAnswersMap
 * copies that answer into answersMap and sends a submit event, so most questions are reported when
 * the page after them is shown. The init block starts two collectors, one for the button colour
 * and one for the answers, and both run for as long as viewModelScope lives. Topic choices saved
 * to SharedPref on the way feed getBookRecommendations. uploadResponsesToFirebase sends the
 * collected map for the signed-in user.
 */
package com.brisazo.lucid.ui.screens.onboarding

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.GoalsRepository
import com.brisazo.lucid.repositories.GoalsRepository.Goal
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.Genre
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingBookScreens
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.NotificationPermissionHelper
import com.brisazo.lucid.util.SharedPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.learningpath.LearningPaths
import logging.Logger

/**
 * Uploads, remote pushes, book saves and interest tracking are launched on the injected appScope
 * rather than viewModelScope, so that work is not cancelled when this ViewModel is cleared.
 */
class OnboardingViewModel(
    private val userRepository: UserRepository,
    private val onboardingRepository: OnboardingAnswersUploader,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    val notificationUtils: NotificationPermissionHelper,
    private val appScope: CoroutineScope,
    private val context: Context,
    private val goalsRepository: GoalsRepository,
    private val sharedPref: SharedPref,
    private val savedBooksRepository: SavedBooksRepository,
    private val contentNodeRepository: ContentNodeRepository,
    private val abTestManager: ABTestManager
) : ViewModel() {

    private val philosophy = "Philosophy"
   
    // Learning paths "8" and "4" are not offered during onboarding
    val learningPaths: List<LearningPaths.LearningPathModel> by lazy {
        // The list is shuffled once, on first access, and lazy caches the result, so the order is
        // random for each ViewModel but stays the same while it lives.
        LearningPaths.getLearningPaths().filter { it.id != "8" && it.id != "4" }.shuffled()
    }

    /**
     * The first value is emitted to both collectors as soon as init runs, so the starting-slide
     * events fire when the ViewModel is created, not on a click.
     */
    private val _currentPage = MutableStateFlow(ChapterInfo.STARTING_SLIDE_REVAMPED)
    val currentPage: StateFlow<ChapterInfo> = _currentPage

    /**
     * Null means no secondary page. goToNextPage sets it only during the sub-steps of
     * BOOKS_REQUIRE_TIME and LUCID_DESIGNED_TO_HELP, and clears it again after a delay once the
     * main page has moved on.
     */
    private val _secondaryPage = MutableStateFlow<ChapterInfo?>(null)
    val secondaryPage: StateFlow<ChapterInfo?> = _secondaryPage

    /**
     * This marker is the answer recorded for screens that only show content and ask nothing.
     */
    private val viewed = "viewed"

    /**
     * goToNextPage reads nothing from this launcher; it is only held here as observable state for
     * whatever registers it.
     */
    private val _requestPermissionLauncher = MutableStateFlow<ActivityResultLauncher<String>?>(null)
    val requestPermissionLauncher: StateFlow<ActivityResultLauncher<String>?> = _requestPermissionLauncher

    /**
     * Keys are ChapterInfo.trackingName values and every answer starts empty; trackSubmitAnswer
     * reads from here and the whole map is uploaded. Writing a trackingName that is not listed
     * here simply adds a new key. The starting slide is pre-marked as viewed because its page is
     * the initial state.
     */
    private val answersMap: MutableMap<String, String?> = mutableMapOf(
        "startingSlide_revamped" to viewed,
        "lucidIsaNewWayTolearn" to "",
        "lucidHelps" to "",
        "toGetStartedAnswerQuestions" to "",
        "whichTopicsDoYouWant_3" to "",
        "lucidHelpsYouLearn" to "",
        "howDoYouLearn_2" to "",
        "howMuchTime_3" to "",
        "booksRequireTime" to "",
        "lucidIsBiteSized" to "",
        "quoteRevamped_1" to "",
        "howWellDoYouFocus" to "",
        "howWellDoYouRemember" to "",
        "lucidDesignedToHelp" to "",
        "lessonsAreVisual" to "",
        "visualsHelpYou" to "",
        "quizzesHelpYou" to "",
        "whatAreYouInterestedIn" to "",
        "learningIsTheBeginning" to "",
        "quoteRevamped_2" to "",
        "quoteRevamped_3" to "",
        "goalsNotifications_2" to "",
        "personalizingExperience" to "",
        "quoteRevamped_4" to "",
        "setGoal_2" to ""

    )

    /**
     * When this is false the button is gray whatever the page asks for; see listenForButtonType.
     */
    private val _isEnabled = MutableStateFlow(true)
    private val isEnabled: StateFlow<Boolean> = _isEnabled

    /**
     * Only the combine in listenForButtonType writes this value.
     */
    private val _buttonColor: MutableStateFlow<ButtonColor> = MutableStateFlow(ButtonColor.BLUE_BUTTON)
    val buttonColor: StateFlow<ButtonColor> = _buttonColor

    /**
     * Multi-select topics, kept in the order they were tapped. The list is joined into answersMap
     * and mapped to category ids when LUCID_HELPS_YOU_LEARN appears.
     */
    private val _selectedPage4Answers: MutableStateFlow<List<TopicItem>> = MutableStateFlow(emptyList())
    val selectedPage4Answers: StateFlow<List<TopicItem>> = _selectedPage4Answers

    private val _selectedOnYourSmartphoneAnswer: MutableStateFlow<String> = MutableStateFlow("")
    val selectedOnYourSmartphoneAnswer: StateFlow<String> = _selectedOnYourSmartphoneAnswer

    private val _selectedPage7Answer: MutableStateFlow<String> = MutableStateFlow("")
    val selectedPage7Answer: StateFlow<String> = _selectedPage7Answer

    private val _selectedPage11Answer: MutableStateFlow<String> = MutableStateFlow("")
    val selectedPage11Answer: StateFlow<String> = _selectedPage11Answer

    private val _selectedPage12Answer: MutableStateFlow<String> = MutableStateFlow("")
    val selectedPage12Answer: StateFlow<String> = _selectedPage12Answer

    private val _selectedPage17Answer: MutableStateFlow<String> = MutableStateFlow("")
    val selectedPage17Answer: StateFlow<String> = _selectedPage17Answer

    /**
     * Stays null until a goal is picked. selectPageGoal2Answer ignores null, so once a goal is set
     * it cannot be cleared.
     */
    private val _selectedPageSetGoal2Answer: MutableStateFlow<Goal?> = MutableStateFlow(null)
    val selectedPageSetGoal2Answer: StateFlow<Goal?> = _selectedPageSetGoal2Answer

    private val _selectedPageLearningPathsAnswer: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedPageLearningPathsAnswer: StateFlow<String?> = _selectedPageLearningPathsAnswer

    /**
     * The chosen string from these option lists is stored as-is and becomes the tracked answer
     * text.
     */
    val onYourSmartPhoneAnswerList = listOf("Browse social media", "Play games", "Read news, magazines or articles", "Other")
    val page7AnswerNameList = listOf("3+ hours", "1-3 hours", "Under 1 hour", "I did not read this week")
    val page11And12AnswerNameList = listOf("Much better", "Somewhat better", "About average", "Somewhat worse", "Much worse")
    val page17AnswerNameList = listOf("Learning new skills for my career", "Exploring select topic areas", "Catching up on my reading list",  "Building a learning habit", "Something else")

    /**
     * Economics and Business share categoryId 4, so picking both writes 4 twice to
     * onboardSelectedCategories, and getBookRecommendations then visits that genre twice on each
     * pass.
     */
    val page4ItemList = listOf(
        TopicItem(name = "History", imageRes = R.drawable.history, categoryId = 9),
        TopicItem(name = "Philosophy", imageRes = R.drawable.philosophy, categoryId = 8),
        TopicItem(name = "Science &\nTechnology", imageRes = R.drawable.science_technology, categoryId = 2),
        TopicItem(name = "Productivity", imageRes = R.drawable.productivity, categoryId = 3),
        TopicItem(name = "Economics", imageRes = R.drawable.economics, categoryId = 4),
        TopicItem(name = "Psychology", imageRes = R.drawable.psychology, categoryId = 1),
        TopicItem(name = "Business", imageRes = R.drawable.business, categoryId = 4),
        TopicItem(name = "Leadership", imageRes = R.drawable.leadership, categoryId = 7),
        TopicItem(name = "Self-Help", imageRes = R.drawable.self_help, categoryId = 0),
        TopicItem(name = "Health &\nWellness", imageRes = R.drawable.health_wellness, categoryId = 6)
    )


    /**
     * Both collectors are launched here. Each combine emits with the initial page values right
     * away, so the button colour and the first tracking call happen before any user input.
     */
    init {
        listenForButtonType()
        updateAnswersMap()
    }

    private fun getSelectedCategories(): List<Int> {
        return sharedPref.onboardSelectedCategories
    }

    /**
     * For a map the user likes, the node is recorded as an interest both locally and remotely, and
     * it also becomes the last-read and currently-reading node. A not-interested choice only sends
     * an event.
     */
    private fun handleMapsRecommendation(isInterested: Boolean, nodeId: String) {
        if (isInterested) {
            sharedPref.addInterestInMap(nodeId)
            appScope.launch {
                userRepository.pushInterestedInMapId(nodeId)
            }
            sharedPref.lastReadMapNodeId = nodeId
            sharedPref.currentlyReadingNodeId = nodeId

            track("OnboardingView_MapsSlide_Interested")
        } else {
            track("OnboardingView_MapsSlide_NotInterested")
        }
    }

    /**
     * combine re-runs whenever the page or the enabled flag changes, and it sets the colour as a
     * side effect inside its transform. collectLatest is needed only to keep the flow running and
     * to log the result.
     */
    private fun listenForButtonType() {
        viewModelScope.launch {
           combine(
                currentPage,
                isEnabled
            ) { currentPage, isEnabled ->
                _buttonColor.value = if (isEnabled) currentPage.buttonColor
                else ButtonColor.GRAY_BUTTON
            }.collectLatest {
                Logger.log("pagetest %s", buttonColor.value.name)
           }
        }
    }

    /**
     * The card ID and text come from the page current at call time, so select and deselect events
     * are credited to the visible question. A null screenText resource is sent as an empty string.
     */
    private fun trackSelectOrDeselectAnswerEvent(event: String, answerText: String?){
        val params = mutableMapOf<String, Any?>()
        params["Card ID"] = currentPage.value.trackingName
        params["Card Text"] = currentPage.value.screenText?.let { context.getString(it) } ?: ""
        params["Answer text"] = answerText

        mixpanelAnalyticsManager.trackEventWithParams(
            miscEvent = event,
            properties = params
        )
    }

    private fun trackSubmitAnswer(
        page: ChapterInfo
    ) {
        val params = mutableMapOf<String, Any?>(
            "Card ID" to page.trackingName,
            "Card Text" to (page.screenText?.let { context.getString(it) } ?: "")
        )
        // The split on ", " undoes the joinToString used for the topic list. For example,
        // "History, Science &\nTechnology" becomes two entries, and the newline is replaced by a
        // space.
        val rawAnswers = answersMap[page.trackingName]?.split(", ")?.toMutableList()
        val formattedAnswers = mutableListOf<String>()
        rawAnswers?.forEach {
            formattedAnswers.add(it.replace('\n', ' '))
        }

        // A single answer is sent as a plain string and several as a list. A key missing from
        // answersMap leaves the list empty, so an empty list is sent; a stored "" splits to one
        // empty entry and is sent as "".
        if (formattedAnswers.size == 1) {
            params["Answer text"] = formattedAnswers.single()
        } else{
            params["Answer text"] = formattedAnswers
        }

        mixpanelAnalyticsManager.trackEventWithParams(
            miscEvent = "Onboarding_Questions_SubmitAnswer",
            properties = params
        )
    }

    /**
     * The combined page pair is re-checked every time either page changes. Most branches record
     * the question that came before the page now shown, then track it. Branches for pages that
     * also get a secondary page check for a null secondary, so their submit events go out once and
     * not again while the secondary page changes.
     */
    private fun updateAnswersMap(){
        viewModelScope.launch {
            combine(currentPage, secondaryPage){ pageState , secondaryPageState ->
                when(pageState){
                    ChapterInfo.STARTING_SLIDE_REVAMPED -> {
                        track("OnboardingTutorial_Start")
                        trackSubmitAnswer(ChapterInfo.STARTING_SLIDE_REVAMPED)
                    }
                    ChapterInfo.A_NEW_WAY_TO_LEARN -> {
                        answersMap[ChapterInfo.A_NEW_WAY_TO_LEARN.trackingName] = viewed
                        track("Onboarding_Questions_Start")
                        trackSubmitAnswer(ChapterInfo.A_NEW_WAY_TO_LEARN)
                    }
                    ChapterInfo.LUCID_HELPS -> {
                        answersMap[ChapterInfo.LUCID_HELPS.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.LUCID_HELPS)
                    }
                    ChapterInfo.TO_GET_STARTED -> {
                        answersMap[ChapterInfo.TO_GET_STARTED.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.TO_GET_STARTED)
                    }
                    ChapterInfo.LUCID_HELPS_YOU_LEARN -> {
                        answersMap[ChapterInfo.LUCID_HELPS_YOU_LEARN.trackingName] = viewed
                        val answerList2 = mutableListOf<String?>()
                        selectedPage4Answers.value.forEach{item -> answerList2.add(item.name) }
                        // joinToString uses ", " as its default separator, which is the separator
                        // trackSubmitAnswer splits on.
                        answersMap[ChapterInfo.WHICH_TOPICS_DO_YOU_WANT_3.trackingName] = answerList2.joinToString()
                        // This is the only place category ids are saved; getBookRecommendations
                        // later reads them back through getSelectedCategories.
                        sharedPref.onboardSelectedCategories = selectedPage4Answers.value.map { it.categoryId }
                        trackSubmitAnswer(ChapterInfo.WHICH_TOPICS_DO_YOU_WANT_3)
                        trackSubmitAnswer(ChapterInfo.LUCID_HELPS_YOU_LEARN)
                    }
                    ChapterInfo.SCREEN_TIME_GRAPH -> {
                        answersMap[ChapterInfo.SCREEN_TIME_GRAPH.trackingName] = viewed
                        answersMap[ChapterInfo.ON_YOUR_SMARTPHONE.trackingName] = selectedOnYourSmartphoneAnswer.value
                        trackSubmitAnswer(ChapterInfo.ON_YOUR_SMARTPHONE)
                    }
                    ChapterInfo.BOOKS_REQUIRE_TIME -> {
                        answersMap[ChapterInfo.BOOKS_REQUIRE_TIME.trackingName] = viewed
                        answersMap[ChapterInfo.HOW_MUCH_TIME_3.trackingName] = selectedPage7Answer.value
                        // The first emission for this page has a null secondary and sends both
                        // submits. When goToNextPage then sets LUCID_IS_BITE_SIZED, the same
                        // branch runs again but stays quiet, and the check after the when reports
                        // the secondary page.
                        if (secondaryPageState == null) {
                            trackSubmitAnswer(ChapterInfo.HOW_MUCH_TIME_3)
                            trackSubmitAnswer(ChapterInfo.BOOKS_REQUIRE_TIME)
                        }
                    }
                    ChapterInfo.QUOTE_REVAMPED_1 -> {
                        answersMap[ChapterInfo.QUOTE_REVAMPED_1.trackingName] = viewed
                        // Leaving BOOKS_REQUIRE_TIME sets this page while LUCID_IS_BITE_SIZED is
                        // still the secondary, so that first emission only marks the page viewed.
                        // The submit goes out about 200 ms later, when goToNextPage clears the
                        // secondary and combine emits again.
                        if (secondaryPageState == null) {
                            trackSubmitAnswer(ChapterInfo.QUOTE_REVAMPED_1)
                        }
                    }
                    ChapterInfo.HOW_WELL_DO_YOU_REMEMBER -> {
                        // The page-11 answer belongs to the focus question, so it is recorded when
                        // the remember question appears.
                        answersMap[ChapterInfo.HOW_WELL_DO_YOU_FOCUS.trackingName] = selectedPage11Answer.value
                        trackSubmitAnswer(ChapterInfo.HOW_WELL_DO_YOU_FOCUS)
                    }
                    ChapterInfo.LUCID_DESIGNED_TO_HELP -> {
                        answersMap[ChapterInfo.LUCID_DESIGNED_TO_HELP.trackingName] = viewed
                        answersMap[ChapterInfo.HOW_WELL_DO_YOU_REMEMBER.trackingName] = selectedPage12Answer.value
                        if (secondaryPageState == null) {
                            trackSubmitAnswer(ChapterInfo.HOW_WELL_DO_YOU_REMEMBER)
                            trackSubmitAnswer(ChapterInfo.LUCID_DESIGNED_TO_HELP)
                        }
                    } 
                    ChapterInfo.LEARNING_PATHS -> {
                        // The interest answer is submitted here, but the LEARNING_PATHS entry is
                        // only marked viewed. Its submit waits for LEARNING_IS_THE_BEGINNING.
                        answersMap[ChapterInfo.WHAT_ARE_YOU_INTERESTED_IN.trackingName] = selectedPage17Answer.value
                        trackSubmitAnswer(ChapterInfo.WHAT_ARE_YOU_INTERESTED_IN)
                        answersMap[ChapterInfo.LEARNING_PATHS.trackingName] = viewed
                    }
                    ChapterInfo.LEARNING_IS_THE_BEGINNING -> {
                        answersMap[ChapterInfo.LEARNING_IS_THE_BEGINNING.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.LEARNING_IS_THE_BEGINNING)
                        trackSubmitAnswer(ChapterInfo.LEARNING_PATHS)
                        // The chosen path id is written to SharedPref before the push is launched,
                        // and pushLastLearningPathId takes no argument. With no selection, nothing
                        // is saved or pushed.
                        selectedPageLearningPathsAnswer.value?.let {
                            sharedPref.lastReadLearningPath = it
                            viewModelScope.launch {
                                userRepository.pushLastLearningPathId()
                            }
                        }
                    }
                    ChapterInfo.QUOTE_REVAMPED_2 -> {
                        answersMap[ChapterInfo.QUOTE_REVAMPED_2.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.QUOTE_REVAMPED_2)
                    }
                    ChapterInfo.QUOTE_REVAMPED_3 -> {
                        answersMap[ChapterInfo.QUOTE_REVAMPED_3.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.QUOTE_REVAMPED_3)
                    }
                    ChapterInfo.GOALS_NOTIFICATIONS_2 -> {
                        // goToNextPage only leads here from SET_GOAL_2 when notifications are off.
                        // The enabled path in goToNextPage saves and tracks the goal itself and
                        // skips straight to BOOK_INTEREST.
                        answersMap[ChapterInfo.SET_GOAL_2.trackingName] = selectedPageSetGoal2Answer.value?.mixpanelTrackingName ?: ""
                        trackSubmitAnswer(ChapterInfo.SET_GOAL_2)

                        selectedPageSetGoal2Answer.value?.let { goal ->
                            goalsRepository.saveCurrentGoalLocally(goal)
                            mixpanelAnalyticsManager.track(
                                "Goals_GoalsScreen_Set",
                                mapOf(
                                    "Screen" to "Onboarding",
                                    "Goal" to goal.firebaseName,
                                    "Goal_ChaptersRequired" to goal.numberOfChapters
                                )
                            )
                        }

                        answersMap[ChapterInfo.GOALS_NOTIFICATIONS_2.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.GOALS_NOTIFICATIONS_2)
                        track("NotificationPrePrompt_Start")
                        mixpanelAnalyticsManager.track("Goals_OnboardingGoalNotificationScreen_Seen")
                    }
                    ChapterInfo.PERSONALIZING_EXPERIENCE -> {
                        answersMap[ChapterInfo.PERSONALIZING_EXPERIENCE.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.PERSONALIZING_EXPERIENCE)
                    }
                    ChapterInfo.QUOTE_REVAMPED_4 -> {
                        answersMap[ChapterInfo.QUOTE_REVAMPED_4.trackingName] = viewed
                        trackSubmitAnswer(ChapterInfo.QUOTE_REVAMPED_4)
                    }
                    else -> {}
                }
                // Each change of secondary page on BOOKS_REQUIRE_TIME or LUCID_DESIGNED_TO_HELP is
                // reported here as its own submit event. For example, the three sub-steps
                // LESSONS_ARE_VISUAL, VISUALS_HELP_YOU and QUIZZES_HELP_YOU each produce one
                // event.
                if(pageState == ChapterInfo.BOOKS_REQUIRE_TIME && secondaryPageState == ChapterInfo.LUCID_IS_BITE_SIZED){
                    answersMap[ChapterInfo.LUCID_IS_BITE_SIZED.trackingName] = viewed
                    trackSubmitAnswer(ChapterInfo.LUCID_IS_BITE_SIZED)
                }
                if(pageState == ChapterInfo.LUCID_DESIGNED_TO_HELP && secondaryPageState != null){
                    answersMap[secondaryPageState!!.trackingName] = viewed
                    trackSubmitAnswer(secondaryPageState!!)
                }
            }.collect()
        }
    }

    /**
     * The item is removed if it is already selected and added if not, and each case sends its own
     * event. The new list is assigned as a copy so the StateFlow sees a different value and emits
     * it.
     */
    fun addOrRemoveItemFromPage4AnswersList(item: TopicItem){
        val currentList = selectedPage4Answers.value.toMutableList()
        if (currentList.isNotEmpty() && currentList.contains(item)) {
            trackSelectOrDeselectAnswerEvent(
                event = "Onboarding_Questions_DeSelectAnswer",
                answerText = item.name.replace('\n', ' ')
            )
            currentList.remove(item)
        } else {
            trackSelectOrDeselectAnswerEvent(
                event = "Onboarding_Questions_SelectAnswer",
                answerText = item.name.replace('\n', ' ')
            )
            currentList.add(item)
        }
        _selectedPage4Answers.value = currentList
    }

    fun enableGoalNotifications() {
        goalsRepository.setIsGoalNotificationEnabled(true)
    }

    /**
     * Builds the list from the categories saved at the topics step, with the Philosophy genre
     * moved to the front. Books are then taken round-robin, one per genre per pass, until
     * numberOfRecommendations are collected or a pass adds nothing.
     */
    fun getBookRecommendations(numberOfRecommendations: Int = 3): List<OnboardingRecommendation> {
        val selectedGenres = getSelectedCategories().mapNotNull { Genre.fromValue(it) }.toMutableList()

        // if selectedGenres contains Philosophy, put it at the front of the queue
        if (selectedGenres.contains(Genre.PHILOSOPHY)) {
            val philosophyIndex = selectedGenres.indexOf(Genre.PHILOSOPHY)
            val philosophy = selectedGenres.removeAt(philosophyIndex)
            selectedGenres.add(0, philosophy)
        }

        // Each book is listed under every genre it belongs to, keyed by the genre's toString.
        // Lookups below use the same key. A book with two genres can therefore be reached twice,
        // and the Set below removes the repeat.
        val genresGrouped = OnboardingBookScreens.onboardingRecommendations
            .flatMap { book -> book.genre.map { genre -> genre to book } }
            .groupBy({ it.first.toString() }, { it.second })
            .mapValues { it.value.toMutableList() }
            .toMutableMap()

        val recommendations = mutableSetOf<OnboardingRecommendation>()
        // Example with count 3 and genres [PHILOSOPHY, A]: the first pass takes P1 and A1, the
        // second takes P2 and stops at size 3. A book already in the set still counts as added and
        // is still removed from its genre list, so each pass shrinks the lists. With no genres,
        // the first pass adds nothing and the loop ends.
        while (recommendations.size < numberOfRecommendations) {
            var addedAnyInLoop = false

            for (genre in selectedGenres) {
                val booksForGenre = genresGrouped[genre.toString()]
                val book = booksForGenre?.firstOrNull()
                if (book != null) {
                    recommendations.add(book)
                    booksForGenre.removeAt(0)
                    if (booksForGenre.isEmpty()) genresGrouped.remove(genre.toString())
                    addedAnyInLoop = true
                }
                if (recommendations.size >= numberOfRecommendations) break
            }

            // Avoid an infinite loop if no more books can be added
            if (!addedAnyInLoop || recommendations.size >= numberOfRecommendations) break
        }

        // The psych map always comes first. toSet removes it if it was also picked, so the result
        // holds up to numberOfRecommendations + 1 items, and only the map if nothing matched.
        return (listOf(OnboardingBookScreens.psychMapRecommendation) + recommendations).toSet().toList()
    }

    /**
     * Steps the flow forward. On BOOKS_REQUIRE_TIME and LUCID_DESIGNED_TO_HELP, extra presses walk
     * through secondary pages before the main page changes. SET_GOAL_2 branches on notification
     * permission, and every other page advances to the next ChapterInfo by declaration order.
     */
    fun goToNextPage(){
        if(_currentPage.value == ChapterInfo.BOOKS_REQUIRE_TIME && _secondaryPage.value == null){
            _secondaryPage.value = ChapterInfo.LUCID_IS_BITE_SIZED
        }else if(_currentPage.value == ChapterInfo.BOOKS_REQUIRE_TIME && _secondaryPage.value == ChapterInfo.LUCID_IS_BITE_SIZED){
            // The new main page is set first and the secondary is cleared 200 ms later.
            // updateAnswersMap relies on that gap: it holds the QUOTE_REVAMPED_1 submit until the
            // secondary becomes null.
            _currentPage.value = ChapterInfo.QUOTE_REVAMPED_1
            viewModelScope.launch {
                delay(200)
                _secondaryPage.value = null
            }
        }else if(_currentPage.value == ChapterInfo.LUCID_DESIGNED_TO_HELP && _secondaryPage.value == null){
            _secondaryPage.value = ChapterInfo.LESSONS_ARE_VISUAL
        }else if(_currentPage.value == ChapterInfo.LUCID_DESIGNED_TO_HELP && _secondaryPage.value == ChapterInfo.LESSONS_ARE_VISUAL){
            _secondaryPage.value = ChapterInfo.VISUALS_HELP_YOU
        }else if(_currentPage.value == ChapterInfo.LUCID_DESIGNED_TO_HELP && _secondaryPage.value == ChapterInfo.VISUALS_HELP_YOU){
            _secondaryPage.value = ChapterInfo.QUIZZES_HELP_YOU
        }else if(_currentPage.value == ChapterInfo.LUCID_DESIGNED_TO_HELP && _secondaryPage.value == ChapterInfo.QUIZZES_HELP_YOU){
            // As above, the secondary is cleared only after 300 ms, so for a moment the new page
            // and QUIZZES_HELP_YOU are both set. The when in updateAnswersMap has no branch for
            // that pair.
            _currentPage.value = ChapterInfo.WHAT_ARE_YOU_INTERESTED_IN
            viewModelScope.launch {
                delay(300)
                _secondaryPage.value = null
            }
        }else if(_currentPage.value == ChapterInfo.SET_GOAL_2) {

            mixpanelAnalyticsManager.track("Goals_GoalsScreen_Seen", mapOf("Screen" to "Onboarding"))

            // With notifications already on, goal notifications are enabled and the goal is saved
            // and tracked here, and the GOALS_NOTIFICATIONS_2 prompt is skipped. Otherwise the
            // prompt page is shown, and its branch in updateAnswersMap does the saving instead.
            if (notificationUtils.areNotificationsEnabled(context)) {
                goalsRepository.setIsGoalNotificationEnabled(true)
                answersMap[ChapterInfo.SET_GOAL_2.trackingName] = selectedPageSetGoal2Answer.value?.mixpanelTrackingName ?: ""
                trackSubmitAnswer(ChapterInfo.SET_GOAL_2)
                selectedPageSetGoal2Answer.value?.let { goal ->
                    goalsRepository.saveCurrentGoalLocally(goal)
                    mixpanelAnalyticsManager.track(
                        "Goals_GoalsScreen_Set",
                        mapOf(
                            "Screen" to "Onboarding",
                            "Goal" to goal.firebaseName,
                            "Goal_ChaptersRequired" to goal.numberOfChapters
                        )
                    )
                }
                _currentPage.value = ChapterInfo.BOOK_INTEREST
            } else {
                _currentPage.value = ChapterInfo.GOALS_NOTIFICATIONS_2
            }
        } else {
            // This needs the ChapterInfo constants to be declared in screen order.
            _currentPage.value = ChapterInfo.values()[_currentPage.value.ordinal + 1]
    }
    }

    /**
     * Each single-choice selector overwrites its StateFlow and tracks the choice with newlines
     * turned into spaces. The stored value is what updateAnswersMap later writes to answersMap.
     * This one is written under ON_YOUR_SMARTPHONE when SCREEN_TIME_GRAPH appears.
     */
    fun selectOnYourSmartphoneAnswer(answer: String){
        _selectedOnYourSmartphoneAnswer.value = answer
        val answerText = answer.replace('\n', ' ')
        trackSelectOrDeselectAnswerEvent(
            event = "Onboarding_Questions_SelectAnswer",
            answerText = answerText
        )
    }

    /**
     * This answer is written under HOW_WELL_DO_YOU_FOCUS once HOW_WELL_DO_YOU_REMEMBER is shown.
     */
    fun selectPage11Answer(answer: String){
        _selectedPage11Answer.value = answer
        val answerText = answer.replace('\n', ' ')
        trackSelectOrDeselectAnswerEvent(
            event = "Onboarding_Questions_SelectAnswer",
            answerText = answerText
        )
    }

    /**
     * This answer is written under HOW_WELL_DO_YOU_REMEMBER once LUCID_DESIGNED_TO_HELP is shown.
     */
    fun selectPage12Answer(answer: String){
        _selectedPage12Answer.value = answer
        val answerText = answer.replace('\n', ' ')
        trackSelectOrDeselectAnswerEvent(
            event = "Onboarding_Questions_SelectAnswer",
            answerText = answerText
        )
    }

    /**
     * This answer is written under WHAT_ARE_YOU_INTERESTED_IN once LEARNING_PATHS is shown.
     */
    fun selectPage17Answer(answer: String){
        _selectedPage17Answer.value = answer
        val answerText = answer.replace('\n', ' ')
        trackSelectOrDeselectAnswerEvent(
            event = "Onboarding_Questions_SelectAnswer",
            answerText = answerText
        )
    }

    /**
     * This answer is written under HOW_MUCH_TIME_3 once BOOKS_REQUIRE_TIME is shown.
     */
    fun selectPage7Answer(answer: String){
        _selectedPage7Answer.value = answer
        val answerText = answer.replace('\n', ' ')
        trackSelectOrDeselectAnswerEvent(
            event = "Onboarding_Questions_SelectAnswer",
            answerText = answerText
        )
    }

    /**
     * A null goal does nothing: no state change and no event.
     */
    fun selectPageGoal2Answer(goal: Goal?) {
        goal?.let {
            _selectedPageSetGoal2Answer.value = goal
            val answerText = goal.mixpanelTrackingName
            trackSelectOrDeselectAnswerEvent(
                event = "Onboarding_Questions_SelectAnswer",
                answerText = answerText
            )
        }
    }

    /**
     * The title is looked up in the full path list, not the filtered one. An id with no match is
     * tracked with an empty answer text but is still stored, and later saved as the last learning
     * path.
     */
    fun selectPageLearningPathsAnswer(answerId: String) {
        _selectedPageLearningPathsAnswer.value = answerId
        val selectedId = LearningPaths.getLearningPaths().firstOrNull { it.id == answerId }
        val answerText = selectedId?.title ?: ""
        trackSelectOrDeselectAnswerEvent(
            event = "Onboarding_Questions_SelectAnswer",
            answerText = answerText
        )
    }

    /**
     * The map-interest bookkeeping runs right away. The event is then sent with the content node's
     * properties, or with just the nodeId when no node is found. Only books are saved: first
     * locally, then remotely. If the local save fails, the remote save is skipped, and each
     * failure sends a dev event.
     */
    fun setInterested(nodeId: String, isMap: Boolean) {
        if (isMap) {
            handleMapsRecommendation(isInterested = true, nodeId = nodeId)
        }
        appScope.launch {
            contentNodeRepository.getContentNodeOneShotOrNull(nodeId)?.let { contentNode ->
                mixpanelAnalyticsManager.track(
                    "Onboarding_BookInterests_Interested",
                    mixpanelAnalyticsManager.eventProperties(contentNode)
                )
            } ?: mixpanelAnalyticsManager.track(
                "Onboarding_BookInterests_Interested",
                mapOf("nodeId" to nodeId)
            )
            if (isMap) return@launch

            try {
                savedBooksRepository.saveBookLocally(nodeId)
            } catch (e: Exception) {
                mixpanelAnalyticsManager.trackDevEvent("Failed to save book in onboarding.")
                return@launch
            }
            try {
                savedBooksRepository.saveBookInFirebase(nodeId)
            } catch (e: Exception) {
                mixpanelAnalyticsManager.trackDevEvent("Failed to save book in onboarding.")
            }
        }
    }

    /**
     * This feeds the combine in listenForButtonType, which turns the button gray while the flag is
     * false.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        _isEnabled.value = isEnabled
    }

    /**
     * Only tracking happens here; nothing is saved, and a map the user rejects keeps no local
     * interest state.
     */
    fun setNotInterested(nodeId: String, isMap: Boolean) {
        if (isMap) {
            handleMapsRecommendation(isInterested = false, nodeId = nodeId)
        }
        appScope.launch {
            contentNodeRepository.getContentNodeOneShotOrNull(nodeId)?.let {
                mixpanelAnalyticsManager.track(
                    "Onboarding_BookInterests_NotInterested",
                    mixpanelAnalyticsManager.eventProperties(it)
                )
            } ?: mixpanelAnalyticsManager.track(
                "Onboarding_BookInterests_NotInterested",
                mapOf("nodeId" to nodeId)
            )
        }
    }

    fun setupRequestPermissionLauncher(launcher: ActivityResultLauncher<String>) {
        _requestPermissionLauncher.value = launcher
    }

    fun track(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    /**
     * The uid is read when the coroutine runs. If no user is signed in, nothing is uploaded and no
     * error is raised. The map is passed with whatever answers it holds at that moment.
     */
    fun uploadResponsesToFirebase() {
        appScope.launch {
            val uid = FirebaseAuth.getInstance().currentUser?.uid
            if (uid != null) {
                onboardingRepository.uploadOnBoardingAnswersToFirebase(answersMap, uid)
            }
        }
    }
}
