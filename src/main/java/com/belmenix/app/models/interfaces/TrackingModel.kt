/*
 * Declares the analytics contract. Callers report events in three ways: as domain objects, as
 * fixed Firebase events from the enum below, or as raw names paired with a Bundle of parameters.
 * They can also set Firebase user properties. The nested types keep the outgoing action and event
 * name strings in one place.
 */
package com.belmenix.app.models.interfaces

import android.os.Bundle
import com.belmenix.app.entities.domain.FirebaseProperty
import com.belmenix.app.entities.domain.TrackingEvent

/**
 * Provides support for tracking with analytics.
 */
interface TrackingModel {

    fun track(event: TrackingEvent)

    fun trackFirebaseEvent(event: TrackingEventFirebase)

    fun trackFirebaseOneTimeEvent(eventName: String, params: Bundle)

    fun trackFirebaseEventWeb(eventName: String, params: Bundle)

    fun trackHuaweiAnalyticsEvent(eventId: String, params: Bundle)

    fun setFirebaseProperty(property: FirebaseProperty)

    /**
     * Each subclass is a singleton that carries only its actionName, and the sealed hierarchy lets
     * a when over EvergageAction be exhaustive without an else branch.
     */
    sealed class EvergageAction(val actionName: String) {

        object OnHomeTabSelected : EvergageAction("Sportsbook")
        object OnBettingTabSelected : EvergageAction("League")
        object OnLiveTabSelected : EvergageAction("Live")
        object OnOddsUnder20SubTabSelected : EvergageAction("OddsUnder2.0")
        object OnTodaysOfferSubTabSelected : EvergageAction("TodaysOffer")
        object OnTodaysLastMinuteSubTabSelected : EvergageAction("LastMinute")
        object OnCasinoTabSelected : EvergageAction("Casino")
        object OnLoginScreen : EvergageAction("Login")
        object OnRegisterScreen : EvergageAction("Register")
        object RegisterSuccess : EvergageAction("Register Success")
    }

    enum class TrackingEventFirebase(val eventName: String) {
        REGISTER_STEP_1("register_step_1"),
        REGISTER_STEP_1A("register_step_1a"),
        REGISTER_STEP_2("register_step_2"),
        /**
         * This uses the same string as PARAM_INSTALLATION_SOURCE below, so the event name and
         * parameter key match.
         */
        STARTUP_INSTALLATION_SOURCE("first_open_installation_source"),
        APP_START("app_start")
    }

    companion object {
        const val PARAM_INSTALLATION_SOURCE = "first_open_installation_source"
    }
}
