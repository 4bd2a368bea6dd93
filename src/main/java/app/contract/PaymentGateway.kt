package app.contract

import com.belmenix.app.entities.domain.CreateMelvedor
import com.belmenix.app.entities.domain.MelvedorBetSlip
import com.belmenix.app.entities.domain.MelvedorWithMainData
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow

interface PaymentGateway {
    suspend fun fetchMethods(): Resource<MelvedorBetSlip>
    fun quote(amount: Double, userId: Int?): Flow<MelvedorWithMainData>
    suspend fun submitPayment(methodId: Int, amount: Double?): Resource<CreateMelvedor>

    /**
     * Separate types let callers catch gateway, declined and timeout failures separately.
     */
    class PaymentGatewayException(message: String) : RuntimeException(message)
    class PaymentDeclinedException(message: String) : RuntimeException(message)
    class PaymentTimeoutException(message: String) : RuntimeException(message)
}
