package app.ui.layout

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.layout.BoxWithConstraintsScopeAsScrollableCenterItemColumnContainerScope
import app.layout.minHeight
import ui.centering.CenterItemColumnMeasurePolicy
import ui.centering.CenterVerticalModifier

/** The source-form names of ConstrainedBox.renderWithInsets / renderWithConstraints and their scopes. */
typealias ScrollableCenterItemColumnScope = Sized
typealias CenterItemColumnScope = Transformer

/** A vertically scrolling container telling its content the height it was given (ConstrainedBox.renderWithInsets). */
@Composable
fun ScrollableCenterItemColumnContainer(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    content: @Composable ScrollableCenterItemColumnScope.() -> Unit,
) {
    BoxWithConstraints(modifier.verticalScroll(scrollState ?: rememberScrollState(), true)) {
        BoxWithConstraintsScopeAsScrollableCenterItemColumnContainerScope(this).content()
    }
}

/** A column at least as tall as its container, the child marked centerItem() centred in the free height (ConstrainedBox.renderWithConstraints). */
@Composable
fun ScrollableCenterItemColumnScope.CenterItemColumn(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable CenterItemColumnScope.() -> Unit,
) {
    Layout({ CenterVerticalModifier.content() }, modifier.minHeight(height), CenterItemColumnMeasurePolicy(horizontalAlignment))
}
