// Kotlin's ClosedRange under the letters its compiled callers use.
@file:Suppress("ClassName")

package app.ranges

fun <T : Comparable<T>> kotlin.ranges.ClosedRange<T>.e(): T = start
fun <T : Comparable<T>> kotlin.ranges.ClosedRange<T>.g(): T = endInclusive
