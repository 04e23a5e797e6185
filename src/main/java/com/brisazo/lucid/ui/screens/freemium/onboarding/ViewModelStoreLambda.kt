/*
 * Calling an instance returns the wrapped activity's viewModelStore, read from the activity on
 * every call.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda(private val activity: ComponentActivity) {
    operator fun invoke(): ViewModelStore = activity.viewModelStore
}
