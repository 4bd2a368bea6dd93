/*
 * Character-class patterns: runs of disallowed characters, runs of digits, and runs of allowed
 * characters that are not digits.
 */
package app.util

object RegexPatterns {
	val invalidCharsPattern = Regex("[^0-9a-zA-Z\$%._@!+\\-&]+")
	val digitsPattern = Regex("[0-9]+")
	val allowedCharsPattern = Regex("[a-zA-Z\$%._@!+\\-&]+")
}
