/*
 * Implements (String) -> Unit by ignoring every string it is given.
 */
package app.ui.screens

class NoOpStringConsumer : (String)->Unit {

    override fun invoke(p1: String) {
        // no-op
    }
}
