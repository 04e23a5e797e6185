/*
 * Suspends while the view model's media manager downloads one media reference.
 */
package com.brisazo.lucid.ui.screens.course

suspend fun CourseCardViewModel.downloadMediaItemCoroutine(media: String) {
    mediaManager.downloadMedia(media)
}
