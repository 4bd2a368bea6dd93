/*
 * Converts a last-transactions DTO into display data: the last log-on time is read with
 * requireProperty, and each sports, casino, live-casino and overall debit or credit sum is
 * formatted with formatBalance for the injected session.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.LastTransactionsInfoSpainDto
import format.formatBalance

/**
 * The session is held only to pass to formatBalance for each sum.
 */
class LastTransactionsInfoSpainMapper(
    private val session: Session
) : Mapper<LastTransactionsInfoSpainDto, LastTransactionsInfoSpain> {
    override fun map(context: MappingContext, dto: LastTransactionsInfoSpainDto): LastTransactionsInfoSpain {
        return LastTransactionsInfoSpain(
            lastLogOnDateTime = context.requireProperty(LastTransactionsInfoSpainDto::lastLogOn),
            sumSportsDebit = (dto.sumSportsDebit ?: 0.0).formatBalance(session),
            sumSportsCredit = (dto.sumSportsCredit ?: 0.0).formatBalance(session),
            sumCasinoDebit = (dto.sumCasinoDebit ?: 0.0).formatBalance(session),
            sumCasinoCredit = (dto.sumCasinoCredit ?: 0.0).formatBalance(session),
            sumLiveCasinoDebit = (dto.sumLiveCasinoDebit ?: 0.0).formatBalance(session),
            sumLiveCasinoCredit = (dto.sumLiveCasinoCredit ?: 0.0).formatBalance(session),
            sumDebit = (dto.sumDebit ?: 0.0).formatBalance(session),
            sumCredit = (dto.sumCredit ?: 0.0).formatBalance(session)
        )
    }
}
