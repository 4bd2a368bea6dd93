// Invented names of the project's types in package app.compose.insets.
package app.compose.insets

typealias InsetsManager = app.functional.InsetsManager
