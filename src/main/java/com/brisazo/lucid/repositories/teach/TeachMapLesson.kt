package com.brisazo.lucid.repositories.teach

/** A lesson body belonging to a teach map. */
data class TeachMapLesson(
    val id: String,
    val teachMapId: String = "",
    val chapterOrder: Int = 0,
    val title: String = "",
    val html: String = "",
) {
    /**
     * Rescanned on each access; distinct keeps first-seen order.
     */
    val mediaUrls: List<String>
        get() = MEDIA_URL_REGEX.findAll(html).map { it.value }.distinct().toList()

    companion object {
        // A link runs until whitespace, a quote, an angle bracket or ')'.
        private val MEDIA_URL_REGEX = Regex("imprint://media/[^\\s\"'<>)]+")
    }
}
