package com.brisazo.lucid.util

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with a plain-text message.
 */
class ShareUtils {
    companion object {
        enum class InviteEntryPoint { PROFILE, MAPS }

        fun share(context: Context, text: String) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            context.startActivity(Intent.createChooser(intent, null))
        }

        /**
         * Shares the store link; a failure to open the share sheet is passed to onException.
         */
        fun shareInvite(context: Context, entryPoint: InviteEntryPoint, onException: () -> Unit) {
            try {
                share(
                    context,
                    "Check out Imprint, a new way to learn visually. https://play.google.com/store/apps/details?id=com.brisazo.lucid&referrer=${entryPoint.name.lowercase()}"
                )
            } catch (e: Exception) {
                onException()
            }
        }
    }
}
