/*
 * Supplies injection parameters for WebViewActivity: each invoke builds a fresh ParametersHolder
 * from the activity's isCustomMode and the current webScreenParam.
 */
package app.main2

import com.belmenix.app.ui.activities.WebViewActivity
import androidx.compose.runtime.State
import app.compose.letters.*
import org.koin.core.parameter.ParametersHolder

class WebViewParamsProvider(
    val activity: WebViewActivity,
    val params: State<*>,
) : Function0<Any> {
    override fun invoke(): Any {
        // Parameters handed to the injected dependency.
        val parameters = arrayOf<Any?>(
            activity.isCustomMode,
            (params.value as WebViewActivity.WebActivityParam).webScreenParam,
        )
        // ParametersHolder keeps the values in array order, isCustomMode first and webScreenParam
        // second.
        return ParametersHolder(parameters.toMutableList(), false)
    }
}
