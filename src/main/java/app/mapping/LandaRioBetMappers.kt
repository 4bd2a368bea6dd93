package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.LandaRioBet
import com.belmenix.app.entities.dto.LandaRioBetDto

/**
 * Pairs LandaRioBetMapper with the LandaRioBet class. Each nested accessor object exposes one
 * LandaRioBetDto property reference as `instance`.
 */
object LandaRioBetMappers {
    val landaRioBetMapper: EntityMapping<LandaRioBetDto, LandaRioBet> =
        EntityMapping(LandaRioBetMapper(), LandaRioBet::class.java)

    /**
     * The accessors hold no logic. Renaming a DTO property breaks these references at compile
     * time, not at run time.
     */
    object LandaRioBetSportIdAccessor {
        val instance = LandaRioBetDto::sportId
    }

    object LandaRioBetEventIdAccessor {
        val instance = LandaRioBetDto::eventId
    }

    object LandaRioBetLeagueIdAccessor {
        val instance = LandaRioBetDto::leagueId
    }

    object LandaRioBetNameAccessor {
        val instance = LandaRioBetDto::name
    }

    object LandaRioBetDescriptionAccessor {
        val instance = LandaRioBetDto::description
    }

    object LandaRioBetTipAccessor {
        val instance = LandaRioBetDto::tip
    }

    object LandaRioBetOldOddAccessor {
        val instance = LandaRioBetDto::oldOdd
    }

    object LandaRioBetBoostOddAccessor {
        val instance = LandaRioBetDto::boostOdd
    }

    object LandaRioBetMarketAccessor {
        val instance = LandaRioBetDto::market
    }
}
