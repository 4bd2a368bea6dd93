package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section title of the settings menu. */
@Composable
fun SettingsTitle(title: String, modifier: Modifier) {
    Text(title.uppercase(), modifier, style = MaterialTheme.typography.labelLarge)
}
