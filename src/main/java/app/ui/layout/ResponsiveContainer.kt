package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** What a responsive container tells its content: the height it was given. */
class ResponsiveScope(val height: Dp)

/** A container that scrolls its content vertically when it is taller than the space given (ConstrainedBox fills that space). */
@Composable
fun ResponsiveContainer(modifier: Modifier = Modifier, content: @Composable ResponsiveScope.() -> Unit) {
    BoxWithConstraints(modifier) {
        val scope = ResponsiveScope(maxHeight)
        Column(Modifier.verticalScroll(rememberScrollState())) { scope.content() }
    }
}

/** A box at least as tall as its responsive container, its content placed by [contentAlignment]. */
@Composable
fun ResponsiveScope.ConstrainedBox(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier.heightIn(min = height), contentAlignment, content = content)
}
