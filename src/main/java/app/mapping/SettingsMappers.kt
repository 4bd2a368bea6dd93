/*
 * Declares EntityMapping values for reading personal settings, for the response to a settings
 * update, for named odds formats and for reality-check intervals. Each one wraps a mapper
 * instance, created once when the top-level value is initialized, together with the class object
 * of the domain type it produces.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.OddsFormatWithName
import com.belmenix.app.entities.domain.PersonalSettings
import com.belmenix.app.entities.domain.PersonalSettingsUpdateResponse
import com.belmenix.app.entities.domain.RealityCheckInterval
import com.belmenix.app.entities.dto.PersonalSettingsDto
import com.belmenix.app.entities.dto.PersonalSettingsUpdateResponseDto
import com.belmenix.app.entities.dto.QuoteFormatDto
import com.belmenix.app.entities.dto.RealityCheckIntervalDto

val settingsMapper =
    EntityMapping<PersonalSettingsDto, PersonalSettings>(PersonalSettingsMapper(), PersonalSettings::class.java)

val settingsUpdateResponseMapper =
    EntityMapping<PersonalSettingsUpdateResponseDto, PersonalSettingsUpdateResponse>(
        PersonalSettingsUpdateResponseMapper(),
        PersonalSettingsUpdateResponse::class.java
    )

/**
 * The DTO is named for a quote format, while its domain type is an odds format that carries a
 * name.
 */
val quoteFormatMapper =
    EntityMapping<QuoteFormatDto, OddsFormatWithName>(QuoteFormatMapper(), OddsFormatWithName::class.java)

val realityCheckIntervalMapper =
    EntityMapping<RealityCheckIntervalDto, RealityCheckInterval>(
        RealityCheckIntervalMapper(),
        RealityCheckInterval::class.java
    )
