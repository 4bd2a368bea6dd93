/*
 * Holds the composable content for two splash-screen slots, chosen by switch. When switch is 0,
 * payload is shown as a title Text. Any other value treats payload as the SplashActivity and
 * renders its full splash content. Both branches cast their untyped arguments to a Composer and an
 * Int before using them, so payload must match the switch value or the cast throws.
 */
package app.foryou2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodels.SplashViewModel
import app.compose.letters.*
import app.main2.SplashContent
import app.ui.theme.AdaptiveLayout
import com.belmenix.app.ui.activities.SplashActivity
import biometric.ActionSource
import kotlin.Function2
import kotlin.Unit

class SplashScreenLambda(
    val switch: Int,
    val payload: Any?
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (switch) {
            0 -> {
                val title = payload as String
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.B(changed and 1, changed and 0x3 != 2)) composer.host {
                    Text(text = title)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val activity = payload as SplashActivity
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.B(changed and 1, changed and 0x3 != 2)) composer.host {

                    // The activity's view model is cast to SplashViewModel. Its state flow is
                    // collected only while the lifecycle is at least started.
                    val viewModel = activity.viewModel.value as SplashViewModel
                    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()

                    var biometricResult by remember { mutableStateOf<ActionSource>(ActionSource.Loading) }

                    // Re-checks biometric permission on every resume. Until the first resume, the
                    // result stays Loading.
                    LifecycleEventEffect(
                        event = Lifecycle.Event.ON_RESUME,
                        onEvent = { biometricResult = activity.checkBiometricPermission() }
                    )

                    // Read into a local so that SplashContent receives the current value as a
                    // plain argument rather than through the delegated state.
                    val currentResult = biometricResult
                    AdaptiveLayout.Layout {
                        SplashContent(
                            activity,
                            currentResult,
                            uiState
                        ).invoke(currentComposer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
