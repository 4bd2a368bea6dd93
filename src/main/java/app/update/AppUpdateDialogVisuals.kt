/*
 * Holds what the update dialog shows: the new version, its release notes as HTML strings, and a
 * status. withStatus copies the other fields and swaps in the given status.
 */
package app.update

import com.belmenix.app.entities.domain.AppVersion
import kotlinx.collections.immutable.ImmutableList

data class AppUpdateDialogVisuals(val newVersion: AppVersion, val htmlBody: ImmutableList<String>, val status: Status) {
    fun withStatus(status: Status) = copy(status = status)

    sealed class Status {
        data class Idle(val skippable: Boolean) : Status()

        sealed class InProgress : Status() {
            abstract val progress: Float?

            class Determinate(private val value: Float = 0f) : InProgress() {
                // The reported fraction, 0f when none is given.
                override val progress: Float
                    get() = value

                // Two Determinate instances are equal when their progress is equal, and the hash code matches that.
                override fun equals(other: Any?): Boolean =
                    this === other || (other is Determinate && other.progress.compareTo(progress) == 0)

                // Equality goes through Float.compareTo, so a NaN progress equals NaN while 0f and
                // -0f differ. Float.hashCode separates those values in the same way.
                override fun hashCode(): Int = progress.hashCode()

                override fun toString(): String = "Determinate(progress=$progress)"
            }

            data class Indeterminate(override val progress: Float?) : InProgress() {
                init {
                    // Null progress is allowed, but a NaN value fails this check with
                    // IllegalArgumentException.
                    require(progress?.isNaN() != true)
                }
            }
        }
    }
}
