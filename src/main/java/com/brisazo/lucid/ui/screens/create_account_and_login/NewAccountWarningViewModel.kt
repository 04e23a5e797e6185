/*
 * Handles the log-out choice from the new-account warning and uses a state flow to report when the
 * hosting screen should close.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brisazo.lucid.repositories.UserRepository
import com.brisazo.lucid.util.ImprintPreferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewAccountWarningViewModel(
    private val userRepository: UserRepository,
    private val sharedPref: ImprintPreferences
) : ViewModel() {


    private val _finishActivity = MutableStateFlow(false)
    val finishActivity: StateFlow<Boolean> = _finishActivity

    fun logOut(context: Context) {
        // The first-open flag is set synchronously before the coroutine starts, so it is reset
        // even if the logout call throws or the scope is cancelled.
        sharedPref.setFirstTimeOpeningApp(true)
        viewModelScope.launch {
            if (userRepository.isLoggedIn()) {
                userRepository.logout(context)
            }
            // This runs after logout returns, and also when no user was signed in. finishActivity
            // starts as false and nothing here sets it back.
            _finishActivity.value = true
        }
    }

}
