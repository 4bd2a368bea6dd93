/*
 * Builds personal settings from a DTO in three parts: betting selections, other updatable data
 * such as time zone, and display data with format and interval options. Required fields are read
 * through the mapping context's requireProperty, optional booleans become a set of flags, and the
 * two option lists are mapped element by element with nested mappers.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.PersonalFlag
import com.belmenix.app.entities.domain.PersonalSettings
import com.belmenix.app.entities.domain.PersonalSettingsOtherUpdateData
import com.belmenix.app.entities.domain.PersonalSettingsSelections
import com.belmenix.app.entities.dto.PersonalSettingsDto
import java.util.EnumSet
import kotlin.time.Duration.Companion.minutes
import kotlinx.collections.immutable.toImmutableSet

class PersonalSettingsMapper : Mapper<PersonalSettingsDto, PersonalSettings> {
    /**
     * Runs inside the context so requireProperty, mapNullableIterable and the nested mappers all
     * resolve against it.
     */
    override fun map(context: MappingContext, dto: PersonalSettingsDto): PersonalSettings = with(context) {
        // oddsFormat, alraDor, clubUnregister and defaultStake are required; alraDor is
        // read as minutes, e.g. 30 gives a 30-minute duration.
        val selections = PersonalSettingsSelections(
            requireProperty(PersonalSettingsDto::oddFormat).oddsFormatDomain,
            requireProperty(PersonalSettingsDto::alraDor).minutes,
            EnumSet.noneOf(PersonalFlag::class.java).apply {
                // Only an explicit true adds a flag; false and null both leave it out, e.g.
                // newsletterEnabled = null and bonusSmsEnabled = true give just BonusSms.
                if (dto.newsletterEnabled == true) add(PersonalFlag.Newsletter)
                if (dto.bonusMailEnabled == true) add(PersonalFlag.BonusMail)
                if (dto.mailBoxMailEnabled == true) add(PersonalFlag.Inbox)
                if (dto.bonusSmsEnabled == true) add(PersonalFlag.BonusSms)
                if (dto.postageEnabled == true) add(PersonalFlag.Postage)
                if (dto.payoutSmsEnabled == true) add(PersonalFlag.PayoutSms)
            }.toImmutableSet(),
            requireProperty(PersonalSettingsDto::clubUnregister),
            requireProperty(PersonalSettingsDto::defaultStake)
        )
        val otherUpdateData = PersonalSettingsOtherUpdateData(
            timeZone = requireProperty(PersonalSettingsDto::timeZone),
            bettingSlipAfterSubmit = requireProperty(PersonalSettingsDto::bettingSlipAfterSubmit)
        )
        val showClubUnregister = requireProperty(PersonalSettingsDto::showClubUnregister)
        return PersonalSettings(
            selections = selections,
            otherUpdateData = otherUpdateData,
            showClubUnregister = showClubUnregister,
            oddsFormatsWithNames = mapNullableIterable(dto.quoteFormats, quoteFormatMapper),
            realityCheckIntervals = mapNullableIterable(dto.alraDorIntervals, realityCheckIntervalMapper)
        )
    }
}
