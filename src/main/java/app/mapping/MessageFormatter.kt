package app.mapping

import com.belmenix.app.entities.domain.base.Resource

/**
 * Log text for a failed call: the message followed by the error.
 */
object MessageFormatter {
    fun format(message: String, error: Resource.Error): String = "$message$error"
}
