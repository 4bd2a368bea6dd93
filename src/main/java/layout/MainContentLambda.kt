// In package layout, where MainContent names it.
package layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.belmenix.app.ui.activities.MainActivity
import mainscreen.MainScreen

/**
 * MainActivity's screen inside MainContent's AdaptiveLayout: the main scaffold over the activity's
 * view model, session, dialog host, overlay lock and snackbar host. The nav controller it makes
 * goes to the deeplink handler, again whenever a new one is made. kind is the lambda's index in
 * its group and picks nothing here.
 */
@Suppress("UNCHECKED_CAST")
class MainContentLambda(val kind: Int, val activity: MainActivity) :
    (Composer, Int) -> Unit by (mainActivityScreen(activity) as (Composer, Int) -> Unit)

// A class that implements a composable function type gets no generic invoke(Object, Object) from the Compose
// compiler, so the screen is a composable lambda and the class hands its compiled-form calls on to it.
private fun mainActivityScreen(activity: MainActivity): @Composable () -> Unit = {
    val mainScreenState by activity.viewModel.uiState.collectAsStateWithLifecycle()
    val hardwareAvailabilities by activity.inputFlow.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    LaunchedEffect(navController) {
        activity.deeplinkHandler.attachNavController(navController = navController, context = activity)
    }
    MainScreen(
        mainActivityInteractor = activity,
        mainScreenState = mainScreenState,
        lastVisitedProductTabModel = activity.navigationFactory,
        sideloadedApkDownloadModel = activity.tokenProvider,
        trackingModel = activity.settingsRepository,
        modifier = Modifier,
        activityHandler = hardwareAvailabilities,
        externalNavController = navController,
        overlayLock = activity.eventHolder,
        deeplinkProvider = activity.deeplinkHandler,
        baseUrl = activity.baseUrl,
        on24HoursBanDialogCountdownFinish = activity.userSession::activateAccount24HourExclusionAsync,
        snackbarHostState = activity.inputKey,
        dialogController = activity.errorHandler,
        onEvent = activity.viewModel::accept,
        sessionModel = activity.userSession,
    )
}
