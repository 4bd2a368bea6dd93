/*
 * Enumerates the six personal flag values, from Newsletter through PayoutSms.
 */
package com.belmenix.app.entities.domain

enum class PersonalFlag {
    Newsletter,
    BonusMail,
    Inbox,
    BonusSms,
    Postage,
    PayoutSms
}
