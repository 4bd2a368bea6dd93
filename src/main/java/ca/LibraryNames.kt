// Obfuscated names in package ca (R8 lambda groups) that the hand-compiled code calls.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ca

/** An R8 lambda group as a () -> Unit: f_2(kind, block) calls block (the toolbar's chip transfer click, kind 1). */
class f_2(private val kind: Int, private val block: Function0<*>) : () -> Unit { override fun invoke() { block() } }
