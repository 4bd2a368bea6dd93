/*
 * A (String) -> Unit whose invoke discards its argument and does nothing.
 */
package app.ui.screens

class NoOpStringHandler : (String)->Unit {

    override fun invoke(p1: String) {
        // no-op
    }
}
