// Obfuscated and invented names of library types and functions in package at.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package at
import timber.log.Timber
import app.compose.letters.*

/** Timber: a = the Forest (its calls under their letters), c_2 = the type of that tree. */
object a_2 { @JvmField val a = TimberLetters(); typealias c_2 = TimberLetters }
/** Timber.Forest under the letters the code calls: a = d, b = e, c = e(throwable), f = d(format), i = i, k = tag. */
class TimberLetters { fun a(message: String?, vararg args: Any?) = Timber.d(message, *args); fun b(message: String?, vararg args: Any?) = Timber.e(message, *args); fun c(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args); fun f(message: String?, vararg args: Any?) = Timber.d(message, *args); fun i(message: String?, vararg args: Any?) = Timber.i(message, *args); fun k(tag: String): Timber.Tree = Timber.tag(tag) }
