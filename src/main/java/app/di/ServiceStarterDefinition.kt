/*
 * Koin definition that builds a WebViewSharedCookieJar from the "baseUrl" HttpUrl and the
 * "applicationCoroutineScope" scope, and starts it before returning. It also holds another copy of
 * the circular badge composable.
 */
package app.di

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import okhttp3.HttpUrl
import app.theme.LocalBadgeColors
import app.ui.icons.circleBadgeIcon
import app.webcookie.WebViewSharedCookieJar
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

class ServiceStarterDefinition : Function2<Scope, ParametersHolder, WebViewSharedCookieJar> {
    override fun invoke(scope: Scope, params: ParametersHolder): WebViewSharedCookieJar {
        return WebViewSharedCookieJar(
            scope.get<HttpUrl>(qualifier = qualifier("baseUrl")),
            scope.get<CoroutineScope>(qualifier = qualifier("applicationCoroutineScope"))
        ).also {
            // Because start is called inside also, Koin hands out a jar that has already been
            // started, and no separate start call is needed.
            it.start()
        }
    }

}

/**
 * This is identical to roundBadgeContent and roundMarkerContent, so a change to the badge's look
 * must be made in all three places.
 */
val roundIconContent: @Composable () -> Unit = {
    Icon(
        circleBadgeIcon,
        "",
        Modifier.background(LocalBadgeColors.current.background, CircleShape),
        LocalBadgeColors.current.content
    )
}
