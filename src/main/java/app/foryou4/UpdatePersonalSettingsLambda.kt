/*
 * Builds a suspend request function that turns the user's personal settings selections, plus the
 * time zone and betting-slip data, into a PersonalSettingsUpdateDto and sends it through
 * AppApi.updatePersonalSettings. Nothing is sent when the lambda is created. The DTO is assembled
 * from the captured values each time the lambda is invoked, with the AppApi and LanguageCode
 * supplied by the caller, and the Retrofit Response is returned unchanged.
 */
package app.foryou4

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.PersonalFlag
import com.belmenix.app.entities.domain.PersonalSettingsOtherUpdateData
import com.belmenix.app.entities.domain.PersonalSettingsSelections
import com.belmenix.app.entities.dto.PersonalSettingsUpdateDto
import com.belmenix.app.entities.dto.PersonalSettingsUpdateResponseDto
import retrofit2.Response
import kotlin.time.DurationUnit

/**
 * Each flag argument is true only when that PersonalFlag is in enabledFlags, and the reality check
 * interval is sent as an Int count of minutes.
 */
fun updatePersonalSettingsLambda(
    selections: PersonalSettingsSelections,
    otherData: PersonalSettingsOtherUpdateData,
): suspend (AppApi, LanguageCode) -> Response<PersonalSettingsUpdateResponseDto> = { api, languageCode ->
    val personalSettingsUpdate = PersonalSettingsUpdateDto(
        otherData.timeZone,
        otherData.bettingSlipAfterSubmit,
        // Numeric odds format codes of the update DTO
        when (selections.oddsFormat) {
            OddsFormat.Decimal -> 0
            // The codes do not follow declaration order: Fractional is 2 and Moneyline is 1.
            OddsFormat.Fractional -> 2
            OddsFormat.Moneyline -> 1
        },
        selections.realityCheckInterval.toInt(DurationUnit.MINUTES),
        selections.defaultStake,
        PersonalFlag.Newsletter in selections.enabledFlags,
        PersonalFlag.BonusMail in selections.enabledFlags,
        PersonalFlag.Inbox in selections.enabledFlags,
        PersonalFlag.BonusSms in selections.enabledFlags,
        PersonalFlag.Postage in selections.enabledFlags,
        PersonalFlag.PayoutSms in selections.enabledFlags,
        selections.clubUnregister,
    )
    api.updatePersonalSettings(languageCode.value, personalSettingsUpdate)
}
