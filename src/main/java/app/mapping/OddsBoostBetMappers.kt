/*
 * Holds the odds boost mapping and one holder object per OddsBoostBetDto property.
 * PreMatchDetailsMappings maps each odds boost of a pre-match offer page through
 * oddsBoostBetMapper, and an entry that fails to map is left out there.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.dto.OddsBoostBetDto

object OddsBoostBetMappers {
    /**
     * Pairs OddsBoostBetMapper with OddsBoostBet's class, the form EntityMapping takes for nested
     * and list mapping.
     */
    val oddsBoostBetMapper: EntityMapping<OddsBoostBetDto, OddsBoostBet> =
        EntityMapping(OddsBoostBetMapper(), OddsBoostBet::class.java)

    /**
     * Each object below holds one property reference of OddsBoostBetDto as instance.
     */
    object OddsBoostBetSportIdAccessor {
        val instance = OddsBoostBetDto::sportId
    }

    object OddsBoostBetEventIdAccessor {
        val instance = OddsBoostBetDto::eventId
    }

    object OddsBoostBetLeagueIdAccessor {
        val instance = OddsBoostBetDto::leagueId
    }

    object OddsBoostBetNameAccessor {
        val instance = OddsBoostBetDto::name
    }

    object OddsBoostBetDescriptionAccessor {
        val instance = OddsBoostBetDto::description
    }

    object OddsBoostBetTipAccessor {
        val instance = OddsBoostBetDto::tip
    }

    object OddsBoostBetOldOddAccessor {
        val instance = OddsBoostBetDto::oldOdd
    }

    object OddsBoostBetBoostOddAccessor {
        val instance = OddsBoostBetDto::boostOdd
    }

    object OddsBoostBetMarketAccessor {
        val instance = OddsBoostBetDto::market
    }
}
