package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import app.contract.LanguageModel
import app.contract.SessionModel
import app.testing.StartHost
import app.testing.screenTexts
import app.testing.settle
import com.belmenix.app.ui.activities.FragmentContainerActivity
import com.belmenix.app.ui.activities.SplashActivity
import com.belmenix.app.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * The start command (README, "Start"): `mvn -B test -Dtest=AppStart`. Launches the manifest's launcher
 * activity (or the activity that `-Dapp.activity` names, as the manifest names it: `.ui.activities.PayinActivity`;
 * a fragment named so, `.ui.fragments.SlotsFragment`, shows in FragmentContainerActivity) with the backend stand-in running and the app pointed at it (StartHost), follows the activities it
 * starts until the screen settles, prints each activity shown with its texts, and saves a PNG of the last screen
 * to target/app-start.png. Its name keeps it out of `mvn -B test`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @After
    fun tearDown() { stopKoin(); StartHost.backend.stop() }

    @Test
    fun start() {
        println("Backend stand-in on ${StartHost.backend.baseUrl}")
        // The splash's endless Lottie animation would keep the frame clock busy for ever.
        ShadowChoreographer.setPaused(true)
        val named = System.getProperty("app.activity")?.let { name -> Class.forName(if (name.startsWith(".")) "com.belmenix.app$name" else name) }
        // A fragment so named shows in FragmentContainerActivity, named by its fragment data as MyBetsTabActivity names its own.
        val fragment = named?.takeIf { Fragment::class.java.isAssignableFrom(it) }
        @Suppress("UNCHECKED_CAST")
        val first = (if (fragment != null) FragmentContainerActivity::class.java else named ?: SplashActivity::class.java) as Class<Activity>
        // An activity started by name comes after the splash, which selects the backend's language;
        // -Dapp.login=USER:PASSWORD logs in first, as the login page does.
        if (first != SplashActivity::class.java) runBlocking { getKoin().get<LanguageModel>().updateSelectedLanguage(LanguageModel.Trigger.USER_SELECTION) }
        System.getProperty("app.login")?.split(":", limit = 2)?.let { (user, password) -> runBlocking { getKoin().get<SessionModel>().login(user, password, false, false) } }
        val intent = Intent(getApplicationContext(), first)
        fragment?.let { intent.putExtra("fragment_container_data", Utils.jsonSerialize(FragmentContainerActivity.FragmentData(it.name, null))) }
        val launcher = Robolectric.buildActivity(first, intent).setup()
        var activity: Activity = launcher.get()
        while (true) {
            val shown = activity
            settle(3000) { screenTexts(shown).isNotEmpty() }
            var next: Intent? = null
            settle(5000) { shadowOf(shown).nextStartedActivity?.also { next = it } != null }
            println("Shown: ${shown.javaClass.name}\nTexts: ${screenTexts(shown)}")
            val intent = next ?: break
            println("It starts: ${intent.component?.className ?: intent.dataString}")
            // another app's page (the store's) is not shown here; the app's own activity may follow it
            if (intent.component == null) continue
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(nextClass, intent).setup().get()
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/app-start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $file (${view.width}x${view.height})")
    }
}
