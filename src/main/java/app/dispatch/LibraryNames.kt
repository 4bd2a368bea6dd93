// Obfuscated and invented names of library types in package app.dispatch.
@file:Suppress("ClassName")

package app.dispatch

typealias Dispatcher = android.content.Context
typealias p_2 = android.app.Activity
