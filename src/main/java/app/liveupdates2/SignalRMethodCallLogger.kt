package app.liveupdates2

import app.liveupdates2.LiveCategoryLogFormat.joinLoggingStrings
import timber.log.Timber


/**
 * Logs each hub method the server calls, with its arguments, under the tag "SignalR/Method/In".
 */
internal object SignalRMethodCallLogger {
    private fun logCall(method: String, vararg arguments: Any?) {
        Timber.tag("SignalR/Method/In")
            .d("%s(%s)", method, arguments.toList().joinLoggingStrings())
    }

    fun invokeUpdateHeader() = logCall("updateHeader")

    fun metodInvoked(eventId: Int, eventChange: Any?) = logCall("updateEvent", eventId, eventChange)

    fun updateStartPageTabCalled(sportId: Int, countryId: String, model: Any?) =
        logCall("updateStartPageTab", sportId, countryId, model)
}
