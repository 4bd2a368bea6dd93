/*
 * Declares a zero start index and four private, initially empty ThreadLocal slots.
 */
package app.time

public val initialIndex: Int = 0

private val holder: Array<ThreadLocal<Any?>> = Array(4) { ThreadLocal<Any?>() }
