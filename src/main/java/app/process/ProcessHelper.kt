/*
 * Builds crash-report process records: listAppProcesses lists this app's running processes via
 * ActivityManager, and currentProcessInfo picks this process from that list or builds a fallback
 * record.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.crashreport.AutoProcessInfo
import app.crashreport.CrashReport.Session.Event.Application.ProcessInfo

internal object ProcessHelper {

    @JvmStatic
    fun listAppProcesses(context: Context): ArrayList<ProcessInfo> {
        val appUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName

        // Fall back to an empty list when the ActivityManager is unavailable
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
            as? ActivityManager

        val processes =
            activityManager?.runningAppProcesses ?: emptyList()

        // Null entries are dropped, and only processes with this app's uid are kept.
        val appProcesses = processes.filterNotNull()
            .filterTo(ArrayList()) { it.uid == appUid }

        // Default is true only when the name equals applicationInfo.processName, so separately
        // named processes are false.
        return appProcesses.mapTo(ArrayList(appProcesses.size)) {
            AutoProcessInfo.Builder()
                .setProcessName(it.processName)
                .setPid(it.pid)
                .setImportance(it.importance)
                .setDefaultProcess(it.processName == defaultProcessName)
                .build()
        }

    }

    fun currentProcessInfo(context: Context): ProcessInfo {
        val pid = Process.myPid()
        // Fallback applies when the current pid is missing from the list.
        return listAppProcesses(context).find { it.pid == pid } ?: run {
            // Above Tiramisu uses myProcessName, API 28 to Tiramisu uses getProcessName, older
            // versions get an empty name.
            val processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                ""
            }

            // Fallback record has importance 0 and is never marked default.
            AutoProcessInfo.Builder()
                .setProcessName(processName ?: "")
                .setPid(pid)
                .setImportance(0)
                .setDefaultProcess(false)
                .build()
        }
    }

}
