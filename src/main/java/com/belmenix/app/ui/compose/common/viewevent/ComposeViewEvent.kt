package com.belmenix.app.ui.compose.common.viewevent

import app.events.ViewEvent

/** The screens' view events under the name the routes use: one type, app.events.ViewEvent. */
typealias ComposeViewEvent = ViewEvent

/** Takes the view events of a screen (its view model, or a handler standing in for one). */
interface ComposeViewEventHandler {
    fun onViewEvent(event: ComposeViewEvent)
}

/** Sent by a screen once it is displayed. */
object ViewDisplayedEvent : ComposeViewEvent()

/** app.events.toEventHandler under the package the route contents import it from. */
fun kotlin.reflect.KFunction1<ComposeViewEvent, Unit>.toEventHandler(commandRouter: app.main.CommandDispatcher) = app.events.EventHandler(this, commandRouter)
