/*
 * Wraps the update type that appFlagsMapper produces, which may be null.
 */
package app.mapping

import com.belmenix.app.entities.domain.AppUpdateType

data class AppUpdateTypeMappingResult(val appUpdateType: AppUpdateType?)
