package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** The sports offer's sources and models (OfferModule), as KoinStartup loads them. */
object DataModule {
    val module: Module = module { includes(OfferModule) }
}
