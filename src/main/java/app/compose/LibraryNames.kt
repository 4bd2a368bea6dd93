// Obfuscated and invented names of library types and functions in package app.compose.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose

import androidx.compose.foundation.gestures.AnchoredDragScope

/** AnchoredDragScope.dragTo under its caller's name. */
fun AnchoredDragScope.update(newOffset: Float, lastKnownVelocity: Float) = dragTo(newOffset, lastKnownVelocity)
