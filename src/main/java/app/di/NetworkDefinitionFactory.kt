/*
 * Dispatches on the type code given at construction. Code 0 builds an OkHttpClient from a
 * Koin-resolved cookie jar and header providers, code 1 builds a string from an event item's id,
 * and any other code runs a composable body that draws a cached add icon. Each branch casts its
 * receiver and argument to the types it expects, so a call with the wrong pair throws
 * ClassCastException.
 */
package app.di

import app.api.BasicAuthInterceptor
import app.api.RequestHeaderInterceptor
import app.api.ZoneHeadersProvider
import app.contract.SettingsStore
import app.debug2.isDebugBuild
import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.EventItemData
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import app.compose.letters.*

class NetworkDefinitionFactory(@JvmField val type: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (type) {
        0 -> {
            val scope = receiver as Scope
            // Both timeouts are 30 seconds. Interceptors run in the order they are added, so in
            // debug builds basic auth applies before the request headers, and the logger sees the
            // request after both have changed it.
            OkHttpClient.Builder()
                .apply {
                    cookieJar(scope.get<CookieJar>())
                    connectTimeout(30L, TimeUnit.SECONDS)
                    readTimeout(30L, TimeUnit.SECONDS)

                    if (isDebugBuild()) {
                        addInterceptor(BasicAuthInterceptor(scope.get<SettingsStore>()))
                    }
                    addInterceptor(RequestHeaderInterceptor(scope.get<ZoneHeadersProvider>()))
                    if (isDebugBuild()) {
                        addInterceptor(HttpLoggingInterceptor(AppLogger()).apply {
                            // BODY level logs the headers and full bodies of each request and
                            // response.
                            level = HttpLoggingInterceptor.Level.BODY
                        })
                    }
                }
                .build()
        }
        1 -> {
            val event = argument as EventItemData
            "TopLeagueEvent ${event.id}"
        }
        else -> {
            val composer = receiver as androidx.compose.runtime.a_2
            val changed = argument as Int
            // Passes the low bit of changed and whether bits 0–1 differ from 2. When the call
            // returns false, the else branch calls w instead of drawing.
            if (composer.B(changed and 1, (changed and 3) != 2)) {
                var icon = z0.a_2.a
                // The add icon is built once and cached
                if (icon == null) {
                    val builder = g2.d_2.a_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyNodes = g2.m_2.a
                    val fill = a2.o2_2(a2.h1_2.b)
                    val pathBuilder = g2.e_2()
                    val nodes: ArrayList<g2.g_2> = pathBuilder.a
                    pathBuilder.f(19.0f, 13.0f)
                    pathBuilder.c(-6.0f)
                    pathBuilder.h(6.0f)
                    pathBuilder.c(-2.0f)
                    pathBuilder.h(-6.0f)
                    nodes.add(g2.g_2.d_2(5.0f))
                    pathBuilder.h(-2.0f)
                    pathBuilder.c(6.0f)
                    nodes.add(g2.g_2.s_2(5.0f))
                    pathBuilder.c(2.0f)
                    pathBuilder.h(6.0f)
                    pathBuilder.c(6.0f)
                    pathBuilder.h(2.0f)
                    pathBuilder.a()
                    g2.d_2.a_2.a(builder, nodes, fill)
                    icon = builder.b()
                    z0.a_2.a = icon
                }
                b1.n8_2.b(icon, "", null, 0L, composer, 48, 12)
            } else {
                composer.w()
            }
            // Returns Unit so that this branch yields a value for the Any? result, like the other
            // branches.
            Unit
        }
    }
}
