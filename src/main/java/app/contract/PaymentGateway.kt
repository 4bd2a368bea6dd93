/*
 * Declares quick-bet calls: fetchMethods suspends for a QuickBetSlip resource, quote streams
 * QuickBetWithMainData for an amount and an optional user ID, and submitPayment creates a quick
 * bet from a method ID and an optional amount.
 */
package app.contract

import com.belmenix.app.entities.domain.CreateQuickBet
import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.QuickBetWithMainData
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow

interface PaymentGateway {
    suspend fun fetchMethods(): Resource<QuickBetSlip>
    fun quote(amount: Double, userId: Int?): Flow<QuickBetWithMainData>
    suspend fun submitPayment(methodId: Int, amount: Double?): Resource<CreateQuickBet>

    class PaymentGatewayException(message: String) : RuntimeException(message)
    class PaymentDeclinedException(message: String) : RuntimeException(message)
    class PaymentTimeoutException(message: String) : RuntimeException(message)
}
