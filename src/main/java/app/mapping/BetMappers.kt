/*
 * Holds one shared EntityMapping that turns a BetDto into a Bet domain object through
 * BetDtoMapper.
 */
package app.mapping

import app.compose.content.BetDtoMapper
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.dto.BetDto

object BetMappers {

    val betMapper: EntityMapping<BetDto, Bet> = EntityMapping(
        mapper = BetDtoMapper(),
        domainEntityType = Bet::class.java,
    )
}
