/*
 * Maps a profile DTO to occupation feature data. The offered occupations go through the occupation
 * info mapping. A selected occupation id becomes Known, or Other carrying the other-occupation
 * text. A DTO with no selected occupation yields no selection.
 */
package app.profile

import app.mapping.OccupationMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.OccupationFeatureData
import com.belmenix.app.entities.domain.OccupationId
import com.belmenix.app.entities.domain.SelectedOccupation
import com.belmenix.app.entities.dto.ProfileDataDto

/**
 * The occupations offered and the one chosen; choosing the "other" occupation requires its text.
 */
class ProfileDataFeatureMapper : Mapper<ProfileDataDto, OccupationFeatureData> {
    override fun map(context: MappingContext, dto: ProfileDataDto): OccupationFeatureData = OccupationFeatureData(
        availableOccupations = context.mapNullableIterable(dto.occupations, OccupationMapping.occupationInfoMapping),
        selectedOccupation = dto.selectedOccupation?.let { OccupationId.toOccupationId(it) }?.let { id ->
            if (id == OccupationId.Other) {
                // The Other text is read from a property of the mapping context, not from the DTO.
                SelectedOccupation.Other(context.requireProperty(OccupationMapping.ProfileDataOtherOccupationProperty.instance))
            } else {
                // Every id other than Other is wrapped as it is.
                SelectedOccupation.Known(id)
            }
        },
    )
}
