package app.session3

import app.contract.SessionModel
import okhttp3.HttpUrl
import app.scrollstate.NavigationEvent
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUriOrNull
import com.belmenix.app.entities.dto.GoDeeplinkDto

/**
 * Plain holder; neither value is checked on construction.
 */
class SessionConfig(
	val sessionModel: SessionModel,
	val baseUrl: HttpUrl
) {
	/**
	 * A resolved "go" link (/go?dl=...) opens natively when the backend gives an app deeplink
	 * (belmenix://...); true when it was handed on as navigation, false leaves it to the web view.
	 */
	fun handle(dto: GoDeeplinkDto, sideEffectTrigger: (NavigationEvent) -> Unit): Boolean {
		val deeplink = dto.nativeAppUrl?.toDeeplinkUriOrNull() ?: return false
		sideEffectTrigger(NavigationEvent.UriNavigationEvent(deeplink.toAndroidUri()))
		return true
	}
}
