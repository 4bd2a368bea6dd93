// Obfuscated and invented names of library types and functions in package app.layout.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.layout

typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Placeable = androidx.compose.ui.layout.Placeable
/** The scrolling container's scope, under the name ConstraintsContent gives it. */
typealias BoxWithConstraintsScopeAdapter = BoxWithConstraintsScopeAsScrollableCenterItemColumnContainerScope
