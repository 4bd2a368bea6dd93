/*
 * Builds OccupationInfo from an occupation DTO through the property references held in
 * OccupationMapping. The id and the manual-input flag are required, and the name is mapped through
 * the shared string mapper.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.OccupationId
import com.belmenix.app.entities.domain.OccupationInfo
import com.belmenix.app.entities.dto.OccupationDto

class OccupationInfoMapper : Mapper<OccupationDto, OccupationInfo> {
    override fun map(context: MappingContext, dto: OccupationDto): OccupationInfo = OccupationInfo(
        id = OccupationId.toOccupationId(context.requireProperty(OccupationMapping.OccupationIdProperty.instance)),
        name = context.mapNestedProperty(OccupationMapping.OccupationNameProperty.instance, StringMappers.stringMapper),
        manualInputRequired = context.requireProperty(OccupationMapping.OccupationManualInputRequiredProperty.instance)
    )
}
