package app.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.sport.SportId

/**
 * Maps a sport ID integer; integers that SportId.ofInt rejects fail the mapping.
 */
object SportIdMapper {
    val mapper: EntityMapping<Int, SportId> = EntityMapping(
        Mapper { context, int -> SportId.ofInt(int) ?: context.fail("The sport ID integer $int is invalid") },
        SportId::class.java,
    )
}
