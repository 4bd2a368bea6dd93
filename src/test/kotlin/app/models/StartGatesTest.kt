/*
 * Builds InitialAppScreenModelImpl with its dependencies replaced by reflection proxies, then
 * checks which InitialAppScreenData it emits for a given app config and language result. Each gate
 * call makes a fresh model on its own scope, calls refresh, and blocks until statusFlow emits a
 * non-null value, failing after five seconds. The test orders its cases so each one removes the
 * condition that won the case before: forced update, then the location block, then a dropped
 * language, and finally none of them, which leaves Main.
 */
package app.models

import app.contract.LanguageModel
import app.contract.ResourceProvider
import app.sources.AppConfigQuery
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.AppUpdateType
import com.belmenix.app.entities.domain.AppVersion
import com.belmenix.app.entities.domain.Features
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the app's start rests on: which start gate the app config and the language choose, in which order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartGatesTest {

    /**
     * Builds a Proxy for interface T whose every method returns answer(method name), whatever its
     * arguments. The returned value must fit each called method's return type, or the call fails
     * at runtime.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val english = LanguageInfo("English", LanguageCode.English, "gb")
    private val german = LanguageInfo("Deutsch", LanguageCode.German, "de")

    /**
     * Only the update type and the location flag vary; the fifth argument is the message that
     * LocationDisallowed carries, as the second assertion shows.
     */
    private fun config(update: AppUpdateType?, locationDisallowed: Boolean) = AppConfig(
        null, Features(false, false, 10, null, false, false, false, false), update, locationDisallowed,
        "Not in this country", "", false, persistentListOf(),
    )

    private fun gate(config: AppConfig, language: LanguageModel.Result): InitialAppScreenData? {
        val model = InitialAppScreenModelImpl(
            CoroutineScope(SupervisorJob()),
            answering<AppConfigQuery> { Resource.Success(config) },
            answering<LanguageModel> { language },
            answering<ResourceProvider> { "" },
        )
        model.refresh()
        // The wait skips null emissions, so it returns the first gate the model chose.
        return runBlocking { withTimeout(5_000) { model.statusFlow().first { it != null } } }
    }

    @Test
    fun aForcedUpdateComesFirstThenTheLocationThenTheLanguage() {
        val version = AppVersion.parse("9.0.0")!!
        val gone = LanguageModel.Result.Changed(selected = english, declined = german)

        // With a forced update and a disallowed location together, the update wins.
        assertEquals(InitialAppScreenData.ForceUpdate(version), gate(config(AppUpdateType.Force(version), true), gone))
        assertEquals(InitialAppScreenData.LocationDisallowed("Not in this country"), gate(config(null, true), gone))
        // A Changed result yields LanguageNotAvailableAnymore holding the selected language and
        // then the declined one.
        assertEquals(InitialAppScreenData.LanguageNotAvailableAnymore(english, german), gate(config(null, false), gone))
        assertEquals(InitialAppScreenData.Main(null), gate(config(null, false), LanguageModel.Result.Unchanged))
    }
}
