/*
 * Decides whether the app may post notifications and sends the user either to the runtime
 * permission prompt or to system notification settings. On Android 13 and later the
 * allowNotifications preference picks the route: when it is set the POST_NOTIFICATIONS grant
 * rules, and when it is unset the settings screen does.
 */
package com.brisazo.lucid.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class NotificationPermissionHelper(
    private val sharedPref: ImprintPreferences
) {

    fun areNotificationsEnabled(context: Context): Boolean {
        // Below API 33, or with the preference unset, the answer is the app-level system toggle
        // from NotificationManagerCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && sharedPref.allowNotifications) {
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun goToSystemSettings(context: Context) {
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

            putExtra(
                "app_package",
                context.packageName
            )
            putExtra(
                "app_uid",
                context.applicationInfo.uid
            )

            // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
            context.startActivity(this)
        }
    }

    fun requestPermission(
        requestPermissionLauncher: ActivityResultLauncher<String>,
        context: Context
    ) {
        // POST_NOTIFICATIONS is not a runtime permission below API 33, so the launcher goes unused
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            goToSystemSettings(context)
            return
        }
        if (sharedPref.allowNotifications) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            goToSystemSettings(context)
        }
    }

}
