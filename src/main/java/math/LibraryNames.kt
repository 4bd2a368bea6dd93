// Invented names of library functions in package math.
package math

import kotlin.math.roundToInt

/** kotlin.math's roundToInt under the name the placement lambdas give it. */
object MathUtils { @JvmStatic fun roundToInt(x: Float): Int = x.roundToInt() }
