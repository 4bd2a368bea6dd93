/*
 * Runs one biometric prompt with a title and description from string resources and suspends until
 * it resolves. The result reaches the caller only through the boolean callback: true for Success,
 * false for Failed or Cancelled.
 */
package app.main2

import android.widget.Toast
import biometric.BiometricResult
import biometric.BiometricUiModel
import biometric.UiEmitter
import com.belmenix.app.R
import androidx.fragment.app.FragmentActivity

suspend fun biometricAuth(
    biometricHelper: UiEmitter,
    activity: FragmentActivity,
    callback: (success: Boolean) -> Unit,
) {
    val title = activity.getString(R.string.biometry_label_biometric_id)
    val description = activity.getString(R.string.biometry_label_identify_biometric)
    when (val result = biometricHelper.emit(BiometricUiModel(title, description))) {
        is BiometricResult.Failed -> {
            callback(false)
            // The toast runs after callback(false), so the caller learns of the failure before the
            // error text appears.
            Toast.makeText(activity, result.humanReadableErrorMessage, Toast.LENGTH_SHORT).show()
        }

        BiometricResult.Success -> {
            callback(true)
        }

        is BiometricResult.Cancelled -> {
            callback(false)
        }
    }
}
