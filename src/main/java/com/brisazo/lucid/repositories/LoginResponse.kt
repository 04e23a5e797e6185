/*
 * Holds three yes/no facts about a user: purchase, chapter read, new account.
 */
package com.brisazo.lucid.repositories

data class LoginResponse(
    val didPurchase: Boolean,
    val didReadChapter: Boolean,
    val isNewUser: Boolean
)
