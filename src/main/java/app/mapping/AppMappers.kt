/*
 * Defines shared EntityMapping values for app config, app flags, sideloaded update data, versions
 * and debug URLs. Each one pairs a DTO-to-domain mapper with the domain class it yields. Versions
 * are parsed from plain strings, and when AppVersion.parse returns null the failure is reported
 * through the mapping context.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.AppVersion
import com.belmenix.app.entities.domain.DebugUrl
import com.belmenix.app.entities.domain.SideloadedAppUpdateData
import com.belmenix.app.entities.dto.AppConfigDto
import com.belmenix.app.entities.dto.AppFlagsDto
import com.belmenix.app.entities.dto.DebugUrlDto
import com.belmenix.app.entities.dto.SideloadedAppUpdateDataDto
import app.compose.content.AppConfigMapper

val appConfigMapper = EntityMapping<AppConfigDto, AppConfig>(AppConfigMapper(), AppConfig::class.java)

/**
 * The flags DTO maps to a wrapper instead of to AppUpdateType itself, so a mapped result can hold
 * a null update type.
 */
val appFlagsMapper =
    EntityMapping<AppFlagsDto, AppUpdateTypeMappingResult>(AppFlagsMapper(), AppUpdateTypeMappingResult::class.java)

val sideloadedAppUpdateDataMapper =
    EntityMapping<SideloadedAppUpdateDataDto, SideloadedAppUpdateData>(
        SideloadedAppUpdateDataMapper(),
        SideloadedAppUpdateData::class.java
    )

/** A version as the backend writes it, e.g. "3.12.0" or "3.12.0-debug". */
val appVersionMapper = EntityMapping<String, AppVersion>({ context, dto -> AppVersion.parse(dto) ?: context.fail("Not a version: $dto") }, AppVersion::class.java)

val debugUrlMapper = EntityMapping<DebugUrlDto, DebugUrl>(DebugUrlMapper(), DebugUrl::class.java)
