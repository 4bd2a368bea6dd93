package app.viewmodels

import androidx.lifecycle.viewModelScope
import com.belmenix.app.ui.activities.SplashActivity
import kotlinx.coroutines.launch

/** The splash screen's onViewEvent: each event is handled by SplashViewEventHandler in the view model's scope. */
class SplashEventCallback(private val activity: SplashActivity) : (SplashViewModel.SplashEvent) -> Unit {
    override fun invoke(event: SplashViewModel.SplashEvent) {
        val viewModel = activity.viewModel.value
        viewModel.viewModelScope.launch { SplashViewEventHandler(event, viewModel).handle() }
    }
}
