package app.mapping

import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.LastTransactionsInfoSwedenDto
import format.formatBalance
import app.mapping2.Mapper
import app.mapping2.MappingContext

/**
 * Maps a [LastTransactionsInfoSwedenDto] to [LastTransactionsInfoSweden],
 * formatting the amounts for the given [session].
 */
class LastTransactionsInfoSwedenMapper(
    val session: Session,
) : Mapper {
    /**
     * Any input other than LastTransactionsInfoSwedenDto fails the cast and throws.
     */
    override fun map(context: MappingContext, input: Any): Any {
        val dto = input as LastTransactionsInfoSwedenDto
        // A missing exclusion flag counts as not excluded, which also drops any excludedUntil
        // value.
        val isExcluded = dto.isExcluded ?: false

        // Missing amounts are shown as a formatted zero. The last login comes from the mapping
        // context, not from the dto.
        return LastTransactionsInfoSweden(
            lastLogin = context.requireProperty(LastTransactionsInfoSwedenLastLoginProperty),
            accumulatedLosses12Months = formatBalance(dto.accumulatedLosses12Months ?: 0.0, session),
            dailyLimit = formatBalance(dto.dailyLimit ?: 0.0, session),
            weeklyLimit = formatBalance(dto.weeklyLimit ?: 0.0, session),
            monthlyLimit = formatBalance(dto.monthlyLimit ?: 0.0, session),
            isExcluded = isExcluded,
            isPermanentExclusion = dto.isPermanentExclusion ?: false,
            excludedUntil = dto.excludedUntil?.takeIf { isExcluded },
        )
    }
}
