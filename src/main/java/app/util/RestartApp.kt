package app.util

import android.app.Activity
import android.content.Intent
import kotlin.system.exitProcess

/** Starts the app afresh from its launcher activity in a new task, then ends this process. */
fun Activity.restartApp() {
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
    exitProcess(0)
}
