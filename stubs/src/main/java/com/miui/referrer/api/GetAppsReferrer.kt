// Stand-in for Xiaomi's GetApps install-referrer client (not served), which AppsFlyer loads: no GetApps store here, so its service is unavailable.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String,
)

class GetAppsReferrerClient private constructor() {
    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)

    fun endConnection() {}

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps referrer service is not connected")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        private const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context) = Builder(context)
    }
}
