// Obfuscated and invented names of library types and functions in package focus.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package focus

/** FocusRequester.requestFocus() (its default direction, Enter), callable from Java. */
object FocusRequests { @JvmStatic fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester) { requester.requestFocus() } }
