package app.testing

import android.content.Context
import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import coil3.SingletonImageLoader
import com.belmenix.app.BelmenixApp
import com.google.firebase.provider.FirebaseInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/**
 * The app's own application class, started as a device starts it, against a backend stand-in of its own:
 * before BelmenixApp.onCreate it does what the merged manifest's start-up providers do on a device (Robolectric's
 * test runs create none): Firebase's init provider, and androidx.startup's process lifecycle; and it points
 * the app at the stand-in (API and live hub) by the debug host settings, as DebugSettingsActivity stores them.
 */
open class StartHost : BelmenixApp() {
    override fun onCreate() {
        // A device's runtime ends the app on an uncaught exception; Crashlytics hands on to the default handler,
        // and with none it exits the JVM. Here the exception is printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: ${e.stackTraceToString()}") }
        FakeAndroidKeyStore.install()
        Robolectric.buildContentProvider(FirebaseInitProvider::class.java).create()
        // androidx.startup's provider would start every library initializer of the merged manifest; WorkManager's is
        // held once per JVM and would outlive this test's application. Only the process lifecycle is started, as the
        // provider starts it (an initializer it has discovered).
        val startup = AppInitializer.getInstance(this)
        @Suppress("UNCHECKED_CAST")
        (AppInitializer::class.java.getDeclaredField("mDiscovered").apply { isAccessible = true }.get(startup) as MutableSet<Class<*>>)
            .add(ProcessLifecycleInitializer::class.java)
        // The process lifecycle's owner is held once per JVM: a new process starts it with no activity started.
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        ProcessLifecycleInitializer().create(this)
        // Coil's singleton image loader lives once per JVM; BelmenixApp sets its own on start, as a new process does.
        SingletonImageLoader.reset()
        backend = Backend(port = 0).start()
        getSharedPreferences("default_preferences", Context.MODE_PRIVATE).edit(commit = true) {
            putBoolean("custom_base_url_enabled", true)
            putString("custom_base_url", backend.baseUrl)
            putBoolean("custom_signalr_base_url_enabled", true)
            putString("custom_signalr_base_url", backend.baseUrl)
        }
        super.onCreate()
    }

    /**
     * The app's next process, as the debug settings' restart starts it: the stored settings stay; the app's own
     * start runs again with a new Koin (the old process's activities ended first).
     */
    fun nextProcess() {
        stopKoin()
        SingletonImageLoader.reset()
        super.onCreate()
    }

    companion object {
        /** The stand-in of the application started last. */
        lateinit var backend: Backend
    }
}

/**
 * Runs the main looper while real time passes (the stand-in answers on other threads) until [done] holds or
 * [millis] have passed; returns whether it holds.
 */
fun settle(millis: Long, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(50)
    }
    return done()
}
