/*
 * Builds the state for the experience (XP) summary screen of one content node. load runs one
 * coroutine that reads the node, its top-level book and the latest XP entry. It turns each
 * positive point category into a labelled item, reports the map XP to analytics and, when the book
 * has a remote logo, warms the image cache for it. It then picks a bundled logo only when no
 * remote one exists and publishes everything as a single state object. track forwards screen
 * events to the same analytics manager.
 */
package com.brisazo.lucid.ui.screens.experience

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.ui.screens.course.maps.BookCategoryLogoResolver
import com.brisazo.lucid.util.MediaManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ExperienceViewModel(
    private val experienceRepository: ExperienceRepository,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val contentNodeRepository: ContentNodeRepository,
    private val teachMapRepository: TeachMapRepository,
    private val bookCategoryLogo: BookCategoryLogoResolver,
    private val context: Context
): ViewModel() {

    data class ExperienceItem (
        val name: String,
        val amount: Double,
    )

    data class ExperienceUiState(
        val experienceList: List<ExperienceItem>,
        val isUnitComplete: Boolean,
        val mapLogoImage: String?,
        /** Bundled drawable fallback; null when [mapLogoImage] is set. */
        val mapLogoImageForBook: Int?,
    )

    /**
     * Stays null until the first load coroutine finishes; each later load replaces the whole state
     * at once.
     */
    private val _uiState = MutableStateFlow<ExperienceUiState?>(null)
    val uiState: StateFlow<ExperienceUiState?> = _uiState

    /**
     * Maps today's completed-chapter count to a label, e.g. 3 gives "3 IN A DAY" and 40 gives "ON
     * A ROLL". Counts of 0, below 0 or above 999 fall to "LESSONS TODAY", though load only calls
     * this with a count above 0.
     */
    private fun textForChaptersCompleted(num: Int) = when (num) {
        1 -> "FIRST LESSON"
        2 -> "TWO IN A DAY"
        3 -> "3 IN A DAY"
        4 -> "4 IN A DAY"
        5 -> "5 IN A DAY"
        in 6..999 -> "ON A ROLL"
        else -> "LESSONS TODAY"
    }

    // Warms the image cache with the first URL that loads; gives up silently after the timeout.
    private suspend fun preloadMapLogo(remoteLogo: String) {
        // The 612-size variant is tried first, then the unsized URL.
        val urlsToTry = listOf(
            MediaManager.getFirebaseUrlOrEmptyString(
                remoteLogo,
                MediaManager.ImageSize.Size612,
            ),
            MediaManager.getFirebaseUrlOrEmptyString(remoteLogo),
        )
        // The 1500 ms limit covers both attempts together, not each one. On timeout the result is
        // dropped, so this step delays publishing the state by at most about that long.
        withTimeoutOrNull(MAP_LOGO_PRELOAD_TIMEOUT_MS) {
            for (url in urlsToTry) {
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .build()
                // The first successful load ends the search. A failed result moves on to the next
                // URL, and if both fail the loop ends without throwing.
                if (context.imageLoader.execute(request) is SuccessResult) return@withTimeoutOrNull
            }
        }
    }

    private fun trackLifetimeXp(xp: Int) {
        mixpanelAnalyticsManager.setUserProperty("Lifetime_XP", xp)
    }

    fun load(nodeId: String) {
        viewModelScope.launch {
            // These reads run one after another in the same coroutine. The book lookup may yield
            // null, and then no remote logo is used.
            val node = contentNodeRepository.getContentNodeOneShot(nodeId)
            val book = contentNodeRepository.getContentNodeOneShotOrNull(node.topLevelBookId)
            // A null entry leaves the item list empty and makes isUnitComplete false.
            val xp = experienceRepository.getLatestEntry()
            val experienceList = mutableListOf<ExperienceItem>()

            // add experience items to state
            xp?.let {
                // Each category follows one rule: a null or non-positive value adds no item, and
                // the !! reads the value just tested. Items appear in this fixed order: first
                // chapter, chapters today, speed, correct answers, lesson, unit.
                if (it.pointsFirstChapter?.let { pfc -> pfc > 0 } == true) {
                    experienceList.add(
                        ExperienceItem(
                            name = "FIRST CHAPTER",
                            amount = it.pointsFirstChapter!!
                        )
                    )
                }
                // A missing count counts as 0, which drops the chapters-today item even when it
                // has points.
                val numChaptersReadToday = it.chaptersCompletedTodayCount ?: 0
                if (it.pointsChaptersReadToday?.let { pcrt -> pcrt > 0 } == true && numChaptersReadToday > 0) {
                    experienceList.add(
                        ExperienceItem(
                            name = textForChaptersCompleted(numChaptersReadToday),
                            amount = it.pointsChaptersReadToday!!
                        )
                    )
                }
                if (it.pointsSpeedReader?.let { psr -> psr > 0 } == true) {
                    // A null flag drops the item even when points exist. true gives "FAST READER"
                    // and false gives "METHODICAL READER".
                    it.isSpeedReader?.let { isSpeedReader ->
                        experienceList.add(
                            ExperienceItem(
                                name = if (isSpeedReader) "FAST READER" else "METHODICAL READER",
                                amount = it.pointsSpeedReader!!
                            )
                        )
                    }
                }
                if (it.pointsCorrectAnswers?.let { pca -> pca > 0 } == true) {
                    experienceList.add(
                        ExperienceItem(
                            name = "CORRECT ANSWERS",
                            amount = it.pointsCorrectAnswers!!
                        )
                    )
                }
                if (it.pointsLessonCompleted?.let { plc -> plc > 0 } == true) {
                    experienceList.add(
                        ExperienceItem(
                            name = "LESSON COMPLETED",
                            amount = it.pointsLessonCompleted!!
                        )
                    )
                }
                if (it.pointsUnitCompleted?.let { puc -> puc > 0 } == true) {
                    experienceList.add(
                        ExperienceItem(
                            name = "UNIT COMPLETED",
                            amount = it.pointsUnitCompleted!!
                        )
                    )
                }
            }

            val mapXp = experienceRepository.getXpForMap(node.topLevelBookId)
            // The map's XP is converted to Int and recorded as the Lifetime_XP user property.
            trackLifetimeXp(mapXp.toInt())

            val remoteLogo = book?.mapLogoImage
            // The preload finishes or times out before the state is published, so the screen can
            // find the logo already cached.
            if (remoteLogo != null && remoteLogo.isNotBlank()) {
                preloadMapLogo(remoteLogo)
            }

            // A non-blank remote logo wins and leaves the drawable null. Otherwise a teach map
            // gets a fixed drawable, and any other book gets the resolver's choice.
            val logoForBook = when {
                !remoteLogo.isNullOrBlank() -> null
                teachMapRepository.isTeachMap(node.topLevelBookId) ->
                    R.drawable.logo_fake_philosophy
                else -> bookCategoryLogo.forBook(node.topLevelBookId)
            }

            // isUnitComplete uses the same test as the UNIT COMPLETED item, so the flag is true
            // exactly when that item is in the list.
            _uiState.value = ExperienceUiState(
                experienceList,
                (xp?.pointsUnitCompleted ?: 0.0) > 0,
                remoteLogo,
                logoForBook,
            )
        }
    }

    fun track(eventName: String) {
        mixpanelAnalyticsManager.track(eventName)
    }

    private companion object {
        const val MAP_LOGO_PRELOAD_TIMEOUT_MS = 1500L
    }
}
