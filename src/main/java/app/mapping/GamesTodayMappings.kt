/*
 * Exposes a shared entity mapping that pairs a new GamesTodayMapper with the GamesToday domain
 * class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.dto.GamesTodayDto

val gamesTodayMapper: EntityMapping<GamesTodayDto, GamesToday> =
    EntityMapping<GamesTodayDto, GamesToday>(
        mapper = GamesTodayMapper(),
        domainEntityType = GamesToday::class.java,
    )
