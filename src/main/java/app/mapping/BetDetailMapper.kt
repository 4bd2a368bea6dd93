/*
 * Converts a bet detail DTO into the domain BetDetail, combining direct property reads with nested
 * mappers for state, parts and bet type.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetDetail
import com.belmenix.app.entities.dto.BetDetailDto

internal class BetDetailMapper : Mapper<BetDetailDto, BetDetail> {

    override fun map(context: MappingContext, dto: BetDetailDto): BetDetail = with(context) {
        dto as BetDetailDto
        // State and bet type are delegated to BetStateMappers and BetMappings; bet type is taken
        // from systemPartGroupTypeId. Parts go through mapNullableIterable because betParts may be
        // null. journalMoneyId is converted to Long after being required.
        return BetDetail(
            betTypeText = requireProperty(BetDetailDto::betTypeText),
            pointInTime = requireProperty(BetDetailDto::pointInTime),
            state = mapNestedProperty(BetDetailDto::state, BetStateMappers.betStateMapper),
            betParts = mapNullableIterable(dto.betParts, BetMappings.betPartMapper),
            journalMoneyId = requireProperty(BetDetailDto::journalMoneyId).toLong(),
            betType = mapNestedProperty(BetDetailDto::systemPartGroupTypeId, BetMappings.betTypeMapper),
        )
    }
}
