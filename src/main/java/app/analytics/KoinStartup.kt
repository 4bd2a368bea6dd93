/*
 * Configures a Koin application: it binds the app as the Android context, then registers every
 * dependency module in one modules call. Koin passes in the KoinApplication, and this must run
 * before any binding in these modules is resolved.
 */
package app.analytics

import app.di.AccountModule
import app.di.AppModule
import app.di.BettingModule
import app.di.DataModule
import app.di.OfferModule
import app.di.RepositoryModule
import app.di.ViewModelModule
import app.menu.MenuModule
import com.belmenix.app.BelmenixApp
import com.belmenix.app.di.Modules
import com.belmenix.app.di.VMModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

class KoinStartup(private val app: BelmenixApp) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        with(koinApplication) {
            androidContext(app)
            // All modules are loaded together in this order, so if two of them declare the same
            // binding, Koin's override handling decides which one is kept.
            modules(
                AppModule.module,
                AppModule.operationsModule,
                BettingModule,
                AccountModule,
                OfferModule,
                DataModule.module,

                RepositoryModule.module,
                ViewModelModule.module,

                MenuModule.dataSourceModule,

                // The legacy View layer's models and view models, on the app's bindings.
                Modules.contextModule,
                Modules.appModule,
                VMModule.module,
            )
        }
    }
}
