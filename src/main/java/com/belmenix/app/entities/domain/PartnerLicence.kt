package com.belmenix.app.entities.domain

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
}
