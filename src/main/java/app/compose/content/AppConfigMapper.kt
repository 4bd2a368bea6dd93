package app.compose.content

import app.mapping.appFlagsMapper
import app.mapping.debugUrlMapper
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.Features
import com.belmenix.app.entities.domain.SpecialEvent
import com.belmenix.app.entities.domain.SpecialEventType
import com.belmenix.app.entities.dto.AppConfigDto

/**
 * The app config: the country the request came from, the feature switches (a switch the answer
 * leaves out is off, and the bet slip's largest number of picks is required), the app update the
 * Android flags ask for, the location gate, and the debug information and hosts.
 */
class AppConfigMapper : Mapper<AppConfigDto, AppConfig> {
    override fun map(context: MappingContext, dto: AppConfigDto): AppConfig {
        val features = context.requireProperty(AppConfigDto::features)
        return AppConfig(
            ipCountry = dto.ipCountry?.let { CountryCode.ofString(it) },
            features = Features(
                chipsWallet = features.chipsWallet ?: false,
                showVerificationLink = features.showVerificationLink ?: false,
                maxBetCount = features.maxBetCount ?: context.fail("The largest number of picks is missing"),
                currentSpecialEvent = features.currentSpecialEvent?.let { event ->
                    val type = SpecialEventType.entries.getOrNull(event.type ?: -1)
                    val url = event.specialEventUrl
                    if (type != null && url != null) SpecialEvent(type, url) else null
                },
                showHeaderPlayerProtection = features.showHeaderMiviVex ?: false,
                isAutoPayoutEnabled = features.isAutoPayoutEnabled ?: false,
                isRealityCheckEnabled = features.isAlraDorEnabled ?: false,
                isAddressSearchingEnabled = features.isLoqateEnabled ?: false,
            ),
            appUpdateType = dto.android?.let { context.mapNullable(it, appFlagsMapper) }?.appUpdateType,
            locationDisallowed = dto.locationDisallowed ?: false,
            locationDisallowedReason = dto.locationDisallowedReason,
            backendDebugInfo = dto.debug.orEmpty(),
            isInternalIP = dto.isSbsIp ?: false,
            debugUrls = context.mapNullableIterable(dto.debugUrls, debugUrlMapper),
        )
    }
}
