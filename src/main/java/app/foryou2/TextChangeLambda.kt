/*
 * Flavor 0 runs a no-argument action. Any other flavor reads the string from arg and stores it on
 * the node's mirror (node.y), creating the mirror on first use. If the mirror already holds that
 * string, it is left unchanged. Either way, the node is then passed to three calls on t2 and true
 * is returned.
 */
package app.foryou2

import app.compose.letters.*

/**
 * Two single-argument callbacks sharing one class; [flavor] selects which one runs
 * on the [captured] value.
 */
class TextChangeLambda(private val flavor: Int, private val captured: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (flavor) {
            0 -> {
                (captured as () -> Unit).invoke()
                // arg is ignored here.
                return Unit
            }
            else -> {
                val node = captured as w0.t_2
                val announcement: String = (arg as e3.c_2).b
                val mirror: w0.t_2.a_2? = node.y
                if (mirror != null) {
                    // When the string is unchanged, the copy below is skipped, but the calls at
                    // the end still run.
                    if (announcement != mirror.b) {
                        mirror.b = announcement
                        val next: w0.f_2? = mirror.d
                        if (next != null) {
                            val style = node.p
                            val fontFamilyResolver = node.q
                            val overflow = node.r
                            val softWrap = node.s
                            val maxLines = node.t
                            val minLines = node.u
                            // All seven inputs are copied from the node so that next matches it
                            // before next.c() runs.
                            next.a = announcement
                            next.b = style
                            next.c = fontFamilyResolver
                            next.d = overflow
                            next.e = softWrap
                            next.f = maxLines
                            next.g = minLines
                            // Shifts the existing flag bits left by two and sets bit 1. For
                            // example, 0b1 becomes 0b110.
                            next.s = next.s shl 2 or 2L
                            next.c()
                        }
                    }
                } else {
                    // When there is no mirror yet, one is created from node.o and the text. prep
                    // is built from the node's fields, given node.c2().i, and then attached.
                    val created = w0.t_2.a_2(node.o, announcement)
                    val prep = w0.f_2(announcement, node.p, node.q, node.r, node.s, node.t, node.u)
                    prep.d(node.c2().i)
                    created.d = prep
                    node.y = created
                }
                // These calls run on every path through this branch.
                t2.k_2.f(node).Q()
                t2.k_2.f(node).P()
                t2.t_2.a(node)
                return true
            }
        }
    }
}
