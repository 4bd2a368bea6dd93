/*
 * Maps a bet part detail DTO to its domain form, taking the description through the mapping
 * context.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetPartDetail
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.dto.BetPartDetailDto

class BetPartDetailMapper : Mapper<BetPartDetailDto, BetPartDetail> {
    override fun map(context: MappingContext, dto: BetPartDetailDto): BetPartDetail {
        dto as BetPartDetailDto
        // A missing active value becomes BetState.Open; otherwise the value goes through the bet
        // state mapper.
        return BetPartDetail(
            description = context.requireProperty(BetPartDetailDto::description),
            active = dto.active?.let { context.mapNullable(it, BetStateMappers.betStateMapper) } ?: BetState.Open,
        )
    }
}
