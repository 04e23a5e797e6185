/*
 * Builds the screen state for a course map or a book from content nodes and progress records, and
 * handles saving the shown book to the library. loadNode fetches a node and, by its parent id,
 * hands off to loadMapNode, which reads two levels of child nodes as units and chapters, or to
 * loadBookNode, which treats the book's direct children as the chapters of a single unit. Both
 * paths fetch progress for one flat, ordered chapter list, derive each chapter's badge state
 * through buildLessons, and publish one MapUiState into the shared state flow. The save and unsave
 * calls later read that state's mapId and patch its isSaved flag. The book path picks its
 * follow-up map from a fixed in-memory catalogue of category rows, while the map path follows the
 * node's own linked content id.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentNodeEntity
import app.progress.ProgressEntity
import com.brisazo.lucid.R
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.repositories.ContentNodeRepository
import com.brisazo.lucid.repositories.ExperienceRepository
import com.brisazo.lucid.repositories.ProgressPointsRepository
import com.brisazo.lucid.repositories.SavedBooksRepository
import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.ui.screens.streaks.StreakRepository
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.PaywallHelper
import com.brisazo.lucid.util.isMapContentId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds no mutable state besides the flow below; the catalogue is constant and everything else is
 * fetched fresh on each load.
 */
class MapsViewModel(
    // Dependencies
    private val contentNodeRepository: ContentNodeRepository,
    private val progressPointsRepository: ProgressPointsRepository,
    private val sharedPref: ImprintPreferences,
    private val userRepository: UserRepository,
    private val paywallManager: PaywallHelper,
    private val streakRepository: StreakRepository,
    private val experienceRepository: ExperienceRepository,
    private val savedBooksRepository: SavedBooksRepository,
    private val teachMapRepository: TeachMapRepository,
    private val bookCategoryLogo: BookCategoryLogoResolver,

    ) : ViewModel() {



    /**
     * Stays null until the first load finishes; each load replaces the whole value, and the
     * saved-state update patches only isSaved on it.
     */
    private val _mapUiState = MutableStateFlow<MapUiState?>(null)
    /**
     * Read-only view handed to the UI; collectors see null before the first load assigns a value.
     */
    val mapUiState: StateFlow<MapUiState?> = _mapUiState

    /**
     * One catalogue row: a content id placed under a category and an optional subcategory, with
     * isMap deciding whether the in-category steps of getNextRecommendation may pick it.
     */
    data class CourseCategories(
        val bookId: String,
        val category: String,
        val isMap: Boolean,
        val subcategory: String?
    )

    /**
     * Row order matters, because getNextRecommendation takes the entry after the current one
     * within a filtered list, so reordering rows changes which map is suggested next. An id can
     * appear in several rows, under "New" and under one or more subcategories; the lookup uses the
     * first row whose category is not "New". Rows with isMap false are skipped by the category
     * steps but can still come out of the random fallback.
     */
    private val courseCategories = listOf(
        CourseCategories("-OIRniF76VCPlKZQophd", "New", true, null),
        CourseCategories("-OIH2lGHFZf0Cuu0ssut", "New", false, null),
        CourseCategories("-NgdZlTnsl1JcwxfJKba", "New", true, null),
        CourseCategories("-OCAHYPwseLmj9hEKgU6", "New", true, null),
        CourseCategories("-O3iFuBdylnIitE1mTRl", "New", true, null),
        CourseCategories("-NtMA--KT2NyPmvh1F4l", "New", true, null),
        CourseCategories("-NgdZlTnsl1JcwxfJKba", "Psychology", true, "Social Psychology"),
        CourseCategories("-NkGX_Z5HhbAR5A9KMOq", "Psychology", true, "Social Psychology"),
        CourseCategories("-Nlj2ujz-4Vr9_verrfI", "Psychology", true, "Social Psychology"),
        CourseCategories("-NG20Yu2RDD7eVxoKAto", "Psychology", true, "Social Psychology"),
        CourseCategories("-N9HvJ9aC-G9Dc9-pRSH", "Psychology", true, "Social Psychology"),
        CourseCategories("-O-IFAK3hETJyWxFox1N", "Psychology", true, "Social Psychology"),
        CourseCategories("-MiXYDpLboOFJgn_3lNN", "Psychology", true, "Social Psychology"),
        CourseCategories("-MSYI2h0IpJjfAXsx8if", "Psychology", true, "Social Psychology"),
        CourseCategories("-M4o43tigvMdFy8DqEOS", "Psychology", true, "Social Psychology"),
        CourseCategories("-M2oBB2IVP0wQ9-2IQIt", "Psychology", true, "Social Psychology"),
        CourseCategories("-MvUlXyYjmfomHZ2k3Fu", "Psychology", true, "Social Psychology"),
        CourseCategories("-Nz-y50wuZocrteOgd2w", "Psychology", false, "Social Psychology"),
        CourseCategories("-MOIDg2mp3LBU0vDxC8f", "Psychology", false, "Social Psychology"),
        CourseCategories("-NQaCYUQ49TQdWeeRbWo", "Psychology", false, "Social Psychology"),
        CourseCategories("-Nz-xtK-q_AxaBFNOOok", "Psychology", false, "Social Psychology"),
        CourseCategories("-Mh09rtCJkiF-YSwV9FE", "Psychology", false, "Social Psychology"),
        CourseCategories("-MiWlrv37Ew6BT8RnRyc", "Psychology", false, "Social Psychology"),
        CourseCategories("-Nz-yLuB49Nv8SPP71YE", "Psychology", false, "Social Psychology"),
        CourseCategories("-NI35ewKyW2R5brBRuDg", "Psychology", false, "Social Psychology"),
        CourseCategories("-MgM9dGuts0zYgfn-i3V", "Psychology", false, "Social Psychology"),
        CourseCategories("-Nlj1TIyJByFO6jvTOdf", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-Nlj2UKnh-LAyb6w8DsK", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-NtMA--KT2NyPmvh1F4l", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-O-IF7vPoA6K3q8w6Krm", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-NV_sVwMsQufVEhDlqYs", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-NAtQPB1wPts_Sl-NLUN", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-N9qbiuqMCC5w9GaLNWH", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-MEcmb1w3s-SiOACEv1f", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-N301KV3VhBepwhaeyIP", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-N0lrzOoZU4NWVFImAkR", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-Mlq9VRikfqVc2EHQpjs", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-MggH-aayNUUwd5hBrqj", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-MezCx7psrvG5MTCq_iA", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-MeQcH1cG3ifNjh7nF0N", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-MYedSZcyhOKqmW1cVzl", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-M5w_8v6dpSP1nEKu3DC", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-M9sJOs3pNVeUtFsUsJj", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-M9JG8Sy45B0I_q9LKmh", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-LryZhKsrCCS4Zn24XY9", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-LqH4zTUi4BtjL7X8oPT", "Psychology", true, "Productivity & Habits"),
        CourseCategories("-Nz-xjJ6FF7kjAPVV1uR", "Psychology", false, "Productivity & Habits"),
        CourseCategories("-NXG_KAcZmZp7X00YiSZ", "Psychology", false, "Productivity & Habits"),
        CourseCategories("-Nz-xbJatSenWAt7o1ZY", "Psychology", false, "Productivity & Habits"),
        CourseCategories("-Nz-xXqidYY05Tgtl9iX", "Psychology", false, "Productivity & Habits"),
        CourseCategories("-Nz-xx4fx0wgOA_8WoVE", "Psychology", false, "Productivity & Habits"),
        CourseCategories("-Nz-yEBr_lIB7sORE3Hh", "Psychology", false, "Productivity & Habits"),
        CourseCategories("-MU6MGeeEwrWsFZfqHcG", "Psychology", true, "Personal Growth"),
        CourseCategories("-M6W9qZl5gF_0tSNVx-g", "Psychology", true, "Personal Growth"),
        CourseCategories("-N-4h_3dCmqXVODkJHwg", "Psychology", true, "Personal Growth"),
        CourseCategories("-N520yaG4pCuXoIr_632", "Psychology", true, "Personal Growth"),
        CourseCategories("-Mj_sBxwFGTPWtjYZ0t9", "Psychology", true, "Personal Growth"),
        CourseCategories("-Mwgp8vw5pXyVdb6Tu0M", "Psychology", true, "Personal Growth"),
        CourseCategories("-NG20Yu2RDD7eVxoKAto", "Psychology", true, "Personal Growth"),
        CourseCategories("-N9HvJ9aC-G9Dc9-pRSH", "Psychology", true, "Personal Growth"),
        CourseCategories("-M7cM5PgXl4FpdX115E1", "Psychology", true, "Personal Growth"),
        CourseCategories("-M0ZLX_9LY13H6SGiLaY", "Psychology", true, "Personal Growth"),
        CourseCategories("-NQaCYUQ49TQdWeeRbWo", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-xzKYo5QwQ2DKfsb7", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-y12-aIaaag8nfmX4", "Psychology", false, "Personal Growth"),
        CourseCategories("-N9C-RLVhRE4w5CB8NpW", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-yA_TSDfp_2KQmcvw", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-yGukHFYlbC72oF4q", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-yNoVHcC8B1z7yYgY", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-yPmW3vbVzho3wCvi", "Psychology", false, "Personal Growth"),
        CourseCategories("-MEaGFEWNPB-kS_Vy4bR", "Psychology", false, "Personal Growth"),
        CourseCategories("-MFr6wGHWFNNfanrhVH_", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-xgdivuQKtxdW7Dxm", "Psychology", false, "Personal Growth"),
        CourseCategories("-Nz-yLuB49Nv8SPP71YE", "Psychology", false, "Personal Growth"),
        CourseCategories("-NI35ewKyW2R5brBRuDg", "Psychology", false, "Personal Growth"),
        CourseCategories("-MgM9dGuts0zYgfn-i3V", "Psychology", false, "Personal Growth"),
        CourseCategories(
            "-Nlj1IH_gGABBk9vo99s",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-Nlj3KuWgtZKwFyUkKRt",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-Nlj3Y0Em0evI3TkGfZh",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-Nlj3szguRkDNcxx_4Yj",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-O-IF5XWndxBpp6OdhFB",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-NdajvIxti3Lf_3VwI9z",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-N6o9grakSEu4d_O3XUk",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-MzLi9IpDRotExFWs2EV",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-N3yxBl2fyDLEJDuUKKC",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-N1egOzyiy97-2sjVkPK",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-Mb_q13dc-sUxR7R2lQU",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-MYt77VCDMOAPuiPXX7O",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-M5NLoDCRGeV33DCm-5E",
            "Psychology",
            true,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-N5pQciew_Mq_Nd3GlpC",
            "Psychology",
            false,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-Nz-xZsKmYTC74FqO55u",
            "Psychology",
            false,
            "Mental Health & Wellness"
        ),
        CourseCategories(
            "-Nz-yJFFCmuGv3sMPtnt",
            "Psychology",
            false,
            "Mental Health & Wellness"
        ),
        CourseCategories("-NM4eV8JGt1C2RKnlD4g", "Psychology", true, "Relationships"),
        CourseCategories("-NAfUWtTwcmmXmTgEdf5", "Psychology", true, "Relationships"),
        CourseCategories("-MmcmYrpK_mx1IHS6YdW", "Psychology", true, "Relationships"),
        CourseCategories("-N7rLpYEGgGaP0FsmlAr", "Psychology", false, "Relationships"),
        CourseCategories("-Nz-xq-jWzjnsE424eE6", "Psychology", false, "Relationships"),
        CourseCategories("-NRsug4LbJ_HkeBNviB2", "Psychology", false, "Relationships"),
        CourseCategories("-Nlj1vn-5IbbFb2ZecxP", "Psychology", true, "Leadership"),
        CourseCategories("-Nlj28MIJH5VtA9VHEdk", "Psychology", true, "Leadership"),
        CourseCategories("-NE7aLNibXNqjT5c2M36", "Psychology", true, "Leadership"),
        CourseCategories("-Mp794ICskkFaWPbekLS", "Psychology", true, "Leadership"),
        CourseCategories("-MODsQGlKEywnJhQSKLo", "Psychology", true, "Leadership"),
        CourseCategories("-MqtRVH90kD0FLlKjpe8", "Psychology", true, "Leadership"),
        CourseCategories("-MK0Te_WY_Cwnyvo8wYk", "Psychology", true, "Leadership"),
        CourseCategories("-MD0fd0gYUNghkPOZliB", "Psychology", true, "Leadership"),
        CourseCategories("-MAmPNu7bD2Cmlug0l7c", "Psychology", true, "Leadership"),
        CourseCategories("-M-l0-LrundHZVyksSS9", "Psychology", true, "Leadership"),
        CourseCategories("-M2-tjv1CUksu19pdaqq", "Psychology", true, "Leadership"),
        CourseCategories("-NI35ewKyW2R5brBRuDg", "Psychology", false, "Leadership"),
        CourseCategories("-NQaCYUQ49TQdWeeRbWo", "Psychology", false, "Leadership"),
        CourseCategories("-NVpoVvj5wOL10pwgKhQ", "Philosophy", true, null),
        CourseCategories("-OCAHYPwseLmj9hEKgU6", "Philosophy", true, null),
        CourseCategories("-OIH2lGHFZf0Cuu0ssut", "Philosophy", false, null),
        CourseCategories("-OIRniF76VCPlKZQophd", "Philosophy", true, null),
        CourseCategories("-NAtFzE03tzvO10hAOpP", "Philosophy", true, null),
        CourseCategories("-N7RjzcNg7zm7ePA3B0l", "Philosophy", true, null),
        CourseCategories("-M2oBB2IVP0wQ9-2IQIt", "Philosophy", true, null),
        CourseCategories("-N_4FotDE8IUaPBUkCqp", "Philosophy", true, null),
        CourseCategories("-Nlj4IkrFC0TqrRwDaQz", "Money & Career", true, "Finance"),
        CourseCategories("-O3iFuBdylnIitE1mTRl", "Money & Career", true, "Finance"),
        CourseCategories("-MKLsooJgeN_3ChyY5tU", "Money & Career", true, "Finance"),
        CourseCategories("-N-PbPx_WaNtLzjfP4ct", "Money & Career", true, "Finance"),
        CourseCategories("-MkTgczf_NPC05Ppebtw", "Money & Career", true, "Finance"),
        CourseCategories("-MWe5_DAcz0-myKAhRta", "Money & Career", true, "Finance"),
        CourseCategories("-MfY8X-DxtHSym7x6TEs", "Money & Career", true, "Finance"),
        CourseCategories("-McZHQh4VdrLzNodO1tg", "Money & Career", true, "Finance"),
        CourseCategories("-NC0JanXIzIAWCM503f2", "Money & Career", true, "Finance"),
        CourseCategories("-M8H2mxwbdtuxSJBfWdk", "Money & Career", true, "Finance"),
        CourseCategories("-MVc2ckyMnmMTIsbpxfH", "Money & Career", true, "Finance"),
        CourseCategories("-N2mVpepBd-ZIn-bHARH", "Money & Career", false, "Finance"),
        CourseCategories("-N0klYN96EluV50fNcmr", "Money & Career", false, "Finance"),
        CourseCategories("-Nlj1lw07mjdwVte3mfy", "Money & Career", true, "Business"),
        CourseCategories("-N5bBnubX8YNs0JSEuhl", "Money & Career", true, "Business"),
        CourseCategories("-MtER_Bs2JCZ68Zg4Fvo", "Money & Career", true, "Business"),
        CourseCategories("-MQwCVRnMi9hwLxrVvY9", "Money & Career", true, "Business"),
        CourseCategories("-MMgAfSUd1gFcofMHbtA", "Money & Career", true, "Business"),
        CourseCategories("-MMXVBUnkvzwMD3EufPW", "Money & Career", true, "Business"),
        CourseCategories("-M4_XDsmZh-IauUS52ZY", "Money & Career", true, "Business"),
        CourseCategories("-MmYqvoNyRgZA_JYruj_", "Money & Career", false, "Business"),
        CourseCategories("-N7MRKa6vM0Q3iXUgI0r", "Money & Career", false, "Business"),
        CourseCategories("-NFjc3CFYaVVv0Zn1CAd", "More", true, "Science & Tech"),
        CourseCategories("-MxC6ydA_2fVvHSLqoxY", "More", true, "Science & Tech"),
        CourseCategories("-Msf3PNfTnD7V0ksdqZC", "More", true, "Science & Tech"),
        CourseCategories("-MKokkKcMWTBbZeaTTtO", "More", true, "Science & Tech"),
        CourseCategories("-MDpG_4iIZjDIubwkrY1", "More", true, "Science & Tech"),
        CourseCategories("-LqH5SN2hTbOvMdhBrHn", "More", true, "Science & Tech"),
        CourseCategories("-MxdZ2ZTugM11eEiy7sj", "More", false, "Science & Tech"),
        CourseCategories("-NSkf5qCbLiqVPX7_jY7", "More", false, "Science & Tech"),
        CourseCategories("-Nan5PxTGl1U3Fnxw3Rw", "More", false, "Science & Tech"),
        CourseCategories("-NejT5ORwn-UJWQ2UFJm", "More", false, "Science & Tech"),
        CourseCategories("-N3f6ppkNXO_pmMqZLzM", "More", false, "Science & Tech"),
        CourseCategories("-MGB1M7ueMp1cJNGuGjp", "More", false, "Science & Tech"),
        CourseCategories("-MsWud4g9UKkDTJOHPRJ", "More", false, "Science & Tech"),
        CourseCategories("-Nlj4gur7WTanwdy46v2", "More", true, "Health & Nutrition"),
        CourseCategories("-NR3Y2qJQoH5lXhSCJnW", "More", true, "Health & Nutrition"),
        CourseCategories("-NJ6PD8sx8_Pwgm5L8ae", "More", true, "Health & Nutrition"),
        CourseCategories("-NED0fmCMieHyEvQBEBo", "More", true, "Health & Nutrition"),
        CourseCategories("-NBSFNqXaDHWa86bavcG", "More", true, "Health & Nutrition"),
        CourseCategories("-MuQz3g_lEJ8zb4QtFeC", "More", true, "Health & Nutrition"),
        CourseCategories("-MHmFNJ4bTgXrRInH3Iu", "More", true, "Health & Nutrition"),
        CourseCategories("-MFWUC_61k99BOzzh72d", "More", true, "Health & Nutrition"),
        CourseCategories("-N520AdIVfV_HQ2V4ke1", "More", false, "Health & Nutrition"),
        CourseCategories("-Nz-xvN71oog-OE689Ev", "More", false, "Health & Nutrition"),
        CourseCategories("-Nz-y7WDYgq_U9wh2XnX", "More", false, "Health & Nutrition"),
        CourseCategories("-NYYXlPlQib67sAIv8qH", "More", false, "Health & Nutrition"),
        CourseCategories("-N_dPxFLcnvebeszkSAz", "More", false, "Health & Nutrition"),
        CourseCategories("-NaIsbEP8ZrVDruNnhYQ", "More", false, "Health & Nutrition"),
        CourseCategories("-MS-J5bAgil4lyIkljlx", "More", false, "Health & Nutrition"),
        CourseCategories("-MFgtB4fGlsynEFVlCpx", "More", false, "Health & Nutrition"),
        CourseCategories("-M_aC-YMwhzMxM2bQGiv", "More", false, "Health & Nutrition"),
        CourseCategories("-Nlj4WtuDSWL_of-P2dU", "More", true, "History & Social Issues"),
        CourseCategories("-MkrXm3BSTVm5NJBeeIR", "More", true, "History & Social Issues"),
        CourseCategories("-Ma3DB7EqOP8FcZ6DArx", "More", true, "History & Social Issues"),
        CourseCategories("-MRNLghBz2ec-EQC0l7g", "More", true, "History & Social Issues"),
        CourseCategories("-MySPuF1BsPtInHCYMjR", "More", true, "History & Social Issues"),
        CourseCategories("-MilpgnCUKENnNL10A0K", "More", true, "History & Social Issues"),
        CourseCategories("-MPKcl3yqaZKW5VcmdNo", "More", true, "History & Social Issues"),
        CourseCategories("-MC8NLPjINPNa5RlyctW", "More", true, "History & Social Issues"),
        CourseCategories("-M73GSTX4LCLMe6UbKGy", "More", true, "History & Social Issues"),
        CourseCategories("-MGJy-LOo_phEmGGZLXf", "More", false, "History & Social Issues"),
        CourseCategories("-MygsLnQf9bPMECsxguQ", "More", false, "History & Social Issues"),
    )

    /**
     * One immutable snapshot of what the map screen shows; missing node strings become empty
     * strings, while nextUpChapter, nextMap and mapLogoImageForBook can stay null.
     */
    data class MapUiState(
        val title: String,
        val backgroundImage: String,
        val mapUnits: List<MapUnit>,
        val nextUpChapter: NextUpChapter?,
        val mapLogoImage: String?,
        val mapLogoImageForBook: Int?,
        val mapLogoBackgroundColor: String,
        val mapLogoProgressColor: String,
        val mapLogoCompletedColor: String,
        val streak: Int,
        val mapExperience: Int,
        val completedBadges: Int,
        val nextMap: NextUpMap? = null,
        val mapId: String,
        val contentType: Destination,
        val isSaved: Boolean,
    ) {
        // Derived on each read, not stored: only a VisualGuideDestination carries an author, so a
        // course map always reports an empty string, as does a guide whose author is null.
        val author: String get() = (contentType as? Destination.VisualGuideDestination)?.author ?: ""
        // Null for a course map or when the guide's bookLink is null; in the book path it is
        // filled from the book node's amazonUrl.
        val buyTheBookUrl: String? get() = (contentType as? Destination.VisualGuideDestination)?.bookLink
    }

    /**
     * Both indexes refer to the lists as published, after empty units are dropped and chapters are
     * sorted by order, so they index straight into mapUnits and its chapters.
     */
    data class NextUpChapter(
        val nodeId: String,
        val unitIndex: Int,
        val lessonIndex: Int,
    )

    /**
     * enabled is true only when the last chapter of the last unit is Idle, as nextMapFor sets it;
     * the title is never null because nextMapFor returns no entry for an untitled node.
     */
    data class NextUpMap(
        val nodeId: String,
        val title: String,
        val enabled: Boolean
    )

    /**
     * unlocked is true when at least one chapter is not in the Done state; the same test decides
     * whether unitTitle appends the unit's title.
     */
    data class MapUnit(
        val title: String,
        val chapters: List<MapChapter>,
        val unlocked: Boolean
    )

    /**
     * lessonNumber counts from one across the whole map's flat chapter list rather than within the
     * unit, while order is the node's own order field with null read as zero.
     */
    data class MapChapter(
        val nodeId: String,
        val title: String,
        val mapsBadgeState: MapProgressState,
        val order: Int,
        val lessonNumber: Int,
        val isComingSoon: Boolean,
        val isNextUp: Boolean,
    )

    /**
     * Picks a content id to suggest after the given one, using only the in-memory catalogue.
     * Example: for the last map row of its subcategory, the index lookup runs past the end,
     * getOrNull gives null, and the first map of that subcategory is returned, so the suggestion
     * wraps around.
     */
    private fun getNextRecommendation(nodeId: String): String {

        /**
         * Rows under "New" are ignored here, so an id listed only under "New", or not listed at
         * all, falls back to a random row of the whole catalogue; that row may be a non-map entry
         * or even the same id.
         */
        val currentCategory =
            courseCategories.find { nodeId == it.bookId && it.category != "New" }
                ?: return courseCategories.random().bookId

        /**
         * filter and map keep the catalogue order, and that order is what defines "next".
         */
        val mapsInSameSubcategory = courseCategories.filter {
            // Subcategories compare with ==, so rows with a null subcategory match each other
            // within the same category.
            it.isMap && it.category == currentCategory.category &&
                it.subcategory == currentCategory.subcategory
        }.map { it.bookId }
        /**
         * When the id is absent from this list, indexOf gives -1 and the lookup lands on index 0,
         * the same result as the wrap-around.
         */
        val nextMapInSameSubcategory =
            mapsInSameSubcategory.getOrNull(mapsInSameSubcategory.indexOf(nodeId) + 1)
                ?: mapsInSameSubcategory.firstOrNull()
        if (nextMapInSameSubcategory != null) return nextMapInSameSubcategory

        /**
         * Reached only when the subcategory holds no map rows at all, because a non-empty list
         * always yields a first element above; the search widens to every map row of the category,
         * in catalogue order.
         */
        val mapsInSameCategory = courseCategories.filter {
            it.isMap && it.category == currentCategory.category
        }.map { it.bookId }
        val indexOfNodeId = mapsInSameCategory.indexOf(nodeId)
        /**
         * Same index-plus-one rule with wrap-around as the subcategory step.
         */
        val nextMapInSameCategory =
            mapsInSameCategory.getOrNull(mapsInSameCategory.indexOf(nodeId) + 1)
                ?: mapsInSameCategory.firstOrNull()
        if (nextMapInSameCategory != null) return nextMapInSameCategory

        /**
         * Last resort when the category itself has no map rows.
         */
        return courseCategories.random().bookId
    }

    /**
     * Loads the map UI state for a book. The nodeId passed is the nodeId of the Book
     */
    private fun loadBookNode(nodeId: String) {
        // The book path: the book's direct children become the chapters of one unit, each titled
        // from the child's subtitle. The work runs in viewModelScope, so it is cancelled with the
        // ViewModel, and the state is written only after every repository call in the block has
        // returned.
        viewModelScope.launch {
            // The result is used without a null check, unlike the OrNull lookup used for the
            // recommendation below.
            val bookNode = contentNodeRepository.getContentNodeOneShot(nodeId)

            // Sorting by order puts chapters in reading sequence; positions in this list drive
            // lastCompletedIndex and each lessonNumber.
            val chapters = contentNodeRepository
                .getChildrenNodesOneShot(bookNode.nodeId)
                .sortedBy { it.order }

            // Wrapping the list in a one-entry map and flattening it again yields the same chapter
            // list, so nodes and flatNodes below hold the same chapters in the same order.
            val levelCompletedChapters = mapOf(0 to chapters)
            val levelNodes = levelCompletedChapters.values.flatten()
            // One batched request for all chapter ids; a chapter with no record is treated as zero
            // progress below.
            val levelProgress =
                progressPointsRepository.getProgressForNodesOneShot(levelNodes.map { it.nodeId })

            // Index of the last chapter whose progress is at least 1.0, or -1 when none is
            // complete. Example: progress [1.0, 0.0, 1.0, 0.2] gives 2, so chapters 0 to 2 all
            // count as finished even though chapter 1 has no progress.
            val lastCompletedIndex = levelNodes.indexOfLast { node ->
                val progress = levelProgress.find { it.nodeId == node.nodeId }?.progress ?: 0.0
                progress >= 1.0
            }

            // Book chapters show their subtitle as the title; the map path passes the title
            // instead.
            val lessons: List<MapChapter> = buildLessons(
                nodes = chapters,
                flatNodes = levelNodes,
                progressList = levelProgress,
                lastCompleted = lastCompletedIndex,
            ) { it.subtitle }

            // True when some chapter is not Done; with a single unit this decides both its
            // unlocked flag and whether the book title is appended to "Unit N".
            val anyInProgress = lessons.any { it.mapsBadgeState != MapProgressState.Done }
            // A book always yields exactly one unit, even with no chapters, unlike the map path,
            // which drops empty units.
            val units = listOf(
                MapUnit(
                    title = unitTitle(bookNode.order, bookNode.title, anyInProgress),
                    chapters = lessons.sortedBy { it.order },
                    unlocked = anyInProgress,
                )
            )

            // At most one chapter is InProgress, the one at flat index lastCompletedIndex + 1, so
            // this is null when that chapter is coming soon or every chapter is finished.
            val nextUpNodeId = lessons.lastOrNull { it.isNextUp }?.nodeId
            // The recommendation comes from the catalogue, not from the node's links, and may name
            // content that does not resolve; the OrNull lookup then leaves nextMap null.
            val recommendationNodeId = getNextRecommendation(nodeId)
            val recommendation = contentNodeRepository.getContentNodeOneShotOrNull(recommendationNodeId)

            // completedBadges counts units whose chapters are all Idle, which for this single unit
            // is 0 or 1; an empty chapter list also counts as 1 because all on an empty list is
            // true. Streak, XP and the saved flag are read once here and are not refreshed until
            // the next load, apart from isSaved in updateLibrarySavedState.
            _mapUiState.value = MapUiState(
                title = bookNode.title ?: "",
                backgroundImage = bookNode.backgroundImage ?: "",
                mapUnits = units,
                nextUpChapter = nextUpChapterFor(units, nextUpNodeId),
                mapLogoImage = bookNode.mapLogoImage ?: "",
                mapLogoImageForBook = bookCategoryLogo.forBook(nodeId),
                mapLogoBackgroundColor = bookNode.colorSecondary ?: "",
                mapLogoProgressColor = bookNode.color ?: "",
                mapLogoCompletedColor = bookNode.colorDark ?: "",
                streak = streakRepository.getStreak(),
                mapExperience = experienceRepository.getXpForMap(nodeId).toInt(),
                completedBadges = idleUnitCount(units),
                nextMap = nextMapFor(recommendation, units),
                mapId = nodeId,
                contentType = Destination.VisualGuideDestination(bookNode.author, bookNode.amazonUrl),
                isSaved = savedBooksRepository.isBookSaved(nodeId),
            )
        }
    }


    /**
     * Loads the map UI state for a map. The nodeId passed is the nodeId of the Map
     */
    private fun loadMapNode(nodeId: String) {
        // The map path: the map's children are units and their children are chapters, titled from
        // each chapter's title. Progress and lastCompletedIndex are computed over all chapters of
        // all units in order, so a chapter's state can depend on the last chapter of the previous
        // unit.
        viewModelScope.launch {
            val mapNode = contentNodeRepository.getContentNodeOneShot(nodeId)

            // Step 1: get L1 units ordered ascending
            val l1Units = contentNodeRepository
                .getChildrenNodesOneShot(nodeId)
                .sortedBy { it.order }

            // Step 2: get L2 chapters per L1 unit, sorted within each unit.
            // Keyed by the unit's node id.
            val chaptersPerUnit = l1Units.associate { l1 ->
                // There is one repository call per unit, made one after another.
                l1.nodeId to contentNodeRepository
                    .getChildrenNodesOneShot(l1.nodeId)
                    .sortedBy { it.order }
            }

            // Step 3: flat ordered list across all units for progress calculation
            val allChapters = chaptersPerUnit.values.flatten()

            // Step 4: get ALL progress records for flat ordered chapter list
            val progressList =
                progressPointsRepository.getProgressForNodesOneShot(allChapters.map { it.nodeId })

            // Same rule as the book path but across unit boundaries: if the first unit is fully
            // complete, this points at its last chapter and the next unit's first chapter becomes
            // the next-up one.
            val lastCompletedIndex = allChapters.indexOfLast { node ->
                val progress = progressList.find { it.nodeId == node.nodeId }?.progress ?: 0.0
                progress >= 1.0
            }

            // Step 5: build chapters per unit
            val chaptersPerUnitBuilt = l1Units.map { l1 ->
                // A unit with no chapters gives an empty list, and that unit is dropped when the
                // units are assembled.
                buildLessons(
                    nodes = chaptersPerUnit[l1.nodeId] ?: emptyList(),
                    flatNodes = allChapters,
                    progressList = progressList,
                    lastCompleted = lastCompletedIndex,
                ) { it.title }
            }

            // The next-up chapter is the last in-progress chapter in the map
            val nextUpNodeId = chaptersPerUnitBuilt
                .flatten()
                .lastOrNull {
                    // Only the chapter right after lastCompletedIndex can match, so lastOrNull and
                    // firstOrNull would pick the same node.
                    it.isNextUp
                }?.nodeId

            // Assemble units, dropping those without chapters
            val units = l1Units.zip(chaptersPerUnitBuilt) { l1, built ->
                MapUnit(
                    title = unitTitle(l1.order, l1.title, built.any { it.mapsBadgeState != MapProgressState.Done }),
                    chapters = built.sortedBy { it.order },
                    unlocked = built.any { it.mapsBadgeState != MapProgressState.Done }
                )
            }.filter { it.chapters.isNotEmpty() }

            // A present link is fetched with the non-null lookup, unlike the OrNull call in the
            // book path; no link leaves nextMap null.
            val nextMapNode = mapNode.linkedContentId?.let { linkedContentId ->
                contentNodeRepository.getContentNodeOneShot(linkedContentId)
            }

            // isSaved checks the map's top-level book, while the book path checks the node id
            // itself.
            _mapUiState.value = MapUiState(
                title = mapNode.title ?: "",
                backgroundImage = mapNode.backgroundImage ?: "",
                mapUnits = units,
                nextUpChapter = nextUpChapterFor(units, nextUpNodeId),
                mapLogoImage = mapNode.mapLogoImage ?: "",
                // A remote logo takes precedence; teach maps without one use the philosophy logo.
                mapLogoImageForBook = when {
                    // isNullOrBlank treats a whitespace-only value as no logo, so such a value
                    // falls through to the teach-map check.
                    !mapNode.mapLogoImage.isNullOrBlank() -> null
                    teachMapRepository.isTeachMap(nodeId) -> R.drawable.logo_fake_philosophy
                    else -> null
                },
                mapLogoBackgroundColor = mapNode.colorSecondary ?: "",
                mapLogoProgressColor = mapNode.color ?: "",
                mapLogoCompletedColor = mapNode.colorDark ?: "",
                streak = streakRepository.getStreak(),
                mapExperience = experienceRepository.getXpForMap(nodeId).toInt(),
                completedBadges = idleUnitCount(units),
                nextMap = nextMapFor(nextMapNode, units),
                mapId = nodeId,
                contentType = Destination.CourseDestination,
                isSaved = savedBooksRepository.isBookSaved(mapNode.topLevelBookId),
            )
        }
    }

    // Marks the book as saved or unsaved locally, then syncs it in the background
    private fun updateLibrarySavedState(saved: Boolean) {
        // Runs in one coroutine: resolve the book behind the shown node, write the local saved
        // flag, read it back, patch the state, then start a sync. Nothing happens when no state
        // has been published yet or the node has no top-level book id.
        viewModelScope.launch {
            val selectedNodeId = mapUiState.value?.mapId ?: return@launch
            // The node is fetched again by mapId; for a book this is the book node, for a map the
            // map node, and in both cases its topLevelBookId is the id that gets saved.
            val node = contentNodeRepository.getContentNodeOneShotOrNull(selectedNodeId)
            val bookId = node?.topLevelBookId ?: return@launch
            // Only the local store changes here; the remote side is left to the background sync at
            // the end.
            when (saved) {
                true -> savedBooksRepository.saveBookLocally(bookId)
                false -> savedBooksRepository.deleteSavedBookLocally(bookId)
            }
            // Only update the UI if the same map is still loaded
            val isSaved = savedBooksRepository.isBookSaved(bookId)
            // The read-back reflects what the repository holds after the write, not just the
            // requested value.
            val currentNodeId = mapUiState.value?.mapId
            if (currentNodeId == selectedNodeId) {
                // copy keeps every other field of the current snapshot unchanged.
                _mapUiState.value = _mapUiState.value?.copy(isSaved = isSaved)
            }
            // The sync starts even when the UI was not patched, since the local change has already
            // been made.
            savedBooksRepository.syncBookInBackground(bookId)
        }
    }

    /**
     * Entry point for the screen. The work runs in a launched coroutine, so this returns at once
     * and the result arrives through mapUiState; a second call does not cancel an earlier one, so
     * the state ends up with whichever load assigns last.
     */
    fun loadNode(nodeId: String) {
        viewModelScope.launch {

            // This fetch only decides the path; the chosen loader fetches the same node again in
            // its own coroutine.
            val contentNode = contentNodeRepository.getContentNodeOneShot(nodeId)

            // A node without a parent id makes the coroutine throw NodeIdRequiredException; the
            // exception is raised inside the launched coroutine, not to the caller of loadNode.
            contentNode.parentId?.let {
                when {
                    // The parent id decides the path, but both loaders receive the node's own id,
                    // and neither is awaited because each launches its own coroutine.
                    it.isMapContentId() -> loadMapNode(nodeId)
                    else -> loadBookNode(nodeId)
                }
            } ?: throw NodeIdRequiredException()

        }
    }

    // Removes a book from the user's saved library list
    fun removeFromLibrary() {
        // Both library calls go through updateLibrarySavedState and act on the book behind
        // whichever node is currently shown, not on an id passed in.
        updateLibrarySavedState(false)
    }

    // Adds a book to the user's saved library list
    fun saveToLibrary() {
        // Same flow as removeFromLibrary with saved set to true.
        updateLibrarySavedState(true)
    }

    // Stores the last read map id and pushes it to the user repository
    fun setLastReadMapId(nodeId: String) {
        // The preference is written synchronously before the push coroutine starts; the push
        // itself is called without an id.
        sharedPref.setLastReadMapNodeId(nodeId)
        viewModelScope.launch {
            userRepository.pushLastReadMapId()
        }
    }

    // MARK: Paywall
    suspend fun shouldShowPaywall(contentId: String) = paywallManager.shouldShowPaywall(contentId)

    /**
     * Tells which kind of content the state describes: the map path always uses CourseDestination,
     * and the book path always uses VisualGuideDestination with the book's author and link.
     */
    sealed class Destination {
        data object CourseDestination : Destination() {
            /**
             * Returns a short fixed label instead of the data object's default name.
             */
            override fun toString(): String {
                return "Course"
            }


        }

        // author and bookLink come straight from the book node and may be null; MapUiState reads
        // them through its author and buyTheBookUrl getters.
        data class VisualGuideDestination(val author: String?, val bookLink: String?) :
            Destination() {
            /**
             * Same shape as the generated data class string, but with a shorter class label.
             */
            override fun toString(): String {
                return "VisualGuide(author=$author, bookLink=$bookLink)"
            }
        }
    }

    /**
     * Fixed event keys, exposed through the companion so callers can use them without an instance.
     */
    companion object {
        const val MAPS_VIEW_APPEAR = "MapsView_Appear"
        const val MAPS_VIEW_DISAPPEAR = "MapsView_Disappear"
        const val MAP_LESSON_NOT_AVAILABLE_NOT_NOW = "MapLessonNotAvailable_NotNow"
        const val MAP_LESSON_NOT_AVAILABLE_GET_NOTIFIED = "MapLessonNotAvailable_GetNotified"
        const val MAP_CHAPTER_COMPLETE = "MapsView_MapChapter_Completed"
        const val MAP_LESSON_CELL_START_BUTTON_TAPPED = "MapsLessonCell_StartButton_Tapped"

    }

    // ── Build helpers ─────────────────────────────────────────────

    /** Builds the MapChapter list for the given nodes, skipping coming-soon ones. */
    private inline fun buildLessons(
        nodes: List<ContentNodeEntity>,
        flatNodes: List<ContentNodeEntity>,
        progressList: List<ProgressEntity>,
        lastCompleted: Int,
        crossinline titleOf: (ContentNodeEntity) -> String?,
    ): List<MapChapter> = nodes
        .filter { it.comingSoon != true }
        .map { node ->
            val progress = progressList.find { it.nodeId == node.nodeId }
                ?: ProgressEntity(node.nodeId, 0.0)
            // A node's state depends on its position in flatNodes, the whole ordered chapter list,
            // and not only on its own progress; both callers build flatNodes from the same lists
            // as nodes, so each node is found there. flatNodes still includes coming-soon nodes,
            // so those take part in lessonNumber and in the previous-chapter check.
            val index = flatNodes.indexOfFirst { it.nodeId == node.nodeId }
            // Example with flat progress [1.0, 0.0, 0.5] and lastCompleted 0: the first chapter is
            // Idle, the second has a finished predecessor and becomes InProgress(0.0), and the
            // third's predecessor is at 0.0, so it is Done. Only the chapter at index
            // lastCompleted + 1 can end up InProgress.
            val state = when {
                progress.progress >= 1.0 -> MapProgressState.Idle
                // Anything at or before the last finished chapter counts as Idle, even if its own
                // progress is partial.
                index <= lastCompleted -> MapProgressState.Idle
                // The first chapter has no predecessor, so when nothing is finished yet it is the
                // one in progress.
                flatNodes.first().nodeId == node.nodeId ->
                    MapProgressState.InProgress(progress.progress)
                else -> {
                    // index is at least 1 here: index 0 is the first node, and -1 already matched
                    // the previous branch because lastCompleted is never below -1. A missing
                    // record for the predecessor counts as 0.0.
                    val prev = progressList.find { it.nodeId == flatNodes[index - 1].nodeId }
                        ?: ProgressEntity(node.nodeId, 0.0)
                    when {
                        // An unfinished predecessor makes this chapter Done, which here only
                        // happens to chapters after the next-up one.
                        prev.progress < 1.0 -> MapProgressState.Done
                        else -> MapProgressState.InProgress(progress.progress)
                    }
                }
            }

            // isNextUp mirrors InProgress, so it is true for at most one chapter across all units
            // built from the same flatNodes.
            MapChapter(
                nodeId = node.nodeId,
                title = titleOf(node) ?: "",
                mapsBadgeState = if (node.comingSoon == true) MapProgressState.Done else state,
                order = node.order ?: 0,
                lessonNumber = index + 1,
                isComingSoon = node.comingSoon ?: false,
                isNextUp = state is MapProgressState.InProgress,
            )
        }

    /** "Unit N", with a ": <title>" suffix when the unit is unlocked and has a title. */
    private fun unitTitle(order: Int?, title: String?, unlocked: Boolean): String {
        // A null order counts as 0. Example: order 2, title "Basics" and unlocked true give "Unit
        // 3: Basics"; with unlocked false the result is just "Unit 3".
        val unitNumber = (order ?: 0) + 1
        val base = "Unit $unitNumber"
        return if (unlocked && title != null) "$base: $title" else base
    }

    /** Counts the units in which every chapter is Idle. */
    private fun idleUnitCount(units: List<MapUnit>): Int =
        units.count { unit ->
            unit.chapters.all { it.mapsBadgeState == MapProgressState.Idle }
        }

    /** Locates the unit and lesson index of the next-up chapter. */
    private fun nextUpChapterFor(units: List<MapUnit>, nextUpNodeId: String?): NextUpChapter? {
        // In both callers the id comes from chapters of these same units, and only empty units are
        // dropped, so the unit search finds a match and the index is not -1.
        val nodeId = nextUpNodeId ?: return null
        val unitIndex = units.indexOfFirst { unit -> unit.chapters.any { it.nodeId == nodeId } }
        // The lesson index is the chapter's position within the unit's sorted list, not its
        // lessonNumber.
        val lessonIndex = units[unitIndex].chapters.indexOfFirst { it.nodeId == nodeId }
        return NextUpChapter(nodeId, unitIndex, lessonIndex)
    }

    /** Builds the next map entry; `enabled` when the last chapter of the last unit is Idle. */
    private fun nextMapFor(node: ContentNodeEntity?, units: List<MapUnit>): NextUpMap? =
        node?.let { n ->
            n.title?.let { t ->
                NextUpMap(n.nodeId, t, units.lastOrNull()?.chapters?.lastOrNull()?.mapsBadgeState is MapProgressState.Idle)
            }
        }

}
