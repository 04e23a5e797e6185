/*
 * Gives epoch seconds truncated from milliseconds, and formats a LocalDateTime as month-day-year
 * with a 24-hour time.
 */
package com.brisazo.lucid.util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun currentTimeInSeconds(): Long {
    return System.currentTimeMillis() / 1000
}

fun LocalDateTime.formatForFirebase(): String {
    val formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy HH:mm:ss")
    return this.format(formatter)
}
