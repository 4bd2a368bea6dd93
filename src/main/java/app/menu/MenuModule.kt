package app.menu

import app.di.WebModule
import org.koin.core.module.Module
import org.koin.dsl.module

/** The menu's web destinations (WebModule: the kept web views, the links they open), as KoinStartup loads them. */
object MenuModule {
    val dataSourceModule: Module = module { includes(WebModule) }
}
