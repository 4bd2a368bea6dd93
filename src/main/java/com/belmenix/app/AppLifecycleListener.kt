/*
 * Reacts to lifecycle start and stop: each onStart launches two coroutines in the supplied scope
 * and keeps their jobs, and onStop cancels both jobs and clears them, so every start begins fresh
 * work. The first coroutine calls into the config and user use cases in sequence. The second reads
 * the app configuration and reports blocking conditions to the caller only through onEvent,
 * wrapped as Event of AppAction. The use cases and string provider are resolved lazily from Koin
 * the first time one of these coroutines reads them.
 */
package com.belmenix.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belmenix.app.entities.domain.AppAction
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import cg.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import od.GetAppConfigUseCase
import od.GetUserUseCase
import od.GetStringProvider

internal class AppLifecycleListener(
    private val scope: CoroutineScope,
    private val onEvent: (Event<AppAction>) -> Unit
) : DefaultLifecycleObserver, KoinComponent {

    /**
     * These hold the jobs from the latest onStart so that onStop can cancel that exact work; they
     * are set back to null afterwards so a stopped listener keeps no job reference.
     */
    private var sessionJob: Job? = null
    private var configJob: Job? = null

    /**
     * Koin's inject is lazy, so nothing is looked up until value is read inside a coroutine, and
     * building the listener does not yet need these bindings.
     */
    private val appConfigUseCase: Lazy<GetAppConfigUseCase> = inject<GetAppConfigUseCase>()

    private val userUseCase: Lazy<GetUserUseCase> = inject<GetUserUseCase>()

    private val stringProvider: Lazy<GetStringProvider> = inject<GetStringProvider>()

    override fun onCreate(owner: LifecycleOwner) {
        //NO_OP
    }

    override fun onStart(owner: LifecycleOwner) {
        xm.a_2.a("On application comes to foreground")
        sessionJob = scope.launch {
            // An Error here is only logged, and the user calls below still run afterwards.
            appConfigUseCase.value.b().apply {
                if (this is Resource.Error) xm.a_2.c("ERROR updateSelectedLanguageWithApi when app comes to foreground")
            }
            val isLoggedIn = userUseCase.value.j()
            // The coroutine goes on only when j() returns Success with data false; any other
            // result, or data true, ends it here.
            if (isLoggedIn !is Resource.Success || isLoggedIn.data) return@launch
            userUseCase.value.o()
            userUseCase.value.j()
        }
        // This is launched separately from sessionJob, so that job's early return does not skip
        // these checks.
        configJob = scope.launch {
            val appConfigResource = appConfigUseCase.value.a()
            if (appConfigResource is Resource.Success) {
                xm.a_2.a(
                    "forcedVersion: %s",
                    appConfigResource.data.android.forcedUpdateVersion
                )
                if (appConfigResource.data.locationDisallowed) {
                    // A null reason from the config falls back to a generic localized error
                    // string, so the screen always gets text to show.
                    val locationDisallowedReason = appConfigResource.data.locationDisallowedReason
                        ?: stringProvider.value.getString(R.string.general_error_label_desc)
                    onEvent(
                        Event(
                            action = AppAction.ShowLocationDisallowedScreen(locationDisallowedReason)
                        )
                    )
                }
                // The required version is newer than this build
                if (n_2.compareVersionNames(
                        appConfigResource.data.android.forcedUpdateVersion,
                        "3.3.0"
                    ) == 1
                ) {
                    // Only a comparison result of exactly 1 emits this action, and the location
                    // event above can fire in the same run, before it.
                    onEvent(
                        Event(
                            action = AppAction.ShowForcedUpdateScreen(appConfigResource.data.android.forcedUpdateVersion)
                        )
                    )
                }
            } else xm.a_2.c(appConfigResource.toString())
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        //NO_OP
    }

    override fun onPause(owner: LifecycleOwner) {
        //NO_OP
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cancelling here stops any config or user calls still in flight once the owner stops, and
        // the next onStart creates new jobs.
        sessionJob?.cancel()
        sessionJob = null
        configJob?.cancel()
        configJob = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        //NO_OP
    }
}
