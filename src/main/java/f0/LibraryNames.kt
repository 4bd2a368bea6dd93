// Obfuscated names of foundation-layout's internal helpers that the hand-compiled code calls.
@file:Suppress("ClassName")

package f0

/** The precondition failure of foundation-layout (InlineClassHelperKt.throwIllegalArgumentException). */
object a_2 { @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message) }
