/*
 * Defines a fixed, in-code catalogue of learning paths, plus a set of event-name strings for
 * learning path actions. Each path is a titled collection of content IDs split into units, with
 * display data: drawable resource IDs, a hex accent color and a map ID. The catalogue lives in a
 * companion object, so it is built once and shared by every caller without creating a
 * LearningPaths instance. Callers read entries from learningPaths and then ask a LearningPathModel
 * for its parsed accent color, its flattened content IDs, or a small parameter map built from its
 * title and id. All properties are vals holding read-only lists from listOf, so entries are not
 * changed after construction.
 */
package app.learningpath

import androidx.compose.ui.graphics.Color
import com.brisazo.lucid.R
import com.brisazo.lucid.util.parseHexString

/**
 * LearningPaths holds no instance state of its own. It serves as a namespace for the companion
 * catalogue and the two nested model types, which outside code names as
 * LearningPaths.LearningPathModel and LearningPaths.LearningPathUnitModel.
 */
class LearningPaths {
    /**
     * The const strings below are compile-time constants copied into the code that uses them, so
     * reading one does not build anything. The learningPaths list is created when the companion is
     * first initialized, and then every model and unit list is allocated together.
     */
    companion object {

        /**
         * These are event-name strings for learning path actions, and each value starts with
         * "LearningPath_". None is referenced inside this file. Renaming a constant shows up as a
         * compile error wherever it is used, but changing a string value does not. Any code or
         * stored data that compares against the old text silently stops matching.
         */
        const val LEARNING_PATH_OPEN = "LearningPath_Open"
        const val LEARNING_PATH_START_BOOK = "LearningPath_StartBook"
        const val LEARNING_PATH_CONTINUE_BOOK = "LearningPath_ContinueBook"
        const val LEARNING_PATH_UNLOCK_UNIT = "LearningPath_UnlockUnit"
        const val LEARNING_PATH_BOOK_COMPLETE = "LearningPath_BookComplete"
        /**
         * Here the constant name and its value differ: LEARNING_PATH_EXPAND_BOOK holds
         * "LearningPath_Expand", without "Book". The next constant is the same, holding
         * "LearningPath_Skip". When tracing these names through logs or data, search by value, not
         * by constant name.
         */
        const val LEARNING_PATH_EXPAND_BOOK = "LearningPath_Expand"
        const val LEARNING_PATH_SKIP_BOOK = "LearningPath_Skip"

        /**
         * The catalogue holds fifteen paths with ids "1" to "15" in list order. The order field
         * rises with list position but skips 6: values run 0–5, then 7–15. From the seventh entry
         * on, order is therefore not the list index, so sort or compare by order and never index
         * with it. Paths 1–13 each have two units of five content IDs. Paths 14 and 15 have one
         * unit with an empty list, so getAllBookIDs() returns nothing for them. IDs recur across
         * paths, so one ID can belong to several paths. For example, path 2's second unit's fourth
         * ID opens path 1's second unit.
         */
        val learningPaths = listOf(
            LearningPathModel(
                id = "1",
                parentId = "learning_path",
                title = "Be More Productive",
                subtitle = "Proven strategies for getting things done",
                image = R.drawable.learningpath_1,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_1,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MggH-aayNUUwd5hBrqj",
                            "-N9qbiuqMCC5w9GaLNWH",
                            "-N301KV3VhBepwhaeyIP",
                            "-MezCx7psrvG5MTCq_iA",
                            "-M9sJOs3pNVeUtFsUsJj",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MMgAfSUd1gFcofMHbtA",
                            "-Mlq9VRikfqVc2EHQpjs",
                            "-LryZhKsrCCS4Zn24XY9",
                            "-LqH4zTUi4BtjL7X8oPT",
                            "-MzLi9IpDRotExFWs2EV",
                        ),
                    )
                ),
                order = 0,
                accentColor = "#26257E",
                mapId = "-Nlj1TIyJByFO6jvTOdf",
                mapLogo = R.drawable.logo_bemoreproductive
            ),
            LearningPathModel(
                id = "2",
                parentId = "learning_path",
                title = "Succeed in Business",
                subtitle = "Expert insights on innovation, growth, and career development",
                image = R.drawable.learningpath_2,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_2,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-M4_XDsmZh-IauUS52ZY",
                            "-MtER_Bs2JCZ68Zg4Fvo",
                            "-MMXVBUnkvzwMD3EufPW",
                            "-MQwCVRnMi9hwLxrVvY9",
                            "-MK0Te_WY_Cwnyvo8wYk",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-M2-tjv1CUksu19pdaqq",
                            "-MoelF1uv3YLJyq90xWc",
                            "-Mj_sBxwFGTPWtjYZ0t9",
                            "-MMgAfSUd1gFcofMHbtA",
                            "-MqtRVH90kD0FLlKjpe8",
                        ),
                    )
                ),
                order = 1,
                accentColor = "#DF7C55",
                mapId = "-Nlj1lw07mjdwVte3mfy",
                mapLogo = R.drawable.logo_succeedinbusiness
            ),
            LearningPathModel(
                id = "3",
                parentId = "learning_path",
                title = "Build Leadership Skills",
                subtitle = "Best practices for managing yourself and others",
                image = R.drawable.learningpath_3,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_3,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MD0fd0gYUNghkPOZliB",
                            "-M2-tjv1CUksu19pdaqq",
                            "-MODsQGlKEywnJhQSKLo",
                            "-MiXYDpLboOFJgn_3lNN",
                            "-MqtRVH90kD0FLlKjpe8",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-M4_XDsmZh-IauUS52ZY",
                            "-Mp794ICskkFaWPbekLS",
                            "-M9JG8Sy45B0I_q9LKmh",
                            "-M7cM5PgXl4FpdX115E1",
                            "-MSYI2h0IpJjfAXsx8if",
                        ),
                    )
                ),
                order = 2,
                accentColor = "#4A8E63",
                mapId = "-Nlj1vn-5IbbFb2ZecxP",
                mapLogo = R.drawable.logo_buildleadership
            ),
            LearningPathModel(
                id = "4",
                parentId = "learning_path",
                title = "Resolve Conflict",
                subtitle = "Techniques to navigate difficult conversations",
                image = R.drawable.learningpath_4,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_4,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-Mp794ICskkFaWPbekLS",
                            "-MiWlrv37Ew6BT8RnRyc",
                            "-MAmPNu7bD2Cmlug0l7c",
                            "-M-l0-LrundHZVyksSS9",
                            "-Mwgp8vw5pXyVdb6Tu0M",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MYedSZcyhOKqmW1cVzl",
                            "-MODsQGlKEywnJhQSKLo",
                            "-MvUlXyYjmfomHZ2k3Fu",
                            "-MmcmYrpK_mx1IHS6YdW",
                            "-MD0fd0gYUNghkPOZliB",
                        ),
                    )
                ),
                order = 3,
                accentColor = "#DF7C55",
                mapId = "-Nlj28MIJH5VtA9VHEdk",
                mapLogo = R.drawable.logo_resolveconflict
            ),
            LearningPathModel(
                id = "5",
                parentId = "learning_path",
                title = "Make Smarter Decisions",
                subtitle = "Tools to rethink the way you think",
                image = R.drawable.learningpath_5,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_5,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MYedSZcyhOKqmW1cVzl",
                            "-Mh09rtCJkiF-YSwV9FE",
                            "-MFWUC_61k99BOzzh72d",
                            "-M0ZLX_9LY13H6SGiLaY",
                            "-N0lrzOoZU4NWVFImAkR",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-M73GSTX4LCLMe6UbKGy",
                            "-MezCx7psrvG5MTCq_iA",
                            "-MEcmb1w3s-SiOACEv1f",
                            "-MkTgczf_NPC05Ppebtw",
                            "-MK0Te_WY_Cwnyvo8wYk",
                        ),
                    )
                ),
                order = 4,
                accentColor = "#88409E",
                mapId = "-Nlj2UKnh-LAyb6w8DsK",
                mapLogo = R.drawable.logo_makesmarterdecisions
            ),
            LearningPathModel(
                id = "6",
                parentId = "learning_path",
                title = "Communicate Effectively",
                subtitle = "How to become your own best advocate",
                image = R.drawable.learningpath_6,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_6,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-NG20Yu2RDD7eVxoKAto",
                            "-MvUlXyYjmfomHZ2k3Fu",
                            "-Mwgp8vw5pXyVdb6Tu0M",
                            "-MAmPNu7bD2Cmlug0l7c",
                            "-Mp794ICskkFaWPbekLS",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-M9JG8Sy45B0I_q9LKmh",
                            "-M-l0-LrundHZVyksSS9",
                            "-N1egOzyiy97-2sjVkPK",
                            "-M7cM5PgXl4FpdX115E1",
                            "-Mb_q13dc-sUxR7R2lQU",
                        ),
                    )
                ),
                order = 5,
                accentColor = "#000000",
                mapId = "-Nlj2ujz-4Vr9_verrfI",
                mapLogo = R.drawable.logo_communicateeffectively
            ),
            LearningPathModel(
                id = "7",
                parentId = "learning_path",
                title = "Find Meaning and Joy",
                subtitle = "Meditations on happiness and discovering your core purpose",
                image = R.drawable.learningpath_7,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_7,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MvUlXyYjmfomHZ2k3Fu",
                            "-MzLi9IpDRotExFWs2EV",
                            "-MggH-aayNUUwd5hBrqj",
                            "-M5NLoDCRGeV33DCm-5E",
                            "-M2oBB2IVP0wQ9-2IQIt",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-N520yaG4pCuXoIr_632",
                            "-Mwgp8vw5pXyVdb6Tu0M",
                            "-MU6MGeeEwrWsFZfqHcG",
                            "-MgM9dGuts0zYgfn-i3V",
                            "-MYt77VCDMOAPuiPXX7O",
                        ),
                    )
                ),
                order = 7,
                accentColor = "#5C84E5",
                mapId = "-Nlj3KuWgtZKwFyUkKRt",
                mapLogo = R.drawable.logo_findmeaningandjoy
            ),
            LearningPathModel(
                id = "8",
                parentId = "learning_path",
                title = "Manage Stress",
                subtitle = "Learn to move through demanding situations with grace",
                image = R.drawable.learningpath_8,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_8,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MeQcH1cG3ifNjh7nF0N",
                            "-MuQz3g_lEJ8zb4QtFeC",
                            "-M5NLoDCRGeV33DCm-5E",
                            "-N1egOzyiy97-2sjVkPK",
                            "-Mwgp8vw5pXyVdb6Tu0M",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MezCx7psrvG5MTCq_iA",
                            "-MMgAfSUd1gFcofMHbtA",
                            "-N-PbPx_WaNtLzjfP4ct",
                            "-MEcmb1w3s-SiOACEv1f",
                            "-MFWUC_61k99BOzzh72d",
                        ),
                    )
                ),
                order = 8,
                accentColor = "#CC5578",
                mapId = "-Nlj3Y0Em0evI3TkGfZh",
                mapLogo = R.drawable.logo_managestress
            ),
            LearningPathModel(
                id = "9",
                parentId = "learning_path",
                title = "Heal Trauma and Grow Resilience",
                subtitle = "Strategies for growing stronger in the face of adversity",
                image = R.drawable.learningpath_9,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_9,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-Mb_q13dc-sUxR7R2lQU",
                            "-MYt77VCDMOAPuiPXX7O",
                            "-M6W9qZl5gF_0tSNVx-g",
                            "-M9JG8Sy45B0I_q9LKmh",
                            "-Mp794ICskkFaWPbekLS",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MzLi9IpDRotExFWs2EV",
                            "-MvUlXyYjmfomHZ2k3Fu",
                            "-MFr6wGHWFNNfanrhVH_",
                            "-Mwgp8vw5pXyVdb6Tu0M",
                            "-MuQz3g_lEJ8zb4QtFeC",
                        ),
                    )
                ),
                order = 9,
                accentColor = "#9CA0A4",
                mapId = "-Nlj3szguRkDNcxx_4Yj",
                mapLogo = R.drawable.logo_healtrauma
            ),
            LearningPathModel(
                id = "10",
                parentId = "learning_path",
                title = "Understand Finance and Investing",
                subtitle = "Classic and contemporary advice to secure your financial future",
                image = R.drawable.learningpath_10,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_10,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MfY8X-DxtHSym7x6TEs",
                            "-MKLsooJgeN_3ChyY5tU",
                            "-MqUesVM2bUzTYu4TJXm",
                            "-MVc2ckyMnmMTIsbpxfH",
                            "-McZHQh4VdrLzNodO1tg",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-M8H2mxwbdtuxSJBfWdk",
                            "-MWe5_DAcz0-myKAhRta",
                            "-MkTgczf_NPC05Ppebtw",
                            "-N-PbPx_WaNtLzjfP4ct",
                            "-N0klYN96EluV50fNcmr",
                        ),
                    )
                ),
                order = 10,
                accentColor = "#5C84E5",
                mapId = "-Nlj4IkrFC0TqrRwDaQz",
                mapLogo = R.drawable.logo_understandfinance
            ),
            LearningPathModel(
                id = "11",
                parentId = "learning_path",
                title = "Explore Human History",
                subtitle = "Collected insights on the origins and impact of our species",
                image = R.drawable.learningpath_11,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_11,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MkrXm3BSTVm5NJBeeIR",
                            "-Msf3PNfTnD7V0ksdqZC",
                            "-MySPuF1BsPtInHCYMjR",
                            "-LqH5SN2hTbOvMdhBrHn",
                            "-NE7aLNibXNqjT5c2M36",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MKokkKcMWTBbZeaTTtO",
                            "-MqtRVH90kD0FLlKjpe8",
                            "-MPKcl3yqaZKW5VcmdNo",
                            "-M73GSTX4LCLMe6UbKGy",
                            "-MVc2ckyMnmMTIsbpxfH",
                        ),
                    )
                ),
                order = 11,
                accentColor = "#2E6B65",
                mapId = "-Nlj4WtuDSWL_of-P2dU",
                mapLogo = R.drawable.logo_explorehumanhistory
            ),
            LearningPathModel(
                id = "12",
                parentId = "learning_path",
                title = "Improve Your Mental Health",
                subtitle = "Techniques to improve your mental well-being",
                image = R.drawable.learningpath_12,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_12,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-N3yxBl2fyDLEJDuUKKC",
                            "-MzLi9IpDRotExFWs2EV",
                            "-N7RjzcNg7zm7ePA3B0l",
                            "-N5pQciew_Mq_Nd3GlpC",
                            "-M6W9qZl5gF_0tSNVx-g",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-N520yaG4pCuXoIr_632",
                            "-N9C-RLVhRE4w5CB8NpW",
                            "-N1egOzyiy97-2sjVkPK",
                            "-MFWUC_61k99BOzzh72d",
                            "-M5NLoDCRGeV33DCm-5E",
                        ),
                    )
                ),
                order = 12,
                accentColor = "#933AA3",
                mapId = "-Nlj1IH_gGABBk9vo99s",
                mapLogo = R.drawable.logo_improvementalhealth
            ),
            LearningPathModel(
                id = "13",
                parentId = "learning_path",
                title = "Live a Healthier Life",
                subtitle = "Advice for your mind & body",
                image = R.drawable.learningpath_13,
                imageCurrentlyReading = R.drawable.learningpath_currently_reading_13,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MFWUC_61k99BOzzh72d",
                            "-NED0fmCMieHyEvQBEBo",
                            "-NJ6PD8sx8_Pwgm5L8ae",
                            "-N520AdIVfV_HQ2V4ke1",
                            "-MHmFNJ4bTgXrRInH3Iu",
                        ),
                    ),
                    LearningPathUnitModel(
                        contentIds = listOf(
                            "-MEcmb1w3s-SiOACEv1f",
                            "-MuQz3g_lEJ8zb4QtFeC",
                            "-M5NLoDCRGeV33DCm-5E",
                            "-NBSFNqXaDHWa86bavcG",
                            "-MzLi9IpDRotExFWs2EV",
                        ),
                    )
                ),
                order = 13,
                accentColor = "#009B4D",
                mapId = "-Nlj4gur7WTanwdy46v2",
                mapLogo = R.drawable.logo_liveahealthierlife
            ),
            LearningPathModel(
                id = "14",
                parentId = "learning_path",
                title = "Principles of Productivity",
                subtitle = "Proven strategies for getting things done",
                image = R.drawable.learningpath_14,
                imageCurrentlyReading = R.drawable.learningpath_14,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(),
                    )
                ),
                order = 14,
                accentColor = "#26257E",
                mapId = "-NtMA--KT2NyPmvh1F4l",
                mapLogo = R.drawable.logo_prod_new
            ),
            LearningPathModel(
                id = "15",
                parentId = "learning_path",
                title = "Finance and Investing",
                subtitle = "Classic and contemporary advice to secure your financial future",
                image = R.drawable.learningpath_15,
                imageCurrentlyReading = R.drawable.learningpath_15,
                cellImageName = null,
                backgroundImageName = null,
                lessonCellImageName = null,
                keyArtImageName = null,
                units = listOf(
                    LearningPathUnitModel(
                        contentIds = listOf(),
                    )
                ),
                order = 15,
                accentColor = "#5C84E5",
                mapId = "-O3iFuBdylnIitE1mTRl",
                mapLogo = R.drawable.logo_understandfinance
            )
        )
    }

    /**
     * This data class describes one learning path. Because it is a data class, equals, hashCode
     * and copy use all fifteen constructor properties, including units, whose lists are compared
     * element by element. Two models with the same id but any other difference are therefore
     * unequal; compare by id when you mean the same path. image, imageCurrentlyReading and mapLogo
     * hold Android drawable resource IDs. The four image-name strings default to null, and every
     * catalogue entry leaves them null. Paths 14 and 15 pass the same drawable for image and
     * imageCurrentlyReading, and paths 10 and 15 share a mapLogo. Several paths also share an
     * accentColor.
     */
    data class LearningPathModel(
        val id: String,
        val parentId: String,
        val title: String,
        val subtitle: String,
        val image: Int,
        val imageCurrentlyReading: Int,
        val cellImageName: String? = null,
        val backgroundImageName: String? = null,
        val lessonCellImageName: String? = null,
        val keyArtImageName: String? = null,
        val units: List<LearningPathUnitModel>,
        val order: Int,
        val accentColor: String,
        val mapId: String,
        val mapLogo: Int? = null,
    ) {
        // Accent color of the map, parsed from the hex string in accentColor
        fun getMapAccent(): Color {
            // The hex string is parsed again on every call, and nothing caches the result. Code
            // that calls this repeatedly, for example on each redraw, pays for the parse each
            // time. All catalogue values use the "#RRGGBB" form, such as "#26257E" for path 1. How
            // other formats are handled is decided by the parseHexString helper, not here.
            return Color.parseHexString(accentColor)
        }

        /**
         * This flattens the units into one list of content IDs. It keeps unit order and the order
         * inside each unit, and it keeps duplicates, so an ID listed in two units of one path
         * appears twice. For paths 1–13 the result has ten entries: unit one's five IDs followed
         * by unit two's five. For paths 14 and 15 it is empty.
         */
        fun getAllBookIDs(): List<String> {
            // A new list is built on each call, and addAll copies the element references into it.
            // Callers therefore get their own list, which shares no storage with the units' lists.
            val ids = mutableListOf<String>()
            // Each unit's whole list is appended in one step. An empty unit adds nothing, which is
            // why the single empty unit of paths 14 and 15 gives an empty result rather than an
            // error.
            this.units.forEach { ids.addAll(it.contentIds) }
            // The list is returned typed as List, so callers see it as read-only even though it
            // was built as a mutable list.
            return ids
        }

        /**
         * This builds a two-entry map. The keys are the labels "Learning Path Name" and "Learning
         * Path ID", and the values are title and id. The value type Any lets callers merge this
         * map with others that hold non-string values. For path 1 the result is "Learning Path
         * Name" to "Be More Productive" and "Learning Path ID" to "1".
         */
        fun eventParameters(): Map<String, Any> {
            // A new map is created on each call. mapOf keeps insertion order, so iteration gives
            // the name entry before the ID entry.
            return mapOf(
                "Learning Path Name" to this.title,
                "Learning Path ID" to this.id
            )
        }
    }

    /**
     * A unit is an ordered slice of a path's content, and getAllBookIDs keeps the order of
     * contentIds when flattening. unitNumber and unitTitle default to null, and no catalogue entry
     * sets them, so code reading them must handle null for every path defined here. An empty
     * contentIds list is allowed, as in paths 14 and 15. Equality again covers all three
     * properties.
     */
    data class LearningPathUnitModel(
        val contentIds: List<String>,
        val unitNumber: Int? = null,
        val unitTitle: String? = null,
    )
}
