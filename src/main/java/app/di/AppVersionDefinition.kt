/*
 * Supplies a Koin definition that reads this app's own package info and formats its version as one
 * label. It also holds a composable lambda that draws the circular badge icon in the current badge
 * colors.
 */
package app.di

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalBadgeColors
import app.ui.icons.circleBadgeIcon
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppVersionDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, params: ParametersHolder): String {
        val packageInfo = scope.androidContext().packageManager?.getPackageInfo(scope.androidContext().packageName, 0)
        val versionName = packageInfo?.versionName
        // API 28 (Build.VERSION_CODES.P) added the 64-bit longVersionCode, so older devices fall
        // back to the int versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo?.longVersionCode
        else packageInfo?.versionCode
        // For versionName 2.3.1 and code 410, the label is "2.3.1 (410)".
        return "$versionName ($versionCode)"
    }

}

/**
 * Both the background and the tint read LocalBadgeColors, so the badge follows the colors provided
 * by the enclosing composition.
 */
val roundMarkerContent: @Composable () -> Unit = {
    Icon(
        circleBadgeIcon,
        "",
        Modifier.background(LocalBadgeColors.current.background, CircleShape),
        LocalBadgeColors.current.content
    )
}
