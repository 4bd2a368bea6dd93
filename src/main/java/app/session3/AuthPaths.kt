/*
 * A fixed set of the two path strings login and register.
 */
package app.session3

object AuthPaths
{
	@JvmField
	val authPaths = hashSetOf(
		"login",
		"register",
	)
}
