/*
 * Applies a new intent to WebViewActivity: accept reads a WebActivityParam from it, stores it in
 * activity.params, then sends ParamChanged followed by UrlChanged to eventChannel.
 */
package app.main2

import analytics.EventSink
import android.content.Intent
import com.belmenix.app.ui.activities.WebViewActivity
import events.WebViewEvent
import f1.o4_2
import params.readParam
import w4.a_2

class WebViewIntentConsumer(
    val activity: WebViewActivity,
    val eventChannel: EventSink,
    val params: o4_2<*>,
) : a_2<Intent> {
    override fun accept(intent: Intent) {
        val param: WebViewActivity.WebActivityParam =
            readParam(intent, WebViewActivity.paramKey.inputAdapter)
        // The param is stored before either event is sent.
        activity.params.value = param
        // ParamChanged takes its webScreenParam from the params field's value cast to
        // WebActivityParam, while UrlChanged uses the param just read from the intent.
        val paramChanged = WebViewEvent.ParamChanged(
            (params.value as WebViewActivity.WebActivityParam).webScreenParam
        )
        eventChannel.send(paramChanged)
        eventChannel.send(WebViewEvent.UrlChanged(param.webScreenParam.url))
    }
}
