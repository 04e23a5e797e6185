/*
 * Gives composables a remembered ResizedImageState. The String? overload derives both URLs through
 * MediaManager, defaulting to Size1024, and forwards them.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brisazo.lucid.util.MediaManager

/**
 * Keyed on both URLs, so changing either one creates a fresh state and drops any fallback already
 * applied.
 */
@Composable
fun rememberResizedFirstImage(
    resizedUrl: String,
    originalUrl: String,
): ResizedImageState = remember(resizedUrl, originalUrl) {
    ResizedImageState(resizedUrl, originalUrl)
}

@Composable
fun rememberResizedFirstImage(
    url: String?,
    size: MediaManager.ImageSize = MediaManager.ImageSize.Size1024,
): ResizedImageState = rememberResizedFirstImage(
    resizedUrl = MediaManager.getFirebaseUrlOrEmptyString(url, size),
    originalUrl = MediaManager.getFirebaseUrlOrEmptyString(url)
)
