/*
 * Reformats an ISO yyyy-MM-dd date as the full month name, a two-digit day and a four-digit year,
 * and returns null when the input is missing or cannot be parsed.
 */
package com.brisazo.lucid.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CourseDateFormatter {
    companion object {
        fun convertWeeklyCourseDateToEnglish(dateString: String?): String? {
            val inputFormatter = DateTimeFormatter.ISO_LOCAL_DATE
            val outputFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy")

            return try {
                // A null dateString throws here and is caught below, so null input gives null
                // output.
                val date = LocalDate.parse(dateString, inputFormatter)
                date.format(outputFormatter)
            } catch (e: Exception) {
                // Handle parsing errors
                null
            }
        }
    }
}
