// Obfuscated and invented names of library values in package app.theme.
package app.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** The logo header's modifier under its callers' name (layout.ColorUtils.DEFAULT_SPACING elsewhere). */
object SpacingDefaults { val Tiny: Modifier = Modifier.fillMaxSize() }
/** Text over the maintenance picture: white. */
val MaintenanceContentColor = app.analytics.BasicColors.White
