// Obfuscated and invented names of library types and functions in package measure.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package measure

typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Placeable = androidx.compose.ui.layout.Placeable
