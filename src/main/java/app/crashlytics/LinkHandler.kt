/*
 * One class plays two roles over a single untyped holder. As an SDK event target, it forwards
 * events to a wrapped target. As a link listener, it passes clicked URLs to a callback. Each role
 * casts holder to its own type, so an instance used in the other role fails the cast.
 */
package app.crashlytics

import app.color.BridgeEvents
import app.sdkevents.DisabledSdkEventTarget
import app.sdkevents.SdkEvent
import app.sdkevents.SdkEventTarget
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class LinkHandler(private val holder: Any?) : SdkEventTarget, LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = handleLink(link)

    override fun accept(sdkEvent: SdkEvent) {
        val pair = holder as SideloadedAppUpdateDataMapperRef
        // Locking on the holder makes the buffering check and the forwarding one step for every
        // caller that locks the same object.
        synchronized(pair) {
            // Events reaching a disabled target are kept for later delivery.
            if (pair.sideloadedAppVersionUpdatePeriodDays is DisabledSdkEventTarget) {
                pair.sideloadedAppVersionLastIgnoredUpdate.add(sdkEvent)
            }
            // The event is forwarded whether or not it was buffered above.
            pair.sideloadedAppVersionUpdatePeriodDays.accept(sdkEvent)
        }
    }

    fun handleLink(link: LinkAnnotation) {
        // A null holder makes the click do nothing.
        val callback = holder as BridgeEvents?
        if (callback != null) {
            // Only url links carry a link; any other node is ignored.
            if (link is LinkAnnotation.Url) {
                val url = link.url
                val state = callback.linkCallback as MutableState<*>
                (state.value as (String) -> Unit).invoke(url)
                return
            }
            return
        }
    }
}
