package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.BasicColors

/** A section title of the settings menu, in white on the dark band its caller draws behind it. */
@Composable
fun SettingsTitle(title: String, modifier: Modifier) {
    Text(title.uppercase(), modifier, color = BasicColors.White, style = MaterialTheme.typography.labelLarge)
}
