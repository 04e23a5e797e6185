/*
 * Builds the screen state for one course node. load starts a coroutine that reads the node and its
 * progress, maps them into an AboutTheCourseState and publishes it through a StateFlow. The flow
 * starts as null, so collectors see null until the first load finishes, and each later load
 * replaces the whole state.
 */
package com.brisazo.lucid.ui.screens.about_the_course

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.parseHexString
import app.content.Accolade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AboutTheCourseViewModel(
    private val contentNodeRepository: ContentNodeRepository,
    private val progressPointsRepository: ProgressPointsRepository,
    private val sharedPref: ImprintPreferences,
    private val userRepository: UserRepository,
    private val paywallManager: PaywallHelper,
    private val streakRepository: StreakRepository,
    private val experienceRepository: ExperienceRepository,
    private val savedBooksRepository: SavedBooksRepository
): ViewModel() {

    /**
     * Only load writes this holder; the screen reads the read-only view below.
     */
    private val _aboutTheCourseState = MutableStateFlow<AboutTheCourseState?>(null)
    val aboutTheCourseState: StateFlow<AboutTheCourseState?> = _aboutTheCourseState

    /**
     * A missing node gives empty strings in the text fields instead of failing. Earlier calls are
     * not cancelled, so whichever call finishes last sets the state.
     */
    fun load(nodeId: String) {
        viewModelScope.launch {
            val node = contentNodeRepository.getContentNodeOneShotOrNull(nodeId)
            // The current progress value is read once; later changes show only after load runs
            // again.
            val progress = progressPointsRepository.getProgressForNode(nodeId).value
            // A null or empty colorDark gives a null dark color. Accolades are kept when
            // shouldShow is true or null, so only an explicit false drops one.
            val state = AboutTheCourseState(
                nodeId = nodeId,
                title = node?.title.orEmpty(),
                author = node?.author.orEmpty(),
                aboutTheAuthor = node?.aboutTheAuthor.orEmpty(),
                aboutTheBook = node?.aboutTheBook.orEmpty(),
                progress = progress,
                bookColor = Color.parseHexString(node?.color?.trim()),
                bookColorDark = node?.colorDark
                    ?.takeIf { it.isNotEmpty() }
                    ?.trim()
                    ?.let { Color.parseHexString(it) },
                buyTheBookUrl = node?.amazonUrl.orEmpty(),
                accolades = contentNodeRepository.getAccolades(nodeId).filter { it.shouldShow != false },
                bookImageUrl = node?.newHomeCoverArt.orEmpty()
            )
            _aboutTheCourseState.value = state
        }
    }

    /**
     * accolades and buyTheBookUrl are nullable here, though load always fills them with non-null
     * values.
     */
    data class AboutTheCourseState(
        val nodeId: String,
        val bookColor: Color,
        val bookColorDark: Color?,
        val bookImageUrl: String,
        val progress: Double,
        val aboutTheBook: String,
        val aboutTheAuthor: String,
        val accolades: List<Accolade>?,
        val author: String,
        val buyTheBookUrl: String?,
        val title: String
    )
}
