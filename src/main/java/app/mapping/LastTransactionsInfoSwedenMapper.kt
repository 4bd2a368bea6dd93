/*
 * Converts a DTO of a player's recent transaction and limit figures into the domain object. The
 * last login is taken from the mapping context, which fails the mapping when it is missing. Null
 * amounts are replaced by 0.0 before being formatted as balances for the session. Null flags are
 * treated as false.
 */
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
) : Mapper<LastTransactionsInfoSwedenDto, LastTransactionsInfoSweden> {
    /**
     * A missing last login fails the mapping.
     */
    override fun map(context: MappingContext, dto: LastTransactionsInfoSwedenDto): LastTransactionsInfoSweden {
        // A missing exclusion flag counts as not excluded, and this same value decides whether
        // excludedUntil is kept.
        val isExcluded = dto.isExcluded ?: false

        // excludedUntil is dropped whenever the player is not excluded; for example, isExcluded =
        // null with a date present maps to excludedUntil = null.
        return LastTransactionsInfoSweden(
            lastLoginDateTime = context.requireProperty(LastTransactionsInfoSwedenDto::lastLogin),
            accumulatedLosses12Months = (dto.accumulatedLosses12Months ?: 0.0).formatBalance(session),
            dailyLimit = (dto.dailyLimit ?: 0.0).formatBalance(session),
            weeklyLimit = (dto.weeklyLimit ?: 0.0).formatBalance(session),
            monthlyLimit = (dto.monthlyLimit ?: 0.0).formatBalance(session),
            isExcluded = isExcluded,
            isPermanentExclusion = dto.isPermanentExclusion ?: false,
            excludedUntil = dto.excludedUntil?.takeIf { isExcluded },
        )
    }
}
