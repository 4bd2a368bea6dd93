package app.sdkevents

/** An event for an SDK, as LinkHandler.accept hands it on. */
interface SdkEvent

/** Where SDK events go. */
fun interface SdkEventTarget {
    fun accept(sdkEvent: SdkEvent)
}

/** The target while the SDK is off: it drops events; LinkHandler keeps them for later delivery. */
object DisabledSdkEventTarget : SdkEventTarget {
    override fun accept(sdkEvent: SdkEvent) {}
}
