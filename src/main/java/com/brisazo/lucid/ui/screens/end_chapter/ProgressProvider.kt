/*
 * Float supplier that asks EndOfChapterActivity.progressOf for the held progress on every call.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import x6.n_2

class ProgressProvider(
    private val progress: n_2
) : () -> Float {
    override fun invoke(): Float = EndOfChapterActivity.progressOf(progress)
}
