/*
 * Composes the user data form for a ProfileViewModel and folds in an occupation choice delivered
 * through this back stack entry's saved state. Each composition reads OCCUPATION_ID as
 * lifecycle-aware state, and when it is set, writes a matching SelectedOccupation into featureData
 * before UserDataScreen renders formState. View events go through toEventHandler with the command
 * router, and navigation requests go to a remembered ProfileCommandForwarder.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.belmenix.app.entities.domain.OccupationId
import com.belmenix.app.entities.domain.SelectedOccupation
import app.ui.callbacks.UserDataScreen
import app.viewmodels.ProfileViewModel
import app.events.toEventHandler
import app.navigation.ComposableDestination
import e0.o3_2
import kotlinx.coroutines.flow.update
import org.koin.androidx.compose.koinViewModel

internal class OccupationScreenContent(
    private val commandRouter: CommandRouter
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Stays null until the key is written into this entry's saved state; a later write
        // recomposes the screen with the new id.
        val occupationId = backStackEntry.savedStateHandle
            .getStateFlow<OccupationId?>("OCCUPATION_ID", null)
            .collectAsStateWithLifecycle().value
        val viewModel = koinViewModel<ProfileViewModel>()
        val formState = viewModel.formState.collectAsStateWithLifecycle()

        // Occupation id handed over through this entry's saved state goes into the form
        if (occupationId != null) {
            // This runs on every composition while the id is non-null, not just once, and update
            // re-runs the lambda if the state changes concurrently.
            viewModel.state.update {
                val featureData = it.featureData
                // For Other, a name already typed is kept only if the current selection is Other
                // as well. For example, Other("Pilot") stays Other("Pilot"), while Known(x)
                // becomes Other with an empty name.
                val occupation = if (occupationId == OccupationId.Other) {
                    SelectedOccupation.Other((featureData?.selectedOccupation as? SelectedOccupation.Other)?.name ?: "")
                } else {
                    SelectedOccupation.Known(occupationId)
                }
                // A null featureData stays null through the safe-call copy, so in that case the
                // chosen occupation is not stored.
                it.copy(
                    featureData = featureData?.copy(
                        selectedOccupation = occupation
                    )
                )
            }
        }

        UserDataScreen(
            state = formState.value,
            modifier = o3_2.c,
            onEvent = viewModel::onViewEvent.toEventHandler(commandRouter = commandRouter),
            onNavigate = remember(commandRouter, viewModel) {
                ProfileCommandForwarder(
                    dispatcher = commandRouter,
                    handler = viewModel
                )
            },
        )
    }
}
