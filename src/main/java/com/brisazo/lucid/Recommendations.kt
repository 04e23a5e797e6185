package com.brisazo.lucid

/**
 * Content the home top cell may offer when there is no current book or open map: one of these,
 * picked at random, that the user has not finished.
 */
val NO_CHOICES_RECOMMENDATION_CONTENT_IDS = listOf("-NkGX_Z5HhbAR5A9KMOq")
