/*
 * Holds two entity mappings for occupation data, one for profile data and one for occupation info,
 * each paired with its domain class. It also holds the DTO property references their mappers use.
 */
package app.mapping

import app.mapping2.EntityMapping
import app.profile.ProfileDataFeatureMapper
import com.belmenix.app.entities.domain.OccupationFeatureData
import com.belmenix.app.entities.domain.OccupationInfo
import com.belmenix.app.entities.dto.OccupationDto
import com.belmenix.app.entities.dto.ProfileDataDto
import kotlin.reflect.KProperty1

object OccupationMapping {

    /**
     * Profile data maps to OccupationFeatureData through ProfileDataFeatureMapper, not to a
     * profile type.
     */
    val profileDataMapping: EntityMapping<ProfileDataDto, OccupationFeatureData> =
        EntityMapping(ProfileDataFeatureMapper(), OccupationFeatureData::class.java)

    object ProfileDataOtherOccupationProperty {
        // Typed as a nullable String, so whether it may be missing is decided where it is read.
        val instance: KProperty1<ProfileDataDto, String?> = ProfileDataDto::otherOccupation
    }

    /**
     * This mapping's mapper, OccupationInfoMapper, reads the three OccupationDto references below.
     */
    val occupationInfoMapping: EntityMapping<OccupationDto, OccupationInfo> =
        EntityMapping(OccupationInfoMapper(), OccupationInfo::class.java)

    object OccupationIdProperty {
        val instance: KProperty1<OccupationDto, Int?> = OccupationDto::id
    }

    object OccupationNameProperty {
        val instance: KProperty1<OccupationDto, String?> = OccupationDto::name
    }

    object OccupationManualInputRequiredProperty {
        val instance: KProperty1<OccupationDto, Boolean?> = OccupationDto::manualInputRequired
    }

}
