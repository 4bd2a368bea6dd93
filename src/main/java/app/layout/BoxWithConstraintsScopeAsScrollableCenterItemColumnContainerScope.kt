package app.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui.layout.Sized

/** Adapter for [BoxWithConstraintsScope] to [Sized]. */
data class BoxWithConstraintsScopeAsScrollableCenterItemColumnContainerScope(
  val boxWithConstraintsScope: BoxWithConstraintsScope,
) : Sized {
  // Uses the maximum height when it is bounded, the minimum height otherwise.
  override val height: Int
    get() = with(boxWithConstraintsScope) { if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight }
}
