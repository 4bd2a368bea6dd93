// Obfuscated and invented names of library types and functions in package navigation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias BackStackEntryState = androidx.navigation.NavHostController
