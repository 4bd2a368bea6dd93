package app.sources

import app.address.mapping.CityNameMapping
import app.address.mapping.PostalCodeMapping
import app.address.mapping.StreetNameMapping
import app.mapping.OccupationMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.dto.ProfileDataDto
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class ProfileDataMapper(private val failureReporter: FailureReporter)  {
    /**
     * Absent street, postcode and city stay null and are never mapped. Missing region and submit
     * flags read as false, missing dialing codes as an empty list. Occupation is mapped from the
     * whole DTO, not from one field.
     */
    fun map(dto: ProfileDataDto): ProfileData =
        ProfileData(
            title = dto.title,
            firstname = dto.firstname,
            lastname = dto.lastname,
            street = dto.street?.let { mapEntity(it, StreetNameMapping.streetNameMapper, failureReporter) },
            postcode = dto.postcode?.let { mapEntity(it, PostalCodeMapping.postalCodeMapper, failureReporter) },
            city = dto.city?.let { mapEntity(it, CityNameMapping.cityNameMapper, failureReporter) },
            country = dto.country,
            countryId = dto.countryID,
            regionId = dto.regionId,
            isRegionRequired = dto.hasRegionField ?: false,
            email = dto.email,
            mobileDialCode = dto.mobileDialCode,
            mobilePhoneNumber = dto.mobilePhoneNumber,
            dialingCodes = dto.dialingCodes?.toImmutableList() ?: persistentListOf(),
            isSubmitAllowed = dto.isSubmitAllowed ?: false,
            occupation = mapEntity(dto, OccupationMapping.profileDataMapping, failureReporter)
        )
}
