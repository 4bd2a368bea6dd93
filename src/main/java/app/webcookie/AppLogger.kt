package app.webcookie

import app.logging.Logger

/**
 * Sends info messages to the shared Logger.logTree.
 */
class AppLogger {
  fun logInfo(message: String) {
    Logger.logTree.info(message)
  }
}
