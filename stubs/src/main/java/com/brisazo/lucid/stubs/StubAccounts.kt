// Stand-in support: the accounts that the Firebase Auth stand-in signs in and the Cloud Functions stand-in looks up (seeded from stubs/auth.json).
package com.brisazo.lucid.stubs

import java.util.UUID

class StubAccount(
    val uid: String,
    var email: String?,
    var password: String?,
    val providers: MutableList<String>,
) {
    var idToken: String = newToken()
    var lastSignInMillis: Long = 0

    fun refreshToken() {
        idToken = newToken()
    }

    /**
     * Firebase ID tokens are signed JWTs that expire, but this one is an opaque random string that
     * changes only through refreshToken.
     */
    private fun newToken() = "stub-id-token.${UUID.randomUUID()}"
}

object StubAccounts {
    private val accounts = LinkedHashMap<String, StubAccount>()

    /** Emails that a password reset was sent to, in order. */
    @JvmField
    val passwordResetEmails: MutableList<String> = mutableListOf()

    init {
        @Suppress("UNCHECKED_CAST")
        for (user in StubData.jsonObject("auth.json")["users"] as List<Map<String, Any?>>) {
            val uid = user["uid"] as String
            accounts[uid] = StubAccount(uid, user["email"] as String?, user["password"] as String?, mutableListOf("password"))
        }
    }

    @JvmStatic
    @Synchronized
    fun create(email: String?, password: String?): StubAccount {
        val uid = UUID.randomUUID().toString().replace("-", "").take(28)
        return StubAccount(uid, email, password, if (email != null) mutableListOf("password") else mutableListOf())
            .also { accounts[uid] = it }
    }

    @JvmStatic
    @Synchronized
    fun byEmail(email: String): StubAccount? = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    @JvmStatic
    @Synchronized
    fun byToken(token: String): StubAccount? = accounts.values.firstOrNull { it.idToken == token }

    @JvmStatic
    @Synchronized
    fun remove(account: StubAccount) {
        accounts.remove(account.uid)
    }
}
