package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.AppColors

/** A screen's surface: the whole screen in the app's background colour, the content on it. */
@Composable
fun BaseScreen(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(AppColors.background)) { content() }
}
