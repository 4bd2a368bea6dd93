package app.analytics

import app.debug2.DebugMode
import app.network.DebugInterceptor
import app.eldania.b0_2
import com.belmenix.app.BelmenixApp

class HttpClientFactory(private val app: BelmenixApp) : () -> b0_2 {
    override fun invoke(): b0_2 {
        val builder = b0_2.a_2()

        // The debug interceptor is added only in debug mode; otherwise the builder is used
        // unchanged.
        if (DebugMode.isEnabled()) {
            builder.a(DebugInterceptor(app.sharedPrefsModel))
        }
        return b0_2(builder)
    }
}
