/*
 * Builds a BetsPage from the DTO held by the mapping context. The bets property must be present,
 * and each of its entries is mapped with the shared bet mapping; hasMorePages becomes
 * moreAvailable.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetsPage
import com.belmenix.app.entities.dto.BetsPageDto

class BetsPageMapper : Mapper<BetsPageDto, BetsPage> {
    override fun map(context: MappingContext, value: BetsPageDto): BetsPage {
        val dto = value as BetsPageDto
        return BetsPage(
            bets = with(context) { requireProperty(BetsPageDto::bets).mapAllNonNullUsing(BetMappers.betMapper) },
            moreAvailable = context.requireProperty(BetsPageDto::hasMorePages)
        )
    }
}
