/*
 * Sealed web-screen events: URL loads, auth changes, script calls and web view actions wrapped as
 * WebEvent.
 */
package app.events

import okhttp3.HttpUrl
import app.webview.WebViewEvent
import com.belmenix.app.nav.params.concrete.WebScreenParam

sealed class WebEvent : ViewEvent() {

	data class Load(val url : HttpUrl) : WebEvent()

	data object OnScreenResume : WebEvent()

	data object OpenLogin : WebEvent()

	data class AuthenticationChanged(val isAuthenticated : Boolean) : WebEvent()

	data object ReloadInitialUrl : WebEvent()

	/**
	 * Default script returns an object whose exitGameDefined flag tells whether App.exitGame is a
	 * function on the page.
	 */
	data class CallJS(val js : String = "(function(){let result = typeof App.exitGame === \"function\"; return {exitGameDefined: result}})()") : WebEvent()

	data class UpdateSecondUrl(val url : HttpUrl) : WebEvent()

	data class OnNewWebArguments(val args : WebScreenParam) : WebEvent()
	data class OnWebAction(val action : WebViewEvent) : WebEvent()
}
