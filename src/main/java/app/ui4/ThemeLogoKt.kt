@file:JvmName("ThemeLogoKt")

package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.analytics.AppColors

@Composable
fun ThemeLogo(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(b1.s_2.d(AppColors.Logo.color, b1.z1_2.a_5)) {}
    }
}
