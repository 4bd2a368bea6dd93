// Invented names of library types in package backstack.
package backstack

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
