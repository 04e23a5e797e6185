package com.brisazo.lucid.util

import android.content.Intent

/**
 * The plain-text invite that the share sheet sends, with the store link's referrer naming where
 * the invite was sent from.
 */
object ShareIntents {
    enum class Source { ONBOARDING }

    fun sendIntent(source: Source): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(
            Intent.EXTRA_TEXT,
            "Check out Imprint, a new way to learn visually. https://play.google.com/store/apps/details?id=com.brisazo.lucid&referrer=${source.name.lowercase()}"
        )
    }
}
