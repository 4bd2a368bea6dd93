package app.testing

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import app.analytics.DataSourceProvider
import app.di.AppModule
import app.di.ViewModelModule
import com.google.firebase.Firebase
import com.google.firebase.initialize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import stubs.backend.Backend

/** The application's scope and Firebase, as BelmenixApp sets them up for the app's definitions. */
class HostApp : Application(), DataSourceProvider {
    override val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        // A device's runtime has a default handler for uncaught exceptions (it ends the app); Crashlytics hands
        // on to it, and with none it exits the JVM. Here the exception is printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: ${e.stackTraceToString()}") }
        Firebase.initialize(this)
        // Firebase's sessions client messages its service once an activity starts; the service is not bound
        // under Robolectric, and its failure is dropped.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) crashHandler?.uncaughtException(thread, e)
        }
    }
}

/** Points the app at the backend stand-in by the debug host setting and starts its Koin modules. */
fun startAppAgainst(backend: Backend) {
    FakeAndroidKeyStore.install()
    val app = ApplicationProvider.getApplicationContext<Application>()
    app.getSharedPreferences("default_preferences", Context.MODE_PRIVATE).edit(commit = true) {
        putBoolean("custom_base_url_enabled", true)
        putString("custom_base_url", backend.baseUrl)
    }
    startKoin {
        androidContext(app)
        modules(AppModule.module, AppModule.operationsModule, ViewModelModule.module)
    }
}
