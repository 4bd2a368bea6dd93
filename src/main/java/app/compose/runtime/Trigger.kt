package app.compose.runtime

/** An action a menu item sets off: MenuActionLambda's kind 1 calls fire() on it. */
fun interface Trigger {
    fun fire()
}
