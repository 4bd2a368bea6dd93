/*
 * A function object with a nullable result. Kind 0 delegates to f_2.a, and kind 1 builds web
 * navigation to the culture's virtual-sports page. Any other kind rebuilds the toolbar state held
 * by an o4_2, keeping its user button only when it is a page request.
 */
package app.functions

import com.braze.dispatch.f_2
import com.belmenix.app.ui.activities.WebViewActivity
import f1.o4_2
import event.navigation.EventDetailNavigation
import app.ui.screens.ToolbarButtonStates
import app.ui.screens.ToolbarState
import toolbar.UserButtonState
import util.resolveUrl
import virtualsports.VirtualSportsScreen
import web.WebScreenParam

class ViewStateLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> f_2.a(payload as f_2)
            1 -> {
                val baseUrlParams = payload as VirtualSportsScreen.BaseUrlParams
                // The culture is prefixed to the path before it is resolved against the base URL,
                // so culture "en" resolves "en/virtual-sports".
                js.b_2.a(false, EventDetailNavigation.createWebScreenParam(baseUrlParams.baseUrl.resolveUrl("${baseUrlParams.culture}/virtual-sports"), null, false, WebScreenParam.PageOriginType.VIRTUAL_SPORTS, 78))
            }
            else -> {
                val paramKey = WebViewActivity.paramKey

                // A null value or null buttonStates makes this branch return null.
                val value = (payload as o4_2<*>).value as ToolbarState?
                val buttonStates = value?.buttonStates?.run {

                    // only a page-request user button is kept
                    val pageRequest: UserButtonState.PageRequest? = userButtonState as? UserButtonState.PageRequest

                    ToolbarButtonStates(
                        searchBarState = searchBarState,
                        userButtonState = pageRequest,
                        showBackButton = showBackButton,
                        showChipTransfer = showChipTransfer,
                        specialEvent = specialEvent
                    )
                }
                // The result is non-null only when both buttonStates and titleState are present,
                // and then a new ToolbarState pairs the title with the filtered buttons.
                buttonStates?.let { value?.titleState?.run { ToolbarState(this, it) } }
            }
        }
    }
}
