/*
 * Maps an app-flags DTO to an update-type result by converting its optional forced-update version
 * and auto-update data, then passing both to determineAppUpdateType.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.determineAppUpdateType
import com.belmenix.app.entities.dto.AppFlagsDto

class AppFlagsMapper : Mapper<AppFlagsDto, AppUpdateTypeMappingResult> {
    override fun map(context: MappingContext, dto: AppFlagsDto): AppUpdateTypeMappingResult {
        // A null field skips its nested mapping and passes null on.
        val version = dto.forcedUpdateVersion?.let { context.mapNested(it, appVersionMapper) }
        val type = determineAppUpdateType(
            version,
            dto.autoUpdate?.let { context.mapNested(it, sideloadedAppUpdateDataMapper) }
        )
        return AppUpdateTypeMappingResult(type)
    }
}
