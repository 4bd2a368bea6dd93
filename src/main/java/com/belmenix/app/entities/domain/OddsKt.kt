/*
 * Computes the greatest common divisor by tail-recursive Euclid; fractional odds use it to reduce.
 */
@file:JvmName("OddsKt")

package com.belmenix.app.entities.domain

internal tailrec fun gcd(a: Long, b: Long): Long = if (b == 0L) a else gcd(b, a % b)
