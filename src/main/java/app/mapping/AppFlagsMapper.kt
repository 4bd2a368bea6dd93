package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.determineAppUpdateType
import com.belmenix.app.entities.dto.AppFlagsDto

class AppFlagsMapper : Mapper<AppFlagsDto, AppUpdateTypeMappingResult> {
    override fun MappingContext.map(dto: AppFlagsDto): AppUpdateTypeMappingResult {
        // Both inputs are optional: a missing forced version or autoUpdate is passed on as null,
        // not a failure.
        val version = dto.forcedUpdateVersion?.let { mapValue(it, appVersionMapper) }
        val type = determineAppUpdateType(
            forcedVersion = version,
            sideloadedAppUpdateData = dto.autoUpdate?.let { mapValue(it, sideloadedAppUpdateDataMapper) }
        )
        return AppUpdateTypeMappingResult(type)
    }
}
