package app.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.analytics.ActivityLifecycleManager
import app.api.AcceptJsonInterceptor
import app.api.AuthenticationInterceptor
import app.api.BasicAuthInterceptor
import app.api.ProductChangedInterceptor
import app.api.RequestHeaderInterceptor
import app.api.ServiceInteractor
import app.api.ZoneHeadersProvider
import app.auth.DeeplinkResolver
import app.auth.DefaultDeeplinkResolver
import app.contract.Fetcher
import app.models.UnavailableDistributionFallback
import app.contract.ClearableStatusSource
import app.models.InitialAppScreenModelImpl
import app.api2.AppApi
import app.contract.LanguageModel
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.SessionRepository
import app.contract.SettingsStore
import app.contract.TrackingModel
import app.contract.UserCredentialsStore
import app.debug2.isDebugBuild
import app.foryou4.FreebetRepositoryImpl
import app.foryou4.OutcomeSelectionStore
import app.mapping2.FailureReporter
import app.models.AnalyticsTrackerImpl
import app.models.AuthenticationModelImpl
import app.models.LanguageModelImpl
import app.models.LoadingStateHolder
import app.models.UserCredentialsModel
import app.prefs.EncryptedSharedPreferencesManagerImpl
import app.prefs.PrefsManager
import app.state.ListStateHolder
import app.state.SelectionStateHolder
import app.tracking2.EventTracker
import app.webcookie.AppLogger
import app.webcookie.WebCookieStore
import app.webcookie.WebViewSharedCookieJar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's core Koin definitions, as KoinStartup loads them. Kind 0 declares the platform and
 * network singles: the preference files, the application's scope and version, the API and hub URLs
 * from the settings, the cookie jar shared with the WebView, the OkHttp clients with the app's
 * interceptors and the Retrofit service. Kind 1 declares the models behind the contracts that the
 * start and the session need. StorageModule's registrar (ModuleRegistrar) declares the same
 * contracts through the app's definition classes; the lambdas below stand for the ones whose files
 * do not compile yet.
 */
class AppModule(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            0 -> with(module) {
                single<SharedPreferences>(named("sharedPrefs")) {
                    androidApplication().getSharedPreferences("default_preferences", Context.MODE_PRIVATE)
                }
                single<PrefsManager>(named("encryptedSharedPreferencesManager")) {
                    EncryptedSharedPreferencesManagerImpl(androidApplication())
                }
                single<CoroutineScope>(named("applicationCoroutineScope"), definition = InteractorScopeDefinition())
                // With versionName "1.2.3" and code 45 this yields "1.2.3 (45)".
                single<String>(named("appVersionInfo")) {
                    val packageInfo = androidApplication().packageManager.getPackageInfo(androidApplication().packageName, 0)
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                    "${packageInfo.versionName} ($versionCode)"
                }
                single<HttpUrl>(named("baseUrl"), definition = ApiBaseUrlDefinition())
                single<HttpUrl>(named("signalrBaseUrl"), definition = BaseUrlDefinition())
                // One jar for the HTTP clients and the WebView (ServiceStarterDefinition).
                single {
                    WebViewSharedCookieJar(get(named("baseUrl")), get(named("applicationCoroutineScope")))
                        .also { it.setAppAuthCookie() }
                } binds arrayOf(CookieJar::class, WebCookieStore::class)
                single<ZoneHeadersProvider> { ApiServiceDefinition().invoke(this, it) as ZoneHeadersProvider }
                // The shared client (NetworkDefinitionFactory(0)): cookies, timeouts, headers.
                single<OkHttpClient>(named("httpClient")) {
                    OkHttpClient.Builder().apply {
                        cookieJar(get<CookieJar>())
                        connectTimeout(30L, TimeUnit.SECONDS)
                        readTimeout(30L, TimeUnit.SECONDS)
                        if (isDebugBuild()) {
                            addInterceptor(BasicAuthInterceptor(get<SettingsStore>()))
                        }
                        addInterceptor(RequestHeaderInterceptor(get<ZoneHeadersProvider>()))
                        if (isDebugBuild()) {
                            addInterceptor(HttpLoggingInterceptor(AppLogger()).apply {
                                level = HttpLoggingInterceptor.Level.BODY
                            })
                        }
                    }.build()
                }
                // The API's client: the shared one, and a fresh login with the stored credentials
                // when the API answers 401, which goes out on the shared client.
                single<OkHttpClient>(named("apiClient")) {
                    val httpClient = get<OkHttpClient>(named("httpClient"))
                    httpClient.newBuilder()
                        .addInterceptor(AcceptJsonInterceptor)
                        .addInterceptor(ProductChangedInterceptor(get()))
                        .addInterceptor(AuthenticationInterceptor(httpClient, get(), get(named("baseUrl")), androidContext()))
                        .build()
                }
                // The API's Retrofit client (the legacy layer's service is made from it too).
                single<Retrofit> {
                    Retrofit.Builder()
                        .baseUrl(get<HttpUrl>(named("baseUrl")))
                        .client(get(named("apiClient")))
                        .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType()))
                        .build()
                }
                single<AppApi> { get<Retrofit>().create(AppApi::class.java) }
                single { LoadingStateHolder() }
            }
            else -> with(module) {
                single<FailureReporter> { CrashReporterFactory().invoke(this, it) as FailureReporter }
                single<SettingsStore>(definition = SharedPrefsDefinition())
                single<LanguageSelection> { ConnectionDefinition().invoke(this, it) as LanguageSelection }
                single<ResourceProvider> { ApplicationContextDefinition().invoke(this, it) as ResourceProvider }
                single<ServiceInteractor> { ServiceDefinition2(0).invoke(this, it) as ServiceInteractor }
                // SharedPrefsStoreFunction(0)
                single<UserCredentialsStore> {
                    UserCredentialsModel(get(named("encryptedSharedPreferencesManager")), get(named("sharedPrefs")))
                }
                single { EventTracker() }
                // ServiceDefinition3
                single<TrackingModel> { AnalyticsTrackerImpl(androidApplication(), get()) }
                // PricingDefinition(0)
                single<SessionRepository> { AuthenticationModelImpl(get(), get(), get(), androidContext(), get()) }
                single<SessionModel> { AccountDefinition().invoke(this, it) as SessionModel }
                // NavStateSaverFactory(0)
                single<Fetcher<*>> { UnavailableDistributionFallback() }
                single<ListStateHolder> { OutcomeSelectionStore() }
                single<SelectionStateHolder> { FreebetRepositoryImpl(get(), get()) }
                // FactoryDispatcher
                single<LanguageModel> { LanguageModelImpl(get(), get(), get(), get()) }
                // The start gates (UseCaseFactory) and the deeplink resolver MainActivity asks for.
                single<ClearableStatusSource> { InitialAppScreenModelImpl(get(named("applicationCoroutineScope")), get(), get(), get()) }
                single<DeeplinkResolver> { DefaultDeeplinkResolver(get(named("baseUrl")), get(), get()) }
                // ActivityLifecycleManagerDefinition: BelmenixApp registers it for the activities' lifecycle
                single { ActivityLifecycleManager(get(), get(), get(), get()) }
            }
        }
    }

    companion object {
        /** The API's JSON: fields the app does not know are skipped. */
        private val apiJson = Json { ignoreUnknownKeys = true }

        val module: Module = module(moduleDeclaration = AppModule(0))

        val operationsModule: Module = module(moduleDeclaration = AppModule(1))
    }
}
