/*
 * One map's testflight and production flags and its last-modified epoch milliseconds.
 */
package com.brisazo.lucid.repositories.teach

data class TeachMapsIndexItem(
    val isActiveTestflight: Boolean,
    val isActiveProduction: Boolean,
    val lastModified: Long,
)
