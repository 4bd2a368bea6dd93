// Obfuscated and invented names of library types and functions in package measure.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package measure

typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Placeable = androidx.compose.ui.layout.Placeable
