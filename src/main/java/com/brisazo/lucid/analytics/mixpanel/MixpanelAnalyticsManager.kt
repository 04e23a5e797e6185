/*
 * Sends analytics events and user-profile values to Mixpanel and keeps a shared set of in-progress
 * event properties for the UI. Content nodes from ContentNodeRepository are turned into chapter or
 * book property maps, which callers merge with screen details before tracking. People properties
 * describe the user profile, while super properties are attached by Mixpanel to every later event.
 * The opt-out check guards only some send paths. identify and reset both end by re-syncing the
 * narration preference, so the profile and super properties agree with ImprintPreferences after an
 * identity change.
 */
package com.brisazo.lucid.analytics.mixpanel

import androidx.compose.runtime.mutableStateOf
import app.content.ContentNodeEntity
import com.brisazo.lucid.audio.audioVolumeProfileValue
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.isBook
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isBookId
import com.brisazo.lucid.util.isMap
import com.brisazo.lucid.util.isMapContentId
import com.brisazo.lucid.util.isShortContent
import com.brisazo.lucid.util.isShortContentId
import com.brisazo.lucid.util.isWeeklyCourse
import com.brisazo.lucid.util.isWeeklyCourseId
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import java.time.Instant
import org.json.JSONObject
import timber.log.Timber

/**
 * Wraps one MixpanelAPI instance. The repository is used only to look up content nodes, genres and
 * tags. The preferences supply the premium and narration flags, read again on each call rather
 * than cached.
 */
