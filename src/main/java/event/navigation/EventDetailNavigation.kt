/*
 * Builds web-screen navigation parameters. eventDetailParam puts together an event page URL from
 * the base URL, culture and live flag, then hands it to createWebScreenParam, which fills in a
 * WebScreenParam with fixed defaults.
 */
package event.navigation

import app.api.ServiceInteractor.BaseUrlParams
import okhttp3.HttpUrl
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.nav.params.concrete.WebScreenParam
import app.nav.routes.BetToggleSource.PageOriginType
import app.util.resolveUrl

public object EventDetailNavigation {
  public fun eventDetailParam(eventId: EventId, live: Boolean, baseUrlParams: BaseUrlParams):
      WebScreenParam {
    val baseUrl = baseUrlParams.baseUrl

    val culture = baseUrlParams.culture

    // Example: culture "en", live true and an ID that prints as 42 give "/en/live/event/42",
    // passed to resolveUrl on baseUrl. A prematch event uses "bettingoffer/eventoffer" instead.
    val path = if (live) {
      "live/event"
    } else {
      "bettingoffer/eventoffer"
    }

    return createWebScreenParam(
        url = baseUrl.resolveUrl("/$culture/$path/$eventId"),
        bottomButtonBarVisible = false,
        screenNameSuffix = if (live) {
          // The origin type follows the same live flag that chose the path.
          PageOriginType.LIVE_EVENT_DETAIL
        } else {
          PageOriginType.PREMATCH_EVENT_DETAIL
        },
        isExternal = true,
    )
  }

  /**
   * A null title becomes an empty string. secondUrl is always null and show24HourExclusion is
   * always false, whatever the caller passes.
   */
  public fun createWebScreenParam(
    url: HttpUrl,
    title: String? = null,
    reloadOnResume: Boolean = false,
    bottomButtonBarVisible: Boolean = true,
    isRootNavigation: Boolean = false,
    screenNameSuffix: PageOriginType,
    isExternal: Boolean = false,
  ): WebScreenParam = WebScreenParam(
    url = url,
    bottomButtonBarVisible = bottomButtonBarVisible,
    reloadOnResume = reloadOnResume,
    isRootNavigation = isRootNavigation,
    title = title.orEmpty(),
    screenNameSuffix = screenNameSuffix,
    secondUrl = null,
    show24HourExclusion = false,
  )
}
