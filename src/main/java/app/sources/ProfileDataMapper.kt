/*
 * Converts a profile DTO into the ProfileData domain object, copying most fields directly and
 * filling defaults where the DTO leaves values null.
 */
package app.sources

import app.address.mapping.cityNameMapper
import app.address.mapping.postalCodeMapper
import app.address.mapping.streetNameMapper
import app.mapping.OccupationMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.dto.ProfileDataDto
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class ProfileDataMapper(private val failureReporter: FailureReporter)  {
    /**
     * Street, postcode and city go through their mappers only when present, otherwise staying
     * null; missing hasRegionField and isSubmitAllowed become false and missing dialingCodes an
     * empty list; occupation data is mapped from the whole DTO, and every mapEntity call reports
     * failures to failureReporter.
     */
    fun map(dto: ProfileDataDto): ProfileData =
        ProfileData(
            title = dto.title,
            firstName = dto.firstname,
            lastName = dto.lastname,
            street = dto.street?.let { mapEntity(it, streetNameMapper, failureReporter) },
            postalCode = dto.postcode?.let { mapEntity(it, postalCodeMapper, failureReporter) },
            city = dto.city?.let { mapEntity(it, cityNameMapper, failureReporter) },
            country = dto.country,
            countryId = dto.countryID,
            regionId = dto.regionId,
            hasRegionField = dto.hasRegionField ?: false,
            email = dto.email,
            mobileDialCode = dto.mobileDialCode,
            mobilePhoneNumber = dto.mobilePhoneNumber,
            dialingCodes = dto.dialingCodes?.toImmutableList() ?: persistentListOf(),
            isSubmitAllowed = dto.isSubmitAllowed ?: false,
            occupationFeatureData = mapEntity(dto, OccupationMapping.profileDataMapping, failureReporter)
        )
}
