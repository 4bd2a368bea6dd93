/*
 * Serves three lambdas from one class chosen by i: 0 calls setRole(0) on a semantics receiver, 1
 * wraps an Int in StyleIndex, and any other value returns a coroutine context element only when it
 * is a ContextElement, else null.
 */
package app.ui

import coroutines.ContextElement
import kotlin.coroutines.CoroutineContext
import semantics.SemanticsReceiver
import semantics.setRole
import textstyle.StyleIndex

class SelectorFunction(
    private val i: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (this.i) {
            0 -> {
                val receiver = p as SemanticsReceiver
                receiver.setRole(0)

                return Unit
            }

            1 -> {
                // A null or non-Int argument makes this cast throw.
                val integer = p as Int
                return StyleIndex(integer)
            }

            else -> {
                val element = p as CoroutineContext.Element
                val contextElement = if (element is ContextElement) {
                    element
                } else {
                    null
                }
                return contextElement
            }
        }
    }
}
