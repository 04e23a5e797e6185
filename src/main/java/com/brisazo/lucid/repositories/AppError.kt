package com.brisazo.lucid.repositories

/**
 * Being sealed, a when over AppError can cover every case without an else branch.
 */
sealed class AppError(val message: String) {

    /** Daily question limit reached. */
    object DailyLimitReachedError : AppError(
        message = "You've reached your 200 questions per day limit. Try again tomorrow."
    )

    /** User is not logged in. */
    object NotLoggedInError : AppError(
        message = "You must be logged in to use this feature."
    )

    /** An error carrying an optional [code] alongside its message. */
    class CodedAppError(message: String, val code: String?) : AppError(message)

    /** Unexpected / unmapped error. */
    object GenericError : AppError(
        message = "Something went wrong. Please try again."
    )

    /** The server returned an empty response. */
    object EmptyResponseError : AppError(
        message = "Received an empty response from the server."
    )
}
