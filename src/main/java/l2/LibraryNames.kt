// Obfuscated name of an R8-outlined step of Layout's expansion in package l2.
@file:Suppress("ClassName", "FunctionName")

package l2

import androidx.compose.runtime.Composer
import f1.u4_2

/** b: a layout node's composite key hash set, then its reconcile step (f1.u4_2.a then u4_2.b), outlined as one call. */
object a_2 {
    @JvmStatic fun <T> b(hash: Int, composer: Composer, setHash: T.(Int) -> Unit, sameComposer: Composer, update: T.() -> Unit) {
        u4_2.a(composer, hash, setHash)
        u4_2.b(sameComposer, update)
    }
}
