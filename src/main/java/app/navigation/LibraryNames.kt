// Invented names of library types in package app.navigation.
package app.navigation

typealias HubInvoker = androidx.navigation.NavBackStackEntry
typealias AppUrl = okhttp3.HttpUrl