class MixpanelAnalyticsManager(
    private val contentNodeRepository: ContentNodeRepository,
    private val sharedPref: ImprintPreferences,
    private val mixpanelAPI: MixpanelAPI
) {

    /**
     * The constants come in three kinds: event names passed to track, property keys used in maps
     * and profiles, and the ERR codes that eventProperties writes in place of a missing title or
     * subtitle.
     */
    companion object {
        const val ONBOARDING = "Onboarding"
        const val ONBOARDING_TUTORIAL_START = "OnboardingTutorial_Start"
        const val ONBOARDING_QUESTIONS_START = "Onboarding_Questions_Start"
        const val ONBOARDING_QUESTIONS_SUBMIT_ANSWER = "Onboarding_Questions_SubmitAnswer"
        const val ONBOARDING_QUESTIONS_SELECT_ANSWER = "Onboarding_Questions_SelectAnswer"
        const val ONBOARDING_QUESTIONS_DESELECT_ANSWER = "Onboarding_Questions_DeSelectAnswer"
        const val ONBOARDING_QUESTIONS_FINAL_REPORT = "Onboarding_Questions_FinalReport"
        const val ONBOARDING_CREATE_ACCOUNT = "Onboarding_CreateAccount"
        const val ONBOARDING_LOGIN = "Onboarding_Login"
        const val ONBOARDING_FORGOT_PASSWORD = "Onboarding_ForgotPassword"

        const val HOME = "Home"
        const val HOME_DISCOVER = "Home_Discover"
        const val HOME_SHARE = "Home_Share"
        const val HOME_SHARE_FB = "Home_Share_FB"
        const val HOME_SHARE_IG = "Home_Share_IG"
        const val HOME_SHARE_TW = "Home_Share_TW"
        const val DAILY_VIEW = "DailyView"
        const val LIBRARY = "Library"
        const val SEARCH = "Search"

        const val VIEW_ALL_PLANS = "View All Plans"

        const val OPEN_CHAPTER = "OpenChapter"
        const val OPEN_CHAPTER_LIST = "OpenChapterList"
        const val CLOSE_CHAPTER_PRESSED = "Close Chapter Pressed"

        const val READER_START = "Reader_Start"
        const val READER_FEEDBACK_PRESSED = "Reader_FeedbackPressed"
        const val READER_MANUAL_CLOSE = "Reader_ManualClose"
        const val END_SESSION = "End Session"
        const val START_SESSION = "Start Session"
        const val TAPPED_FORWARD = "Tapped Forward"
        const val TAPPED_BACKWARD = "Tapped Backward"
        const val FINISHED_CHAPTER = "FinishedChapter"
        const val END_OF_CHAPTER_START = "EndOfChapter_Start"
        const val END_OF_CHAPTER_CONTINUE = "EndOfChapter_Continue"
        const val END_OF_CHAPTER_CLOSE = "EndOfChapter_Close"
        const val APPSFLYER_PURCHASE_THREE_CHAPTER =
            "AppsFlyer Purchase Finished Three Chapters"
        const val FILL_IN_THE_BLANK_START = "FillInTheBlank_Start"
        const val FILL_IN_THE_BLANK_SUCCESS = "FillInTheBlank_Success"
        const val FILL_IN_THE_BLANK_CORRECT_ANSWER = "FillInTheBlank_CorrectAnswer"
        const val FILL_IN_THE_BLANK_WRONG_ANSWER = "FillInTheBlank_WrongAnswer"
        const val FILL_IN_THE_BLANK_EXPAND = "FillInTheBlank_Expand"
        const val FILL_IN_THE_BLANK_CLOSE = "FillInTheBlank_Close"
        const val FILL_IN_THE_BLANK_SKIP = "FillInTheBlank_Skip"

        const val WEEKLY_COURSE_CONTINUE = "WeeklyCourse_Continue"

        const val SUBSCRIPTION_PROMPT_START = "SubscriptionPrompt_Start"
        const val SUBSCRIPTION_PROMPT_SUCCESS = "SubscriptionPrompt_Success"
        const val SUBSCRIPTION_PROMPT_MONTHLY_SUCCESS =
            "SubscriptionPrompt_MonthlySuccess"
        const val SUBSCRIPTION_PROMPT_YEARLY_SUCCESS =
            "SubscriptionPrompt_YearlySuccess"
        const val SUBSCRIPTION_PROMPT_CLOSE = "SubscriptionPrompt_Close"
        const val SUBSCRIPTION_PROMPT_QUARTERLY_SELECT =
            "SubscriptionPrompt_QuarterlySelect"
        const val SUBSCRIPTION_PROMPT_QUARTERLY_SUCCESS =
            "SubscriptionPrompt_QuarterlySuccess"
        const val SUBSCRIPTION_PROMPT_MONTHLY_SELECT = "SubscriptionPrompt_MonthlySelect"
        const val SUBSCRIPTION_PROMPT_YEARLY_SELECT = "SubscriptionPrompt_YearlySelect"
        const val PAID_TRIAL_BUTTON_SUCCEEDED =
            "PaidTrialImprovedView_FreeTrialButton_Succeeded"
        const val PAID_TRIAL_BUTTON_ERROR = "PaidTrialImprovedView_FreeTrialButton_Error"
        const val PAID_TRIAL_BUTTON_TAPPED = "PaidTrialImprovedView_FreeTrialButton_Tapped"

        /**
         * From here on, most constants are property keys, such as CHAPTER_ID or CARD_ID, rather
         * than event names, although event names are still mixed in.
         */
        const val DISCOUNT_OPTION = "discount_option"
        const val SCREEN = "Screen"
        const val CAROUSEL = "Carousel"
        const val POSITION = "Position"
        const val CATEGORY = "Category"
        const val CATEGORY_NAME = "Category Name"
        const val CHAPTER_ID = "Chapter ID"
        const val CHAPTER_NAME = "Chapter Name"
        const val CHAPTER_SUBTITLE = "Chapter Subtitle"
        const val BOOK_ID = "Book ID"
        const val BLANK_ID = "Blank ID"
        const val BLANK_NAME = "Blank Name"
        const val ANSWER_TEXT = "Answer text"
        const val BOOK_NAME = "Book Name"
        const val BOOK_YEAR = "Book Year"
        const val PUBLISHED_DATE = "Published Date"
        const val GENRES = "Genres"
        const val ORIGINAL_CONTENT = "Original Content"
        const val TAGS = "Tags"
        const val CARD_ID = "Card ID"
        const val CARD_TEXT = "Card Text"
        const val ONBOARDING_PROMPT = "onboarding_prompt_"
        const val ENABLENOTIFS_OSPROMPT_SUCCESS = "EnableNotifs_OSPrompt_Success"
        const val ENABLENOTIFS_OSPROMPT_FAIL = "EnableNotifs_OSPrompt_Fail"
        const val SUBSCRIBER = "Subscriber"

        const val RATING_PROMPT_START = "RatingPrompt_Start"
        const val RATING_PROMPT_YES = "RatingPrompt_Yes"
        const val RATING_PROMPT_NO = "RatingPrompt_No"
        const val RATING_PROMPT_REQUEST_REVIEW_FOR_APP_STORE =
            "RatingPrompt_Request_Review_For_App_Store"
        const val RATING_PROMPT_FEEDBACK_SUBMIT =
            "RatingPrompt_FeedbackSubmit"
        const val RATING_PROMPT_FEEDBACK_SUBMIT_SUCCESS =
            "RatingPrompt_FeedbackSubmit_Success"
        const val RATING_PROMPT_FEEDBACK_SUBMIT_FAIL =
            "RatingPrompt_FeedbackSubmit_Fail"
        const val RATING_PROMPT_CLOSE = "RatingPrompt_Close"

        const val ACCOUNTS_OPEN = "Accounts_Open"
        const val ACCOUNTS_CLOSE = "Accounts_Close"
        const val ACCOUNTS_CREATE_START = "Accounts_Create_Start"
        const val ACCOUNTS_CREATE_SUCCESS = "Accounts_Create_Success"
        const val ACCOUNTS_CREATE_ERROR = "Accounts_Create_Error"
        const val ACCOUNTS_CREATE_SUBMIT = "Accounts_Create_Submit"

        const val ACCOUNTS_LOGIN_START = "Accounts_LogIn_Start"
        const val ACCOUNTS_LOGIN_SUCCESS = "Accounts_LogIn_Success"
        const val ACCOUNTS_LOGIN_ERROR = "Accounts_LogIn_Error"
        const val ACCOUNTS_LOGIN_SUBMIT = "Accounts_LogIn_Submit"

        const val ACCOUNTS_RESTORE_PURCHASES_FAIL =
            "Accounts_RestorePurchases_Fail"
        const val ACCOUNTS_RESTORE_PURCHASES_SUCCESS =
            "Accounts_RestorePurchases_Success"
        const val ACCOUNTS_RESTORE_PURCHASES_TAPPED =
            "Accounts_RestorePurchases_Tapped"

        const val ACCOUNTS_EDIT_EMAIL_START = "Accounts_EditEmail_Start"
        const val ACCOUNTS_EDIT_EMAIL_SUCCESS = "Accounts_EditEmail_Success"
        const val ACCOUNTS_EDIT_EMAIL_ERROR = "Accounts_EditEmail_Error"
        const val ACCOUNTS_EDIT_EMAIL_SUBMIT = "Accounts_EditEmail_Submit"
        const val ACCOUNTS_EDIT_PASSWORD_SUCCESS =
            "Accounts_EditPassword_Success"
        const val ACCOUNTS_EDIT_PASSWORD_ERROR = "Accounts_EditPassword_Error"
        const val ACCOUNTS_EDIT_PASSWORD_SUBMIT =
            "Accounts_EditPassword_Submit"

        const val ACCOUNTS_LOGOUT = "Accounts_LogOut"
        const val ACCOUNTS_MANAGE_SUBSCRIPTION =
            "Accounts_ManageSubscription"

        const val LIBRARY_TO_READ = "Library_ToRead"
        const val LIBRARY_COMPLETE = "Library_Complete"
        const val LIBRARY_ALL = "Library_All"

        const val CHAPTER_LIST_ADD_TO_LIBRARY = "ChapterList_AddToLibrary"
        const val CHAPTER_LIST_REMOVE_FROM_LIBRARY =
            "ChapterList_RemoveFromLibrary"
        const val CHAPTER_LIST_SHARE = "ChapterList_Share"

        const val VIEW_ALL_ADD_TO_LIBRARY = "ViewAll_AddToLibrary"
        const val VIEW_ALL_REMOVE_FROM_LIBRARY = "ViewAll_RemoveFromLibrary"
        const val VIEW_ALL_SHARE = "ViewAll_Share"
        const val VIEW_ALL_CLOSE = "ViewAll_Close"
        const val VIEW_ALL_OPEN = "ViewAll_Open"

        const val SEARCH_START = "Search_Start"
        const val SEARCH_SUCCESS = "Search_Success"
        const val SEARCH_QUERY = "Search query"
        const val SEARCH_ADD_TO_LIBRARY = "Search_AddToLibrary"
        const val SEARCH_REMOVE_FROM_LIBRARY = "Search_RemoveFromLibrary"
        const val SEARCH_SHARE = "Search_Share"
        const val SEARCH_CLOSE = "Search_Close"

        const val EMAIL_CAPTURE_SUCCESS = "EmailCapture_Success"
        const val EMAIL_CAPTURE_ERROR = "EmailCapture_Error"
        const val EMAIL_CAPTURE_SUBMIT = "EmailCapture_Submit"
        const val EMAIL_CAPTURE_CLOSE = "EmailCapture_Close"
        const val EMAIL_CAPTURE_START_FROM_NOTIFICATIONS = "EmailCapture_StartFromNotifications"

        const val FEEDBACK_EOC_START = "Feeback_EOC_Start"
        const val FEEDBACK_EOC_SUBMIT = "Feedback_EOC_Submit"
        const val FEEDBACK_EOC_THUMBS_UP = "Feedback_EOC_ThumbsUp"
        const val FEEDBACK_EOC_THUMBS_DOWN = "Feedback_EOC_ThumbsDown"
        const val FEEDBACK_EOC_OTHER = "Feedback_EOC_Other"

        const val LINKED_CARD_CLICKED_LINKED = "LinkCard_ClickedLinked"

        /**
         * These codes are written as the value when a node has no title or subtitle, so a null
         * shows up in reports as a code rather than as a missing key. Chapters use the ERR01
         * codes, book-like nodes ERR02 and short content the ERR03 codes.
         */
        const val BOOK_COURSE_WEEKLY_COURSE_TITLE_ERROR = "ERR02"
        const val CHAPTER_TITLE_ERROR = "ERR01"
        const val CHAPTER_SUBTITLE_ERROR = "ERR01.1"
        const val SHORT_CONTENT_CHAPTER_TITLE_ERROR = "ERR03"
        const val SHORT_CONTENT_CHAPTER_SUBTITLE_ERROR = "ERR03.1"
        const val SHORT_CONTENT_BOOK_TITLE_ERROR = "ERR03.2"
        const val UNKNOWN = "unknown"
        const val TITLE_IMPRESSION = "Title_Impression"
        const val TITLE_CLICK = "TitleClick"
        const val DISCOUNT_TIERS_MODAL_APPEAR = "DiscountTiersModal_Appear"
        const val DISCOUNT_TIERS_MODAL_DISAPPEAR = "DiscountTiersModal_Disappear"
        const val DISCOUNT_TIERS_MODAL_CONTINUE = "DiscountTiersModal_Continue"
        const val DISCOUNT_TIERS_SCREEN_APPEAR = "DiscountTiersScreen_Appear"
        const val DISCOUNT_TIERS_SCREEN_DISAPPEAR = "DiscountTiersScreen_Disappear"
        const val DISCOUNT_TIERS_SCREEN_XMARK = "DiscountTiersScreen_Xmark"
        const val DISCOUNT_TIERS_SCREEN_PURCHASE_STARTED = "DiscountTiersScreen_Purchase_Started"
        const val DISCOUNT_TIERS_SCREEN_PURCHASE_SUCCESS = "DiscountTiersScreen_Purchase_Success"
        const val DISCOUNT_TIERS_SCREEN_PURCHASE_ERROR = "DiscountTiersScreen_Purchase_Error"
        const val DISCOUNT_TIERS_SCREEN_CONTINUE = "DiscountTiersScreen_Continue"

        const val SAVED_CARDS_BY_BOOK = "SavedCards_byBook"
        const val SAVED_CARDS_BY_DATE = "SavedCards_byDate"
        const val SAVED_CARDS_CARD_CLICK = "SavedCards_CardClick"
        const val SAVED_CARDS_LOADING_START = "SavedCards_Loading_Start"
        const val SAVED_CARDS_LOADING_END = "SavedCards_Loading_End"
        const val SAVED_CARDS_VIEW_APPEAR = "SavedCardsView_Appear"
        const val SAVED_CARDS_VIEW_DISAPPEAR = "SavedCardsView_Disappear"
        const val SAVED_CARDS_VIEW_LOAD = "SavedCardsView_Load"

        const val SUBSCRIPTION_PLATFORM = "Subscription Platform"
        const val SUBSCRIPTION_SERVICE = "Subscription Service"
        const val ANDROID = "Android"
        const val GOOGLE_PLAY_STORE = "Google Play Store"
        const val EMAIL = "email"

        const val HERO = "Hero"
        const val TIME = "time"
        const val SOURCE = "Source"
        const val FEEDBACK = "feedback"
        const val ERROR_MESSAGE = "Error message"
        const val TRIAL_PRICE = "trial_price"
        const val PRODUCT_ID = "product_id"

        const val NOTIFICATIONS_PRE_PROMPT_START =
            "NotificationPrePrompt_Start"
        const val NOTIFICATIONS_PROMPT_START = "NotificationPrompt_Start"
        const val NOTIFICATIONS_PROMPT_DISABLED =
            "NotificationPrompt_Disabled"

        const val DESIGN_YOUR_TRIAL_FREE_SELECTED = "Paywall_DesignYourTrial_FreeSelected"
        const val DESIGN_YOUR_TRIAL_PAID_SELECTED = "Paywall_DesignYourTrial_PaidSelected"
    }

    /**
     * Compose state holding properties gathered across screens. Every update below assigns a new
     * map instead of mutating the old one, so the state object sees a new value and readers
     * recompose.
     */
    private val _currentEventProperties = mutableStateOf<Map<String, Any>>(emptyMap())

    /**
     * Read-only view of the shared properties, so callers can observe them but must use the
     * methods below to change them.
     */
    val currentEventProperties: androidx.compose.runtime.State<Map<String, Any>>
        get() = _currentEventProperties

    /**
     * The log line is written before the opt-out check, so it appears even when the event is not
     * sent.
     */
    fun track(
        eventName: String
    ) {
        // The tag makes these calls easy to filter in debug logs.
        Timber.d("mixpaneltest: %s", eventName)
        if (mixpanelAPI.hasOptedOutTracking()) {
            return
        } else {
            mixpanelAPI.track(eventName, null)
        }
    }

    /**
     * Sends a developer-only event with a fixed prefix and no properties, after the opt-out check.
     * For example, "Foo" is sent as "DevTrackingAndroid_Foo".
     */
    fun trackDevEvent(
        eventName: String
    ) {
        val tag = "DevTrackingAndroid_"
        val tagName = "$tag$eventName"
        if (mixpanelAPI.hasOptedOutTracking()) {
            return
        }
        mixpanelAPI.track(tagName, null)
    }

    /**
     * Unlike the single-argument overload, this sends without the opt-out check.
     */
    fun track(
        eventName: String,
        params: Map<String, Any>
    ) {
        // trackMap converts the Kotlin map into the JSON properties that Mixpanel sends with the
        // event.
        Timber.d("mixpaneltest: %s, params: %s", eventName, params)
        mixpanelAPI.trackMap(eventName, params)
    }

    /**
     * Same prefixing as above, but sent without the opt-out check.
     */
    fun trackDevEvent(
        eventName: String,
        properties: Map<String, Any>
    ) {
        // The prefix is the same as in the single-argument overload, so both overloads report
        // under one naming scheme.
        val tag = "DevTrackingAndroid_"
        val tagName = "$tag$eventName"
        mixpanelAPI.trackMap(tagName, properties)

    }

    /**
     * Merges new properties into the shared state. With Map plus, the right side wins on duplicate
     * keys, so {Card ID=a} plus {Card ID=b} gives {Card ID=b}.
     */
    fun addEventsToMap(props: Map<String, Any>) {
        try {
            val m =
                _currentEventProperties.value + props
            _currentEventProperties.value = m
        } catch (e: Exception) {
            // A failure is recorded and swallowed, and the state is left unchanged.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sets two fixed people properties marking the subscription as an Android and Google Play
     * Store one, overwriting any earlier values.
     */
    fun addSubscriptionPlatformAndServiceAnalytics() {
        mixpanelAPI.people.set(SUBSCRIPTION_PLATFORM, ANDROID)
        mixpanelAPI.people.set(SUBSCRIPTION_SERVICE, GOOGLE_PLAY_STORE)
    }

    /**
     * Replaces the shared properties with an empty map, dropping card and any other merged keys.
     */
    fun clearEventProperties() {
        _currentEventProperties.value = emptyMap()
    }

    /**
     * Asks Mixpanel to delete the current people profile. Local super properties and the shared
     * map are not touched here.
     */
    fun deleteUser() {
        mixpanelAPI.people.deleteUser()
    }

    /**
     * Builds the property map for a content node. Exactly one branch fills it, tried in this
     * order: chapter, then book-like node, then short content. A node that matches none gets an
     * empty map.
     */
    suspend fun eventProperties(node: ContentNodeEntity): Map<String, Any> {
        val m = mutableMapOf<String, Any>()

        // Any exception is recorded, and the map is returned with whatever was filled before the
        // throw. For example, if getGenres fails for a book, the result still holds Book ID, Book
        // Name, Book Year and Published Date.
        try {
            // The chapter check comes first, so a chapter node never gets book keys even if a book
            // test would also match it.
            val isChapter = isChapter(node)
            if (isChapter) {
                m[CHAPTER_ID] = node.nodeId
                m[CHAPTER_NAME] = node.title ?: CHAPTER_TITLE_ERROR
                m[CHAPTER_SUBTITLE] = node.subtitle ?: CHAPTER_SUBTITLE_ERROR
                return m
            }

            // Books, book courses, weekly courses and map nodes share one set of book keys. The
            // map test needs the repository, unlike the other three.
            if (node.isBook() || node.isBookCourse() || node.isWeeklyCourse() || node.isMap(contentNodeRepository)) {
                m[BOOK_ID] = node.nodeId
                m[BOOK_NAME] = node.title ?: BOOK_COURSE_WEEKLY_COURSE_TITLE_ERROR
                // A null or empty year becomes "unknown", while a value such as "1999" is kept as
                // is. The published date follows the same rule.
                m[BOOK_YEAR] = if (!node.year.isNullOrEmpty()) node.year else UNKNOWN
                m[PUBLISHED_DATE] = if (!node.publishedDate.isNullOrEmpty()) node.publishedDate else UNKNOWN
                // Genres and tags are stored as lists of strings, one entry per repository row. If
                // there are no rows, the list is empty rather than missing.
                val genres = contentNodeRepository.getGenres(node.nodeId).map { it.genre }
                m[GENRES] = genres
                // A null original-content flag is reported as false, so the key is always present
                // in this branch.
                m[ORIGINAL_CONTENT] = node.isOriginalContent ?: false
                val tags = contentNodeRepository.getOtherTags(node.nodeId).map { it.otherTag }
                m[TAGS] = tags
                return m
            }

            // Short content is the last case and fills both the chapter and the book keys from the
            // same node.
            val isShortContentNode = node.isShortContent()

            if (isShortContentNode) {
                m[CHAPTER_ID] = node.nodeId
                m[CHAPTER_NAME] = node.title ?: SHORT_CONTENT_CHAPTER_TITLE_ERROR
                m[CHAPTER_SUBTITLE] = node.subtitle ?: SHORT_CONTENT_CHAPTER_SUBTITLE_ERROR
                m[BOOK_ID] = node.nodeId // For short contents, the chapter and 'book' are the same node, so IDs and names are the same
                m[BOOK_NAME] = node.title ?: SHORT_CONTENT_BOOK_TITLE_ERROR
                m[BOOK_YEAR] = if (!node.year.isNullOrEmpty()) node.year else UNKNOWN
                m[PUBLISHED_DATE] = if (!node.publishedDate.isNullOrEmpty()) node.publishedDate else UNKNOWN
                val genres = contentNodeRepository.getGenres(node.nodeId).map { it.genre }
                m[GENRES] = genres
                m[ORIGINAL_CONTENT] = node.isOriginalContent ?: false
                val tags = contentNodeRepository.getOtherTags(node.nodeId).map { it.otherTag }
                m[TAGS] = tags
                return m
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Reached when no branch matched, or after an exception.
        return m
    }

    /**
     * Sends any queued events now instead of waiting for Mixpanel's own upload schedule.
     */
    fun flush() {
        mixpanelAPI.flush()
    }

    /**
     * Builds the chapter and book keys from values the caller already has, with no repository
     * lookup, so it also works when no node entity is at hand.
     */
    fun getChapterParamsForSubscriptionScreenStart(
        chapterId: String,
        chapterTitle: String,
        parentId: String,
        parentTitle: String
    ): Map<String, Any> {
        return mapOf(
            CHAPTER_ID to chapterId,
            CHAPTER_NAME to chapterTitle,
            BOOK_ID to parentId,
            BOOK_NAME to parentTitle
        )
    }

    /**
     * Builds the properties for a title click. It starts from the node's content properties and
     * adds Screen, Carousel and Position to them.
     */
    suspend fun getTitleClickAnalytics(
        screen: String,
        carousel: String,
        position: Int,
        nodeId: String
    ): Map<String, Any> {
        // Empty fallback, returned only when the lookup or the merge throws.
        val m = mapOf<String, Any>()
        // eventProperties catches its own errors, so this catch mainly covers the node lookup. On
        // failure, the click keeps no screen data either.
        return try {
            val node = contentNodeRepository.getContentNodeOneShot(nodeId)
            val evProps = eventProperties(node)
            val moreEvProps = mapOf(
                SCREEN to screen,
                CAROUSEL to carousel,
                POSITION to position
            )
            // The screen keys are added last and so win on a clash. They do not share a name with
            // any key that eventProperties writes.
            evProps.plus(moreEvProps)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            m
        }
    }

    /**
     * Links later events to this user id. The narration preference is then re-applied to the
     * profile and super properties under that identity.
     */
    fun identify(userId: String) {
        mixpanelAPI.identify(userId, true)
        syncNarrationPreference()
    }

    /**
     * Decides whether a node counts as a chapter. Cheap checks on the ids come first, and the
     * repository lookup of the parent runs only when they are all passed. Any exception gives
     * false.
     */
    suspend fun isChapter(node: ContentNodeEntity): Boolean {
        return try {
            // A null parent, an empty parent id, a parent id of book, short-content or
            // weekly-course form, or a map top-level id each give false without a database read.
            if (node.parentId == null) {
                // If there's no parent ID, it's not a chapter
                return false
            } else if (node.parentId.isBookId() ||
                node.parentId.isShortContentId() ||
                node.parentId.isWeeklyCourseId() ||
                node.topLevelBookId.isMapContentId() ||
                node.parentId == ""
            ) {
                // If the parent ID is one of these, the node is not a chapter
                return false
            }

            // If the parent row is missing, the node is not a chapter.
            val parent = contentNodeRepository.getContentNodeOneShot(node.parentId) ?: return false
            // Only a parent that is a book or a map makes the node a chapter.
            parent.isBook() || parent.isMap(contentNodeRepository)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    /**
     * Drops only the card keys and keeps every other merged property. Removing a key that is
     * absent has no effect.
     */
    fun removeCardFromCurrentEventProperties() {
        try {
            // A mutable copy is edited and then assigned back, so the state receives a new map.
            val updatedEventProperties = _currentEventProperties.value.toMutableMap()
            updatedEventProperties.remove(CARD_ID)
            updatedEventProperties.remove(CARD_TEXT)
            _currentEventProperties.value = updatedEventProperties
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Mixpanel's reset clears the stored identity and super properties. The narration property is
     * registered again straight afterwards so that new events still carry it.
     */
    fun reset() {
        mixpanelAPI.reset()
        syncNarrationPreference()
    }

    /**
     * Adds or overwrites the card id and text in the shared properties. The text can be any value,
     * and it is stored as given.
     */
    fun setCardProps(nodeId: String, cardText: Any) {
        try {
            val updatedEventProps = _currentEventProperties.value.toMutableMap()
            updatedEventProps[CARD_ID] = nodeId
            updatedEventProps[CARD_TEXT] = cardText

            _currentEventProperties.value = updatedEventProps
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The key is Mixpanel's reserved email property. The dollar sign is escaped so that Kotlin
     * does not read it as a string template.
     */
    fun setEmail(email: String) {
        mixpanelAPI.people.set("\$email", email)
    }

    /**
     * setOnce keeps the first stored value, so later calls do not overwrite what an earlier
     * install recorded.
     */
    fun setFirstInstallVersion() {
        mixpanelAPI.people.setOnce("First installed version", 183)
        mixpanelAPI.people.setOnce("Android First Installed Version", "3.17.1")
    }

    /**
     * Stores the current moment as ISO-8601 text in UTC, ending in Z. Because setOnce is used,
     * only the first call counts.
     */
    fun setFirstOpenDate() {
        mixpanelAPI.people.setOnce("\$ae_first_app_open_date", Instant.now().toString())
    }

    /**
     * Splits a display name into first and last name profile properties. The untrimmed full string
     * is always stored as well.
     */
    fun setName(name: String) {
        // Splitting is on single spaces. "first middle last" gives first and last, with the middle
        // word dropped, while a single word gives only a first name.
        val names = name.trim().split(" ")
        val firstName = names.firstOrNull()
        // A blank input trims to "" and splits to one empty item. That item fails the blank check,
        // so only Full Name is set.
        val lastName = if (names.size > 1) names.last() else null
        if (!firstName.isNullOrBlank()) {
            mixpanelAPI.people.set("\$first_name", firstName)
        }
        if (!lastName.isNullOrBlank()) {
            mixpanelAPI.people.set("\$last_name", lastName)
        }
        // Full Name keeps the original text, including any surrounding spaces.
        mixpanelAPI.people.set("Full Name", name)
    }

    /**
     * Uses the reserved name property, so the profile shows the user id as its name.
     */
    fun setNameToUserId(userId: String) {
        mixpanelAPI.people.set("\$name", userId)
    }

    /**
     * setOnce on the reserved OS property, so it is written only if no value exists yet.
     */
    fun setOSUserProperty() {
        mixpanelAPI.people.setOnce("\$os", ANDROID)
    }

    /**
     * Profile-level subscriber flag. setUserIsSubscribedInMixpanel puts the same key into super
     * properties so that events carry it too.
     */
    fun setSubscriptionProperty(boolValue: Boolean) {
        mixpanelAPI.people.set(SUBSCRIBER, boolValue)
    }

    /**
     * Registers one key and value as a super property, sent with every later event from this
     * device.
     */
    fun setSuperProperty(propertyName: String, propertyValue: Any) {
        val properties: Map<String, Any> = mapOf(propertyName to propertyValue)
        // Returns before registering when the user has opted out of tracking.
        if (mixpanelAPI.hasOptedOutTracking()) return
        if (properties == null) {
            MPLog.e(
                "MixpanelAPI.API",
                "registerSuperPropertiesMap does not accept null properties"
            )
            return
        }
        // JSONObject(map) builds the JSON that registerSuperProperties expects. A
        // NullPointerException from that step is logged as a warning and dropped.
        try {
            mixpanelAPI.registerSuperProperties(JSONObject(properties))
        } catch (e: NullPointerException) {
            MPLog.w(
                "MixpanelAPI.API",
                "Can't have null keys in the properties of registerSuperPropertiesMap"
            )
        }
    }

    /**
     * Same as setSuperProperty, but through registerSuperPropertiesOnce.
     */
    fun setSuperPropertyOnce(propertyName: String, propertyValue: Any) {
        val properties: Map<String, Any> = mapOf(propertyName to propertyValue)
        if (mixpanelAPI.hasOptedOutTracking()) return
        if (properties == null) {
            MPLog.e(
                "MixpanelAPI.API",
                "registerSuperPropertiesOnceMap does not accept null properties"
            )
            return
        }
        try {
            mixpanelAPI.registerSuperPropertiesOnce(JSONObject(properties))
        } catch (e: NullPointerException) {
            MPLog.w(
                "MixpanelAPI.API",
                "Can't have null keys in the properties of registerSuperPropertiesOnce!"
            )
        }
    }

    /**
     * Copies RevenueCat customer and entitlement fields into nine people properties, overwriting
     * older values. The enum fields are sent as their names, and the dates are passed as given.
     */
    fun setUpRevenueCatUserProperties(purchaserInfo: CustomerInfo, entitlement: EntitlementInfo) {
        mixpanelAPI.people.set("Purchases_FirstSeenDate", purchaserInfo.firstSeen)
        mixpanelAPI.people.set("Purchases_OriginalPurchaseDate", entitlement.originalPurchaseDate)
        mixpanelAPI.people.set("Purchases_LatestPurchaseDate", entitlement.latestPurchaseDate)
        mixpanelAPI.people.set("Purchases_ExpirationDate", entitlement.expirationDate)
        mixpanelAPI.people.set("Purchases_IsActive", entitlement.isActive)
        mixpanelAPI.people.set("Purchases_PeriodType", entitlement.periodType.toString())
        mixpanelAPI.people.set("Purchases_Store", entitlement.store.toString())
        mixpanelAPI.people.set("Purchases_UnsubscribeDetectedAt", entitlement.unsubscribeDetectedAt)
        mixpanelAPI.people.set("Purchases_WillRenew", entitlement.willRenew)
    }

    /**
     * Flags the profile as a developer user, for instance so it can be filtered out of reports.
     */
    fun setUserAsDev() {
        mixpanelAPI.people.set("Dev User", true)
    }

    /**
     * Reads the premium flag from the preferences at call time and sends it through
     * registerSuperProperties, as setSuperProperty does. There is no opt-out check here.
     */
    fun setUserIsSubscribedInMixpanel() {
        val isPremiumJSONObject = JSONObject()
        isPremiumJSONObject.put(SUBSCRIBER, sharedPref.getUserIsPremium())
        mixpanelAPI.registerSuperProperties(isPremiumJSONObject)

    }

    /**
     * Overwrites the profile property with the new value on each call.
     */
    fun setUserProperty(propertyName: String, propertyValue: Any) {
        mixpanelAPI.people.set(propertyName, propertyValue)
    }

    /**
     * Same as setUserProperty, but through setOnce.
     */
    fun setUserPropertyOnce(propertyName: String, propertyValue: Any) {
        mixpanelAPI.people.setOnce(propertyName, propertyValue)
    }

    /**
     * Reads the muted flag now and stores the derived value under one key as both a profile
     * property and a super property, so user reports and event reports match.
     */
    fun syncNarrationPreference() {
        val isNarrationMuted = sharedPref.isNarrationMuted()
        // The value passed on comes from audioVolumeProfileValue, not the raw boolean.
        val props = audioVolumeProfileValue(isNarrationMuted)
        this.setUserProperty("audioSettingIsMuted", props)
        this.setSuperProperty("audioSettingIsMuted", props)
    }

    /**
     * Any exception, including one from the send, is passed to Crashlytics and swallowed, so callers
     * never see a failure.
     */
    fun trackEventWithOneParam(
        eventName: String,
        paramTitle: String,
        param: String
    ) {
        try {
            val props = JSONObject()
            props.put(
                paramTitle, param
            )
            Timber.d("mixpaneltest: %s %s", eventName, props)
            mixpanelAPI.track(eventName, props)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends the map as the event's properties directly, with no log line, no opt-out check and no
     * exception handling.
     */
    fun trackEventWithParams(
        eventName: String,
        params: Map<String, Any>
    ) {
        mixpanelAPI.trackMap(eventName, params)
    }

}
