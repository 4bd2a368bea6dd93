/*
 * Closed set of tracking events for tab selection, screens, registration and login, so a when over
 * it can be exhaustive.
 */
package com.belmenix.app.entities.domain

sealed class TrackingEvent {
    object OnLiveTabSelected : TrackingEvent()

    object OnBettingTabSelected : TrackingEvent()

    object OnMyBetsTabSelected : TrackingEvent()

    object OnCasinoTabselected : TrackingEvent()

    object OnHomeTabSelected : TrackingEvent()

    object RegisterEvent : TrackingEvent()

    /**
     * LoginEvent is the only event that carries data: a nullable customer id.
     */
    data class LoginEvent(val customerId: String?) : TrackingEvent()

    object OnRegisterScreenEvent : TrackingEvent()

    object OnLoginScreenEvent : TrackingEvent()
}
