/*
 * Builds Crashlytics process detail records for the app's running processes. getAppProcesses reads
 * ActivityManager and keeps processes with the app's uid, and getCurrentProcess picks the one
 * whose pid matches, otherwise building a record from the platform's own process name.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import crashreport.CrashlyticsReport
import crashreport.ProcessDetailsImpl

class ProcessInfoProvider {
    companion object {
        val instance = ProcessInfoProvider()
    }

    fun getAppProcesses(context: Context): ArrayList<ProcessDetailsImpl> {
        val uid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list gives an empty list instead of an
        // error.
        val processInfoList = am?.runningAppProcesses ?: listOf()
        // The uid match keeps only this app's processes; isDefaultProcess is true where the name
        // equals the manifest's default process name.
        return processInfoList.filterNotNull().filter { it.uid == uid }.map {
            val name = it.processName
            ProcessDetailsImpl.builder()
                .setProcessName(name)
                .setPid(it.pid)
                .setImportance(it.importance)
                .setIsDefaultProcess(name == defaultProcessName)
                .build()
        } as ArrayList<ProcessDetailsImpl>
    }

    fun getCurrentProcess(
        context: Context
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val pid = Process.myPid()
        val processList = getAppProcesses(context)
        // When the current pid is not in the list, a fallback record with importance 0 and
        // isDefaultProcess false is built.
        return processList.find { it.pid == pid } ?: ProcessDetailsImpl.builder().setProcessName(
            when {
                // myProcessName is used only above API 33; API 28 to 33 use
                // Application.getProcessName, and older versions get an empty name.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                    Process.myProcessName()
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    Application.getProcessName() ?: ""
                }

                else -> ""
            }
        ).setPid(pid).setImportance(0).setIsDefaultProcess(false).build()
    }
}
