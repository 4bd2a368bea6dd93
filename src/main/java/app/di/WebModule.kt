package app.di

import app.contract.WebViewCache
import app.linking.ActivityDeeplinkNavigator
import app.models.WebViewCacheModelImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The web screens' definitions: the cache of web views kept across screens, and each web
 * activity's link navigator (the activity passes itself as parameter).
 */
val WebModule = module {
    single<WebViewCache> { WebViewCacheModelImpl(get(named("applicationCoroutineScope")), get()) }
    factory { ActivityDeeplinkNavigator(get(named("baseUrl"))) }
}
