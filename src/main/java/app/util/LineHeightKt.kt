/*
 * Maps the receiver's trim value to 0 or 16 and builds a copy only when that value changes; any
 * other value throws IllegalStateException.
 */
package app.util

import e3.g2_2
import p3.f_2

fun g2_2.withNormalizedLineHeightTrim(): g2_2 {
    val lineHeightStyle = this.b.f ?: f_2.d
    val trimValue: Int = when (lineHeightStyle.b) {
        /* Drop the first-line-top trim (1) and keep the last-line-bottom trim (16) */
        1 -> 0
        16 -> 16
        // 17 holds both the 1 and the 16 parts, so it becomes 16.
        17 -> 16
        0 -> 0
        else -> error("Invalid line height trim style: ${f_2.c_2.a(lineHeightStyle.b)}")
    }
    // 0 and 16 map to themselves, so the receiver is returned unchanged; 1 and 17 produce a copy.
    return if (lineHeightStyle.b == trimValue) this
    else g2_2.a(this, 0L, 0L, null, null, 0L, null, 0L, null, f_2(lineHeightStyle.a, trimValue, 0), 15728639)
}
