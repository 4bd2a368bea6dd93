package app.di

import app.contract.WebViewCache
import app.linking.ActivityDeeplinkNavigator
import app.models.WebViewCacheModelImpl
import app.viewmodels.SlotsViewModel
import app.viewmodels.WebViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The web screens' definitions: the cache of web views kept across screens, each web
 * activity's link navigator (the activity passes itself as parameter), and the web screens'
 * view models as AppModuleFunction(0) declares them (WebScreenViewModelFactory; the casino
 * lobby's from the base url, the language and the session).
 */
val WebModule = module {
    single<WebViewCache> { WebViewCacheModelImpl(get(named("applicationCoroutineScope")), get()) }
    factory { ActivityDeeplinkNavigator(get(named("baseUrl"))) }
    viewModel { params -> WebScreenViewModelFactory(this, params) }
    viewModel { SlotsViewModel(get(named("baseUrl")), get(), get()) }
}
