/*
 * Models the update offered: a forced update to a version, a sideload that may be forced, or a
 * sideload blocked by the device's Android API level.
 */
package com.belmenix.app.entities.domain

import android.os.Build

sealed class AppUpdateType {
    // mandatory update to a newer app version
    data class Force(val newAppVersion: AppVersion) : AppUpdateType()

    // sideloaded update
    data class Sideload(val updateData: SideloadedAppUpdateData, val force: Boolean) : AppUpdateType() {

        /**
         * Nested in Sideload but extends AppUpdateType directly, so it does not match `is
         * Sideload` checks.
         */
        data class ForceUnavailableDueToMinAndroidApi(val version: AppVersion, val minAndroidApiLevel: Int) :
            AppUpdateType() {

            init {
                require(minAndroidApiLevel >= 1) {
                    "Minimum Android API level must be at least 1"
                }
                // require throws IllegalArgumentException otherwise, e.g. level 26 on an SDK 26
                // device.
                require(minAndroidApiLevel > Build.VERSION.SDK_INT) {
                    "Minimum Android API level ($minAndroidApiLevel) must be greater than the device's level (${Build.VERSION.SDK_INT})"
                }
            }
        }
    }
}
