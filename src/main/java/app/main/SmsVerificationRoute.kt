/*
 * Composable destination for profile SMS verification. It reads SmsVerificationScreenParams from
 * the back stack entry's arguments, hands the contained data to a Koin-provided
 * ProfileSmsVerificationViewModel once per entry, and renders ProfileSmsVerificationHost from the
 * view model's state. View events and navigation side effects are wired through the router.
 */
package app.main

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.events.createEventHandler
import app.scrollstate.NavigationEvent
import app.navigation.ComposableDestination
import app.ui.smsverification.ProfileSmsVerificationHost
import app.viewmodels.ProfileSmsVerificationViewModel
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.SmsVerificationScreenParams
import org.koin.androidx.compose.koinViewModel

class SmsVerificationRoute(
    val navigator: CommandRouter,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Keyed on entry.id, so the arguments are parsed once per back stack entry rather than on
        // every recomposition.
        val data: SmsVerificationData = remember(entry.id) {
            // The screen params travel in the entry's arguments under the "param" key.
            val bundle: Bundle? = entry.arguments
            val navParam: RouteParam? = if (bundle != null) {
                // From API 33 the typed getParcelable overload is used. Older versions fall back
                // to the untyped call and a safe cast, so a value of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("param", SmsVerificationScreenParams::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("param") as? SmsVerificationScreenParams
                }
            } else {
                null
            }
            // Missing arguments, a missing "param" key and a parameter of another type all arrive
            // here as null and throw IllegalStateException during composition.
            if (navParam == null) {
                error("This Destination must contain RouteParam")
            }
            (navParam as SmsVerificationScreenParams).data
        }
        val viewModel: ProfileSmsVerificationViewModel = koinViewModel()
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // Launched when the entry first composes and relaunched only if entry.id changes. Because
        // the data is applied inside a coroutine after composition, the first frame may render
        // state from before the data arrives.
        LaunchedEffect(entry.id) { viewModel.applySmsVerificationData(data) }
        ProfileSmsVerificationHost(
            state = state,
            modifier = Modifier.fillMaxSize(),
            eventHandler = createEventHandler(viewModel::onViewEvent, navigator),
            onSideEffect = remember(navigator, viewModel) {
                { command: NavigationEvent -> navigator.dispatch(command, viewModel) }
            },
            null,
        )

    }
}
