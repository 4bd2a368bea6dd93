package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.compose.letters.*

@Composable
fun settingsTextStyle(): TextStyle {
    return MaterialTheme.typography.k.copy(color = a2.h1_2.i)
}
