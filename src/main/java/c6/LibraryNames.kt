// Obfuscated names of library types in package c6 (androidx.navigation).
@file:Suppress("ClassName")

package c6

typealias d0_2 = androidx.navigation.NavController
typealias d1_2 = androidx.navigation.NavHostController
typealias m1_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
typealias t_2 = androidx.navigation.NavBackStackEntry
