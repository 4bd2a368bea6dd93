package com.belmenix.app.entities.domain

import app.settings.AppSettings

sealed class PartnerLicence(val partnerId: Int) {
    class COMMON : PartnerLicence(0)
    class SPAIN : PartnerLicence(7)
    class GREECE : PartnerLicence(13)
    class SWEDEN : PartnerLicence(17)
    class NIGERIA : PartnerLicence(19)
    class GERMANY : PartnerLicence(20)
    /**
     * Carries any other partnerId; the fixed subclasses above take none.
     */
    class UNKNOWN(partnerId: Int) : PartnerLicence(partnerId)

    companion object {
        /** The licence this build runs under (fixed per build: AppSettings, no longer part of the app config). */
        fun current(): PartnerLicence = when (AppSettings.current()) {
            AppSettings.Germany -> GERMANY()
            AppSettings.Spain -> SPAIN()
            AppSettings.Sweden -> SWEDEN()
            else -> COMMON()
        }
    }
}
