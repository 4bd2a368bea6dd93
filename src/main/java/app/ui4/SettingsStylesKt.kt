package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.compose.letters.*

@Composable
fun settingsTextStyle(): TextStyle {
    return MaterialTheme.typography.k.copy(color = a2.h1_2.i)
}

/** settingsTextStyle in compiled form (composer passed in), through the composable's own JVM method. */
fun settingsTextStyle(composer: androidx.compose.runtime.Composer): TextStyle =
    Class.forName("app.ui4.SettingsStylesKt").getMethod("settingsTextStyle", androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType).invoke(null, composer, 0) as TextStyle
