package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Tells a user who is no longer eligible for a free trial that the plans start without one.
 */
@Composable
fun TrialAlertDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Free trial unavailable") },
        text = { Text("You've already used your free trial, so your plan starts right away.") },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }
    )
}
