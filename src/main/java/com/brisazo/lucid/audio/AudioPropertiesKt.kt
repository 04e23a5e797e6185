/*
 * Builds flat property maps that describe a reader chapter, a card and the audio state, and turns
 * card HTML into trimmed plain text.
 */
package com.brisazo.lucid.audio

import android.text.Html

internal fun audioVolumeProperties(audioIsOn: Boolean): Map<String, Any> =
    mapOf("audio_volume_is_on" to !audioIsOn)

fun audioVolumeProfileValue(audioIsOn: Boolean): String =
    if (audioIsOn) "volume_off" else "volume_on"

/**
 * Each map added with + overrides earlier keys, so these entries win over bookProperties. A null
 * chapterTitle gives "ERR03" when productSpecFidelity is true, otherwise "ERR01". A null
 * entryFlags adds no keys.
 */
fun readerAudioProperties(
    bookProperties: Map<String, Any>,
    chapterId: String,
    chapterTitle: String?,
    chapterSubtitle: String?,
    cardId: String,
    cardText: String?,
    audioIsOn: Boolean,
    entryFlags: Pair<Boolean, Boolean>? = null,
    productSpecFidelity: Boolean = false,
): Map<String, Any> =
    bookProperties +
        mapOf(
            "Chapter ID" to chapterId,
            "Chapter Name" to (chapterTitle ?: if (productSpecFidelity) "ERR03" else "ERR01"),
            "Chapter Subtitle" to (chapterSubtitle ?: if (productSpecFidelity) "ERR03.1" else "ERR01.1"),
            "Card ID" to cardId,
            "Card Text" to (cardText ?: "ERR04"),
        ) +
        audioVolumeProperties(audioIsOn) +
        (entryFlags?.let { (isMapBoarding, isSavedCards) ->
            mapOf(
                "is_mapboarding" to isMapBoarding,
                "is_saved_cards" to isSavedCards,
            )
        } ?: emptyMap())

/**
 * Null passes through as null. Otherwise the HTML is parsed in compact mode and surrounding
 * whitespace is trimmed.
 */
fun readerCardText(html: String?): String? =
    html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString().trim() }
