/*
 * Android flags: a forced update version and sideloaded auto-update data.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppFlagsDto(
    val forcedUpdateVersion: String?,
    val autoUpdate: SideloadedAppUpdateDataDto?
)
