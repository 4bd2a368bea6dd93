package app.di

import app.api.ServiceInteractor
import app.promo.PromoSource
import app.toolbar.ToolbarStateManager
import bottombar.BottomBarStateManager
import app.playerprotection.ComponentsSource
import kotlinx.coroutines.CoroutineScope
import app.viewmodels.BetsSessionViewModel
import app.viewmodels.MainScreenViewModel
import app.viewmodels.SplashViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The screens' view models. AppModuleFunction(0) declares all of them through the app's
 * definitions; until those compile, this declares the ones the start shows, as their definitions
 * build them (SplashViewModel: ViewModelAndStateSaverFactory(0)).
 */
object ViewModelModule {
    val module: Module = module {
        viewModel { SplashViewModel(get(), get(), get(named("baseUrl")), get(named("appVersionInfo"))) }
        // The main shell (AppModuleFunction's mainScreenDefinition).
        viewModel { MainScreenViewModel(get(), get(), get<ServiceInteractor>().getBaseUrlParams(), get()) }
        // What the main screen injects with its composition's scope: the toolbar's manager
        // (PreMatchCountdownFunction(0)), the protection header's components (StateMachineDefinition), the
        // bottom tabs; and its product-change notice's view model (StateSelectorFunction(0)).
        factory { (coroutineScope: CoroutineScope) -> ToolbarStateManager(get(), get(), get(), coroutineScope) }
        factory<ComponentsSource>(definition = StateMachineDefinition)
        factory { (coroutineScope: CoroutineScope) -> BottomBarStateManager(get(), coroutineScope) }
        viewModel { BetsSessionViewModel(get()) }
        // What the main nav host hands its no-bottom-bar web destination (NavHostBuilder2).
        single<PromoSource> { object : PromoSource {} }
    }
}
