/*
 * Defines one Room table, content_node, where each row is a content node identified by its own
 * text id. Rows point at other rows only through plain text ids: parent_id, top_level_book_id,
 * next_card_id, result_card_id, linked_content_id and highlights_read_more_node_id. Only node_id
 * and top_level_book_id must be given when building an entity. Every other property has a default,
 * so callers set just the fields a node uses and leave the rest NULL.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "content_node")
data class ContentNodeEntity(
    @PrimaryKey
    @ColumnInfo(name = "node_id")
    val nodeId: String,
    @ColumnInfo(name = "parent_id")
    val parentId: String? = null,
    @ColumnInfo(name = "highlights_read_more_node_id")
    val highlightsReadMoreNodeId: String? = null,
    val order: Int? = null,
    @ColumnInfo(name = "is_Locked")
    val isLocked: Boolean? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val author: String? = null,
    @ColumnInfo(name = "about_the_author")
    val aboutTheAuthor: String? = null,
    @ColumnInfo(name = "about_the_book")
    val aboutTheBook: String? = null,
    val category: String? = null,
    val description: String? = null,
    @ColumnInfo(name = "published_date")
    val publishedDate: String? = null,
    @ColumnInfo(name = "end_of_chapter_message")
    val endOfChapterMessage: String? = null,
    val year: String? = null,
    val color: String? = null,
    val image: String? = null,
    @ColumnInfo(name = "image_link")
    val imageLink: String? = null,
    val cover: String? = null,
    @ColumnInfo(name = "new_home_cover_art")
    val newHomeCoverArt: String? = null,
    @ColumnInfo(name = "chapter_list_image_1")
    val chapterListImage1: String? = null,
    @ColumnInfo(name = "chapter_list_image_2")
    val chapterListImage2: String? = null,
    @ColumnInfo(name = "chapter_list_image_3")
    val chapterListImage3: String? = null,
    @ColumnInfo(name = "chapter_list_image_4")
    val chapterListImage4: String? = null,
    @ColumnInfo(name = "audio_File")
    val audioFile: String? = null,
    @ColumnInfo(name = "audio_enabled")
    val audioEnabled: Boolean? = null,
    @ColumnInfo(name = "is_author_collaboration")
    val isAuthorCollaboration: Boolean? = null,
    @ColumnInfo(name = "author_image_1")
    val authorImage1: String? = null,
    @ColumnInfo(name = "author_image_2")
    val authorImage2: String? = null,
    @ColumnInfo(name = "author_image_3")
    val authorImage3: String? = null,
    @ColumnInfo(name = "amazon_url")
    val amazonUrl: String? = null,
    @ColumnInfo(name = "branch_link")
    val branchLink: String? = null,
    @ColumnInfo(name = "web_link")
    val webLink: String? = null,
    @ColumnInfo(name = "disable_web_link")
    val disableWebLink: Boolean? = null,
    @ColumnInfo(name = "node_style_font_size")
    val nodeStyleFontSize: String? = null,
    @ColumnInfo(name = "node_style")
    val nodeStyle: String? = null,
    @ColumnInfo(name = "node_style_font_name")
    val nodeStyleFontName: String? = null,
    val type: String? = null,
    val hidden: Boolean? = null,
    @ColumnInfo(name = "is_active")
    val isActive: Boolean? = null,
    @ColumnInfo(name = "is_indented")
    val isIndented: Boolean? = null,
    @ColumnInfo(name = "coming_soon")
    val comingSoon: Boolean? = null,
    @ColumnInfo(name = "should_download_content")
    val shouldDownloadContent: Boolean? = null,
    @ColumnInfo(name = "is_card")
    val isCard: Boolean? = null,
    val premium: Boolean? = null,
    @ColumnInfo(name = "is_alternative_starter")
    val isAlternativeStarter: Boolean? = null,
    @ColumnInfo(name = "should_show_save_card_tutorial")
    val shouldShowSaveCardTutorial: Boolean? = null,
    val media: String? = null,
    @ColumnInfo(name = "card_type")
    val cardType: String? = null,
    @ColumnInfo(name = "gif_loops")
    val gifLoops: Int? = null,
    @ColumnInfo(name = "animate_image")
    val animateImage: Boolean? = null,
    @ColumnInfo(name = "animate_text")
    val animateText: Boolean? = null,
    @ColumnInfo(name = "top_level_book_id")
    val topLevelBookId: String,
    @ColumnInfo(name = "is_original_content")
    val isOriginalContent: Boolean? = null,
    @ColumnInfo(name = "last_updated")
    val lastUpdated: Long = 0,
    @ColumnInfo(name = "preview_url")
    val previewUrl: String? = null,
    @ColumnInfo(name = "answer_is_multi_select")
    val answerIsMultiSelect: Boolean? = null,
    @ColumnInfo(name = "answer_is_grid_select")
    val answerIsGridSelect: Boolean? = null,
    @ColumnInfo(name = "answer_is_rapid_fire")
    val answerIsRapidFire: Boolean? = null,
    @ColumnInfo(name = "answer_is_dropdown")
    val answerIsDropdown: Boolean? = null,
    @ColumnInfo(name = "answer_is_not_selectable")
    val answerIsNotSelectable: Boolean? = null,
    @ColumnInfo(name = "answer_is_not_required")
    val answerIsNotRequired: Boolean? = null,
    @ColumnInfo(name = "answer_should_appear")
    val answerShouldAppear: Boolean? = null,
    @ColumnInfo(name = "remove_from_starting_deck")
    val removeFromStartingDeck: Boolean? = null,
    @ColumnInfo(name = "next_card_id")
    val nextCardId: String? = null,
    @ColumnInfo(name = "next_card_id_is_prioritized")
    val nextCardIdIsPrioritized: Boolean? = null,
    @ColumnInfo(name = "result_card_id")
    val resultCardId: String? = null,
    @ColumnInfo(name = "locked_delay")
    val lockedDelay: Int? = null,
    @ColumnInfo(name = "slider_caption_style")
    val sliderCaptionStyle: String? = null,
    val milestone: Boolean? = null,
    @ColumnInfo(name = "chapter_objective")
    val chapterObjective: Boolean? = null,
    @ColumnInfo(name = "background_image")
    val backgroundImage: String? = null,
    @ColumnInfo(name = "badge_image")
    val badgeImage: String? = null,
    @ColumnInfo(name = "daily_activity_subtitle")
    val dailyActivitySubtitle: String? = null,
    @ColumnInfo(name = "featured_image")
    val featuredImage: String? = null,
    @ColumnInfo(name = "featured_subtitle")
    val featuredSubtitle: String? = null,
    @ColumnInfo(name = "color_secondary")
    val colorSecondary: String? = null,
    @ColumnInfo(name = "color_dark")
    val colorDark: String? = null,
    @ColumnInfo(name = "color_secondary_dark")
    val colorSecondaryDark: String? = null,
    @ColumnInfo(name = "map_logo_image")
    val mapLogoImage: String? = null,
    @ColumnInfo(name = "new_home_lottie_art")
    val newHomeLottieArt: String? = null,
    @ColumnInfo(name = "total_chapter_count")
    val totalChapterCount: Int? = null,
    val headline: String? = null,
    val subheadline: String? = null,
    @ColumnInfo(name = "braze_enabled")
    val brazeEnabled: Boolean? = null,
    @ColumnInfo(name = "braze_name")
    val brazeName: String? = null,
    @ColumnInfo(name = "linked_content_id")
    val linkedContentId: String? = null
)
