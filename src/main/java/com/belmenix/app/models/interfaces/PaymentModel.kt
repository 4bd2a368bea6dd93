/*
 * Declares one-shot suspend calls, each wrapped in a Resource, for payin methods, payout methods,
 * open payouts and cancelling a payout.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.OpenPayout
import com.belmenix.app.entities.domain.OpenPayoutCancellationResponse
import com.belmenix.app.entities.domain.PayinMethods
import com.belmenix.app.entities.domain.PayoutCancelInfo
import com.belmenix.app.entities.domain.PayoutMethods
import com.belmenix.app.entities.domain.base.Resource

interface PaymentModel {
    suspend fun getPayinMethods(): Resource<PayinMethods>

    suspend fun getPayoutMethods(): Resource<PayoutMethods>

    suspend fun getOpenPayouts(): Resource<OpenPayout>

    /**
     * info selects the payout to cancel, and the response describes the outcome of the
     * cancellation.
     */
    suspend fun cancelPayout(info: PayoutCancelInfo): Resource<OpenPayoutCancellationResponse>
}
