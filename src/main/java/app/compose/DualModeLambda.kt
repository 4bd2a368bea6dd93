package app.compose

import androidx.compose.runtime.Composer
import app.theme.SpacingDefaults
import app.resources.StringResources
import app.debug2.isDebugBuild
import app.dialog.logoHeader
import app.util.restartApp
import com.belmenix.app.R
import com.belmenix.app.ui.activities.LanguageNotAvailableActivity
import kotlin.jvm.internal.Ref
import java.io.Serializable
import androidx.compose.foundation.gestures.AnchoredDragScope

/**
 * Two-mode lambda.
 *
 * The mode parameter determines the behavior:
 * - 0 = forwards a drag update to the drag target and records the last value
 * - otherwise = composes the logo header of the language-not-available screen
 */
class DualModeLambda(
    /** The drag target (mode 0) or the activity (otherwise) */
    val target: Any,
    /** The last-value holder (mode 0) or the text shown in the header (otherwise) */
    val extra: Serializable,
    /** The operation mode: 0 = drag update, otherwise = logo header */
    val mode: Int
) : (Any?, Any?) -> Unit {

    /**
     * Executes the operation based on the current mode.
     * Mode 0: Updates the drag target.
     * Otherwise: Composes the logo header UI.
     *
     * @param arg1 First argument - new value for the drag update, composer for the logo header
     * @param arg2 Second argument - velocity for the drag update, changed flags for the logo header
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?) {
        // Any nonzero mode takes the logo header branch; target and extra must have the types of
        // the chosen mode, or the casts throw.
        when (mode) {
            0 -> {
                val draggable = target as AnchoredDragScope
                val ref = extra as Ref.FloatRef
                val value = arg1 as Float
                draggable.update(value, arg2 as Float)
                // The holder is written after the update, so it always ends with the value of the
                // last forwarded frame.
                ref.element = value
            }
            else -> {
                val activity = target as LanguageNotAvailableActivity
                val code = extra as String
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val padding = SpacingDefaults.Tiny
                    val showDebugButton = isDebugBuild
                    val closeText = StringResources.getString(R.string.general_button_close, composer)

                    // Remembered callbacks are recreated only when the activity changes
                    val restartChanged = composer.changed(activity)
                    // Remembered slots are read in call order, so the restart slot must stay
                    // before the close slot on every composition.
                    var onRestart = composer.rememberedValue()
                    if (restartChanged || onRestart === Composer.Empty) {
                        onRestart = activity::restartApp
                        composer.updateRememberedValue(onRestart)
                    }

                    // Each changed() call compares against its own slot, so the activity is
                    // checked a second time to guard the close callback separately.
                    val closeChanged = composer.changed(activity)
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose === Composer.Empty) {
                        onClose = { activity.finish() }
                        composer.updateRememberedValue(onClose)
                    }

                    logoHeader(
                        code,
                        padding,
                        true,
                        showDebugButton,
                        closeText,
                        onRestart as () -> Unit,
                        onClose as () -> Unit,
                        null,
                        composer,
                        432
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
