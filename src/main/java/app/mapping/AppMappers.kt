package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.DebugUrl
import com.belmenix.app.entities.domain.SideloadedAppUpdateData
import com.belmenix.app.entities.dto.AppConfigDto
import com.belmenix.app.entities.dto.AppFlagsDto
import com.belmenix.app.entities.dto.DebugUrlDto
import com.belmenix.app.entities.dto.SideloadedAppUpdateDataDto
import app.compose.content.AppConfigMapper

/**
 * AppConfigMapper comes from app.compose.content, not from this package.
 */
val appConfigMapper = EntityMapping<AppConfigDto, AppConfig>(AppConfigMapper(), AppConfig::class.java)

/**
 * Flags map to a wrapper rather than to AppUpdateType, because the update type may be null.
 */
val appFlagsMapper =
    EntityMapping<AppFlagsDto, AppUpdateTypeMappingResult>(AppFlagsMapper(), AppUpdateTypeMappingResult::class.java)

val sideloadedAppUpdateDataMapper =
    EntityMapping<SideloadedAppUpdateDataDto, SideloadedAppUpdateData>(
        SideloadedAppUpdateDataMapper(),
        SideloadedAppUpdateData::class.java
    )

val debugUrlMapper = EntityMapping<DebugUrlDto, DebugUrl>(DebugUrlMapper(), DebugUrl::class.java)
