package app.di

import okhttp3.HttpUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Appends the event hub path segment to the SignalR base URL.
 */
class SignalrUrlDefinition : Function2<Scope, ParametersHolder, HttpUrl> {
    override fun invoke(scope: Scope, params: ParametersHolder): HttpUrl {
        val baseUrl = scope.get<HttpUrl>(named("signalrBaseUrl"))
        // addPathSegment appends after the existing path, so a base path of /hub yields
        // /hub/lbfeventHub.
        return baseUrl.newBuilder()
            .addPathSegment("lbfeventHub")
            .build()
    }
}
