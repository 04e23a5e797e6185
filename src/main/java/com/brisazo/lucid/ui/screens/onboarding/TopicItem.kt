/*
 * Pairs a topic name and drawable resource id with its category id.
 */
package com.brisazo.lucid.ui.screens.onboarding

import androidx.annotation.DrawableRes

data class TopicItem(
    val name: String,
    @DrawableRes val picture: Int,
    val categoryId: Int
)
