// Obfuscated and invented names of library types and functions in package i3.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package i3

/** FontWeight; its constants are the companion letters of app.compose.letters (b W100 .. j W900), a = weight. */
typealias f0_2 = androidx.compose.ui.text.font.FontWeight
