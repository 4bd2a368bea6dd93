/*
 * Serializable update description for a sideloaded app, holding APK entries, version details, an
 * APK hash, a minimum SDK and release notes.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and the version, build number and minimal SDK values are strings, so
 * callers must null-check and parse them.
 */
@Serializable
data class SideloadedAppUpdateDataDto(

    val apk: List<AppUpdateApkDataDto>?,
    val versionName: String?,
    val buildNumber: String?,
    val apkHash: String?,
    val minimalSdkVersion: String?,
    val releaseNotesText: List<AppUpdateReleaseNotesTextItemDto>?
)
