package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetDetail
import com.belmenix.app.entities.dto.BetDetailDto

internal class BetDetailMapper : Mapper {

    override fun MappingContext.map(dto: Any): Any {
        // The cast is needed to reach betParts, and a different DTO type throws
        // ClassCastException.
        dto as BetDetailDto
        // Null betParts go through mapNullableIterable, and journalMoneyId is converted to Long.
        // systemPartGroupTypeId is mapped with BetTypeMapper.
        return BetDetail(
            betTypeText = requireProperty(BetDetailBetTypeTextProperty),
            pointInTime = requireProperty(BetDetailPointInTimeProperty),
            state = mapNestedProperty(BetDetailStateProperty, BetStateMapper),
            betParts = mapNullableIterable(dto.betParts, BetPartMapper),
            journalMoneyId = requireProperty(BetDetailJournalMoneyIdProperty).toLong(),
            systemPartGroupTypeId = mapNestedProperty(BetDetailSystemPartGroupTypeIdProperty, BetTypeMapper),
        )
    }
}
