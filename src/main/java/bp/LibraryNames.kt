// Obfuscated names of Kotlin runtime classes in package bp.
@file:Suppress("ClassName")

package bp

/** NoWhenBranchMatchedException, as R8 made it (the argument picks no message). */
class o_2(kind: Int) : NoWhenBranchMatchedException()
