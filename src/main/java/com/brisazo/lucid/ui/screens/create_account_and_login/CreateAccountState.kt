/*
 * Lists the states a create-account and login flow can be in as a closed set, so a `when` over it
 * can be checked for exhaustiveness. Every state except GenericError is a singleton object with no
 * data.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

sealed class CreateAccountState {
    object ExistingAccountState: CreateAccountState()
    object IdleState: CreateAccountState()
    object LoadingState: CreateAccountState()
    object PendingState: CreateAccountState()
    object VerifiedState: CreateAccountState()
    object ResendState: CreateAccountState()
    object InvalidState: CreateAccountState()
    object ExpiredState: CreateAccountState()
    object TimeoutState: CreateAccountState()
    object OfflineState: CreateAccountState()
    object CancelledState: CreateAccountState()
    object DuplicateState: CreateAccountState()
    object SuccessState: CreateAccountState()
    object SignedOutState: CreateAccountState()
    object NetworkErrorState: CreateAccountState()
    /**
     * message defaults to null, so code that shows this error must handle the case where there is
     * no text.
     */
    data class GenericError(val message: String? = null): CreateAccountState()

}
