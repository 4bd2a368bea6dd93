package app.mapping

import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.dto.BalancesDto

/** Balances the web page reports; a missing balance counts as 0.0, as in the session's mapping. */
object BalancesMapper {
    fun toBalances(balancesDto: BalancesDto): Balances =
        Balances(balancesDto.total ?: 0.0, balancesDto.casino ?: 0.0, balancesDto.sports ?: 0.0)
}
