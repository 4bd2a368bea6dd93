// Obfuscated name of an R8-outlined step of a composable `when` in package c1.
@file:Suppress("ClassName")

package c1

import androidx.compose.runtime.Composer

/**
 * a: the unmatched branch of an exhaustive `when` in a composable - its replace group opened and closed under the
 * branch's key, then the exception to throw (reading; the flag is not read).
 */
object g3_2 {
    @JvmStatic fun a(composer: Composer, key: Int, flag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
