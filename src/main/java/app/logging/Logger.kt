package app.logging

import timber.log.Timber

/**
 * The app's log: logTree writes through Timber. tag() names the next message only, as Timber.tag
 * does.
 */
object Logger {
    val logTree = LogTree()
    val instance get() = logTree

    fun log(message: String, vararg args: Any?) = logTree.log(message, *args)

    class LogTree {
        fun tag(tag: String): Timber.Tree = Timber.tag(tag)
        fun log(message: String, vararg args: Any?) = Timber.d(message, *args)
        fun info(message: String, vararg args: Any?) = Timber.i(message, *args)
        fun error(message: String, vararg args: Any?) = Timber.e(message, *args)
        fun error(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
        fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)
    }
}
