/*
 * Lists the screens the app can open at launch, and each case carries the data its screen needs.
 * Only the min-API case checks its values, and it does so as soon as it is built.
 */
package com.belmenix.app.entities.domain

import android.os.Build

sealed class InitialAppScreenData {
    data class Main(val sideloadedAppUpdateData: SideloadedAppUpdateData?) : InitialAppScreenData()
    data class ForceUpdate(val newAppVersion: AppVersion) : InitialAppScreenData()
    data class ForceSideloadUpdate(val updateData: SideloadedAppUpdateData) : InitialAppScreenData()
    data class ForceSideloadUpdateUnavailableDueToMinAndroidApi(
        val version: AppVersion,
        val minAndroidApiLevel: Int,
    ) : InitialAppScreenData() {
        init {
            // An API level below 1 cannot exist, so construction fails with
            // IllegalArgumentException.
            require(minAndroidApiLevel >= 1) {
                "Minimum Android API level must be at least 1"
            }
            val androidApiLevel = Build.VERSION.SDK_INT
            // This case only applies to devices that are too old. On a device with SDK_INT 29, a
            // level of 30 passes, while 29 throws IllegalArgumentException.
            require(minAndroidApiLevel > androidApiLevel) {
                "Minimum Android API level ($minAndroidApiLevel) must be greater than the device's level ($androidApiLevel)"
            }
        }
    }
    data class LocationDisallowed(val reason: String) : InitialAppScreenData()
    data class LanguageNotAvailableAnymore(
        val newLanguage: LanguageInfo,
        val oldLanguage: LanguageInfo,
    ) : InitialAppScreenData()
}
