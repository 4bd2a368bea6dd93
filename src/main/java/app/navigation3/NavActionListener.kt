/*
 * A single-method callback that takes each NavAction and can be written as a lambda.
 */
package app.navigation3

fun interface NavActionListener {
    fun onNavigate(navAction: NavAction)
}
