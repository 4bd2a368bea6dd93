/*
 * Holds one shared EntityMapping that turns a BetsPageDto into a BetsPage by way of
 * BetsPageMapper.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.BetsPage
import com.belmenix.app.entities.dto.BetsPageDto

object BetsPageMappers {

    val betsPageMapper: EntityMapping<BetsPageDto, BetsPage> = EntityMapping(
        mapper = BetsPageMapper(),
        domainEntityType = BetsPage::class.java,
    )
}
