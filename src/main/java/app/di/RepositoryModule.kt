package app.di

import app.contract.Repository
import app.models.CountryModelImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/** The repositories KoinStartup loads beside the others' modules. */
object RepositoryModule {
    val module: Module = module {
        // The user's country: the session's, then the app config's IP country, then the locale's.
        single<Repository> { CountryModelImpl(get(), get(), get()) }
    }
}
