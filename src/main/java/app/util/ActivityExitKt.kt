package app.util

import android.app.Activity

/** Closes this activity and every activity below it in the task: the app leaves the screen. */
fun Activity.nukeEverything() = finishAffinity()
