// Obfuscated and invented names of library types and functions in package app.layout.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.layout

/** The scrolling container's scope, under the name ConstraintsContent gives it. */
typealias BoxWithConstraintsScopeAdapter = BoxWithConstraintsScopeAsScrollableCenterItemColumnContainerScope
