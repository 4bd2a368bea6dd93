// Invented names of library types in package coroutinescope.
package coroutinescope

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
