/*
 * Renders the fields of a DebugSettingsModel.DebugInfo as one multi-line text block in the theme's
 * body style.
 */
package com.belmenix.app.ui.activities

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belmenix.app.models.DebugSettingsModel

@Composable
internal fun DebugInfo(debugInfo: DebugSettingsModel.DebugInfo) {
    // The continuation lines start at column zero because the raw string is not trimmed, so any
    // indent would appear in the displayed text.
    Text(
        text = """App Version: ${debugInfo.appVersion} (${debugInfo.versionNumber})
Package Name: ${debugInfo.packageName}
Country: ${debugInfo.country}
Target Platform: ${debugInfo.targetPlatform}
has GMS: ${debugInfo.isGMS}   has HMS: ${debugInfo.isHMS}
HMS AppId: ${debugInfo.hmsAppID}""",
        style = MaterialTheme.typography.bodyMedium,
    )
}
