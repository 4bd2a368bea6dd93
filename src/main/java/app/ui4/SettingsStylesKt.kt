package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.compose.letters.*
import androidx.compose.ui.graphics.Color

@Composable
fun settingsTextStyle(): TextStyle {
    return MaterialTheme.typography.k.copy(color = Color.i)
}

/** settingsTextStyle in compiled form (composer passed in), through the composable's own JVM method. */
fun settingsTextStyle(composer: androidx.compose.runtime.Composer): TextStyle =
    Class.forName("app.ui4.SettingsStylesKt").getMethod("settingsTextStyle", androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType).invoke(null, composer, 0) as TextStyle
