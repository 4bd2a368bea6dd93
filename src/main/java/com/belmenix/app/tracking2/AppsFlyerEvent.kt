package com.belmenix.app.tracking2

import com.belmenix.app.entities.domain.CustomerId

/**
 * The events the app reports to the attribution tracker.
 */
sealed class AppsFlyerEvent(val name: String) {
    data class LoginEvent(val customerId: CustomerId) : AppsFlyerEvent("af_login")
}
