@file:JvmName("AppUpdateTypeKt")

package com.belmenix.app.entities.domain

import android.os.Build
import app.sdk.BuildFlavor
import app.sdk.BuildFlavorType
import com.belmenix.app.entities.domain.AppVersion.Companion.toAppVersion
import app.debug2.EnvironmentType

fun determineAppUpdateType(version: AppVersion?, data: SideloadedAppUpdateData?): AppUpdateType? {

    // versions up to 3.10.3 are ignored
    val minAppVersionForSideloaded = "3.10.3".toAppVersion()

    // is sideload valid at all?
    val dataSanitized = data?.takeIf { it.isValid }

    // is the given app version newer at all?
    val versionSanitized = version?.takeIf { it > minAppVersionForSideloaded }

    return when {
        // we show something only if any of them is available
        dataSanitized == null && versionSanitized == null -> {
            null
        }
        // if sideload is completely missing, show only the forced update
        dataSanitized == null -> {
            // The previous branch returned for both null, so versionSanitized is non-null here;
            // the elvis only narrows the type.
            AppUpdateType.Force(versionSanitized ?: return null)
        }
        // sideloaded update is valid, however the given version is available and greater => forced update
        versionSanitized != null && versionSanitized > dataSanitized.version -> {
            AppUpdateType.Force(versionSanitized)
        }
        // valid sideloaded update, however it requires a higher Android API level than the device has
        dataSanitized.minAndroidApiLevel?.takeIf { it > Build.VERSION.SDK_INT } != null -> {
            // Without a newer forced version, an update the device cannot install shows nothing.
            if (versionSanitized == null) null else
                AppUpdateType.Sideload.ForceUnavailableDueToMinAndroidApi(
                    dataSanitized.version,
                    dataSanitized.minAndroidApiLevel!!,
                )
        }
        // valid sideloaded update, forced only when a newer version is available too
        else -> {
            // Here versionSanitized ≤ sideload version, e.g. 3.11.0 with sideload 3.12.0 gives
            // Sideload(force = true).
            AppUpdateType.Sideload(dataSanitized, force = versionSanitized != null)
        }
    }
}

private val SideloadedAppUpdateData.isValid: Boolean
    get() {
        // Staging accepts only debug versions, production only non-debug ones.
        val envCompatible = when (EnvironmentType.current()) {
            EnvironmentType.Debug -> version.isDebug
            EnvironmentType.Release -> !version.isDebug
        }
        val flavorCompatible = BuildFlavor.current() == BuildFlavorType.DEFAULT

        // Any failed check makes determineAppUpdateType treat the sideload data as absent.
        return envCompatible && flavorCompatible && versionCode > 1118
    }
