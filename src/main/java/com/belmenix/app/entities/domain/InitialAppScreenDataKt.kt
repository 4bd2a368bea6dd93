/*
 * Turns an update decision into the screen the app opens first. A sideload update goes to a forced
 * screen or to the main screen, depending on its force flag.
 */
@file:JvmName("InitialAppScreenDataKt")

package com.belmenix.app.entities.domain

fun AppUpdateType.toInitialAppScreenData(): InitialAppScreenData =
    when (this) {
        is AppUpdateType.Force -> InitialAppScreenData.ForceUpdate(newAppVersion)
        is AppUpdateType.Sideload -> if (force) {
            InitialAppScreenData.ForceSideloadUpdate(updateData)
        } else {
            // An optional sideload update opens the main screen with its update data attached.
            InitialAppScreenData.Main(updateData)
        }
        is AppUpdateType.Sideload.ForceUnavailableDueToMinAndroidApi -> InitialAppScreenData
            .ForceSideloadUpdateUnavailableDueToMinAndroidApi(
                version = version,
                minAndroidApiLevel = minAndroidApiLevel,
            )
    }
