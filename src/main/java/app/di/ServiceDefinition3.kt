/*
 * Koin definition that builds an EventTrackingRepository from the Android context and the resolved
 * EventTracker. It also holds a composable lambda that draws the circular badge icon.
 */
package app.di

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events.EventTrackingRepository
import app.tracking2.EventTracker
import app.theme.LocalBadgeColors
import app.ui.icons.circleBadgeIcon
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceDefinition3 : Function2<Scope, ParametersHolder, EventTrackingRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): EventTrackingRepository {
        // androidContext() reads the context registered when Koin was started for Android, so this
        // definition fails if none was registered.
        return EventTrackingRepository(
            scope.androidContext(),
            scope.get<EventTracker>()
        )
    }

}

/**
 * Draws the same thing as roundMarkerContent: circleBadgeIcon with an empty content description,
 * on a circle filled with the badge background color and tinted with the badge content color.
 */
val roundBadgeContent: @Composable () -> Unit = {
    Icon(
        circleBadgeIcon,
        "",
        Modifier.background(LocalBadgeColors.current.background, CircleShape),
        LocalBadgeColors.current.content
    )
}
