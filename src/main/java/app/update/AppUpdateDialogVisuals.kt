package app.update

import com.belmenix.app.entities.domain.AppVersion
import kotlinx.collections.immutable.ImmutableList

data class AppUpdateDialogVisuals(val newVersion: AppVersion, val htmlBody: ImmutableList<String>, val status: Status) {
    fun withStatus(status: Status) = copy(status = status)

    sealed class Status {
        data class Idle(val skippable: Boolean) : Status()

        sealed class InProgress : Status() {
            abstract val progress: Float?

            class Determinate : InProgress() {
                // Always 0f, so every Determinate instance carries the same state.
                override val progress: Float
                    get() = 0f

                // Any two Determinate instances are equal, and the hash code matches that.
                override fun equals(other: Any?): Boolean = this === other || other is Determinate

                override fun hashCode(): Int = 0f.hashCode()

                override fun toString(): String = "Determinate(progress=0.0)"
            }

            data class Indeterminate(override val progress: Float?) : InProgress() {
                init {
                    // Null is allowed, but NaN is rejected.
                    require(progress?.isNaN() != true)
                }
            }
        }
    }
}
