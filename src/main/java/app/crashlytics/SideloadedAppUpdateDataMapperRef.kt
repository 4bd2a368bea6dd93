package app.crashlytics

import app.sdkevents.SdkEvent
import app.sdkevents.SdkEventTarget

/** LinkHandler.accept's holder: the current event target and the events kept while it is disabled. */
class SideloadedAppUpdateDataMapperRef(
    var sideloadedAppVersionUpdatePeriodDays: SdkEventTarget,
    val sideloadedAppVersionLastIgnoredUpdate: MutableList<SdkEvent> = ArrayList(),
)
