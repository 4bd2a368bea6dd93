package app.webcookie

import app.logging.Logger

/**
 * Sends info messages to the shared Logger.logTree.
 */
object AppLogger {
  fun logInfo(message: String) {
    Logger.logTree.info(message)
  }

  val tree get() = Logger.logTree
  val logTree get() = Logger.logTree
  val instance get() = Logger.logTree
  val logger get() = Logger.logTree

  fun tag(tag: String) = Logger.logTree.tag(tag)
  fun log(message: String, vararg args: Any?) = Logger.logTree.log(message, *args)
  fun i(message: String, vararg args: Any?) = Logger.logTree.info(message, *args)
  fun e(message: String, vararg args: Any?) = Logger.logTree.error(message, *args)
}
