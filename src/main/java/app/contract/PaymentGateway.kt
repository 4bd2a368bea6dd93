package app.contract

import kq.f1_2

interface PaymentGateway {
    suspend fun fetchMethods(): Any
    fun quote(amount: Double, userId: Int?): f1_2<*>?
    suspend fun submitPayment(methodId: Int, amount: Double?): Any

    /**
     * Separate types let callers catch gateway, declined and timeout failures separately.
     */
    class PaymentGatewayException(message: String) : RuntimeException(message)
    class PaymentDeclinedException(message: String) : RuntimeException(message)
    class PaymentTimeoutException(message: String) : RuntimeException(message)
}
