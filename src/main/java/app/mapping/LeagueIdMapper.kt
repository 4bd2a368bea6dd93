/*
 * Turns a raw integer into a LeagueId and reports failure through the mapping context when
 * LeagueId.ofInt returns null. The companion holds a ready-made EntityMapping.
 */
package app.mapping

import app.mapping2.MappingContext
import app.mapping2.EntityMapping
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.league.LeagueId

class LeagueIdMapper : Mapper<Int, LeagueId> {

    override fun map(context: MappingContext, source: Int): LeagueId {
        return LeagueId.ofInt(source) ?: context.fail("The league ID integer $source is invalid")
    }

    companion object {
        val mapper: EntityMapping<Int, LeagueId> = EntityMapping(LeagueIdMapper(), LeagueId::class.java)
    }
}
