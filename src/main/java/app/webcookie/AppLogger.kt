package app.webcookie

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * The app's logger over Timber. An instance logs OkHttp's traffic at info level; the companion is
 * the shared log tree that the app's classes call, also as tree, logTree, logger and instance.
 */
class AppLogger : HttpLoggingInterceptor.Logger {
  fun logInfo(message: String) {
    Logger.logTree.info(message)
  }

  override fun log(message: String) {
    logInfo(message)
  }

  fun info(message: String) = logInfo(message)

  fun error(message: String) = Logger.error(message)

  companion object Logger {
    @JvmField val instance = AppLogger()
    @JvmField val INSTANCE = this
    val tree get() = this
    val logTree get() = this
    val logger get() = this
    private var nextTag: String? = null

    /** The tag of the next message only; the log itself is returned, to log that message on. */
    fun tag(tag: String) = apply {
      nextTag = tag
    }

    private fun timber(): Timber.Tree = nextTag?.let { nextTag = null; Timber.tag(it) } ?: Timber.asTree()

    /** A debug message; [force] marks one that matters outside debugging and logs it as info. */
    fun log(message: String, force: Boolean = false) = if (force) timber().i(message) else timber().d(message)
    fun debug(message: String) = timber().d(message)
    fun d(message: String, vararg args: Any?) = timber().d(message, *args)
    fun info(message: String) = timber().i(message)
    fun info(message: String, vararg args: Any?) = timber().i(message, *args)
    fun i(message: String, vararg args: Any?) = timber().i(message, *args)
    fun warn(message: String) = timber().w(message)
    fun error(message: String) = timber().e(message)
    fun e(message: String, vararg args: Any?) = timber().e(message, *args)
    fun logError(cause: Throwable?, message: String) = timber().e(cause, message)
    fun exception(cause: Throwable?, message: String, vararg args: Any?) = timber().e(cause, message, *args)
    fun error(cause: Throwable?, message: String, vararg args: Any?) = timber().e(cause, message, *args)
  }
}
