package app.ui.layout

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The source-form names of ConstrainedBox.renderWithInsets / renderWithConstraints and their scopes. */
typealias ScrollableCenterItemColumnScope = Sized
typealias CenterItemColumnScope = Transformer

/** A vertically scrolling container telling its content the height it was given: ConstrainedBox.renderWithInsets. */
@Composable
fun ScrollableCenterItemColumnContainer(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    content: @Composable ScrollableCenterItemColumnScope.() -> Unit,
) {
    // The compiled form always scrolls with a remembered state of its own; the callers pass none.
    val composer = currentComposer
    ConstrainedBox.renderWithInsets(modifier, scrollState, n1.i_2.b(-1502394915, content, composer), composer, 0)
}

/** A column at least as tall as its container, the child marked centerItem() centred in the free height: ConstrainedBox.renderWithConstraints. */
@Composable
fun ScrollableCenterItemColumnScope.CenterItemColumn(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable CenterItemColumnScope.() -> Unit,
) {
    val composer = currentComposer
    ConstrainedBox.renderWithConstraints(this, modifier, horizontalAlignment, n1.i_2.b(-1163526112, content, composer), composer, 0, 0)
}
