package app.compose

import app.defaults.DefaultImplementation

/**
 * Holds a shared instance of [DefaultImplementation].
 */
object DefaultInstanceHolder {
    /**
     * Shared instance of the default implementation.
     */
    val instance = DefaultImplementation()
}
