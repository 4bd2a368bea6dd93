package com.belmenix.app.tracking2

import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.CustomerId

/**
 * The events the app reports to the attribution tracker.
 */
sealed class AppsFlyerEvent(val name: String) {
    data class LoginEvent(val customerId: CustomerId) : AppsFlyerEvent("af_login")
    data class StakeSubmittedEvent(val stake: Double, val currency: Currency) : AppsFlyerEvent("stake_submitted")
}
