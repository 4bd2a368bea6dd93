@file:JvmName("VerificationStatusLabel")

package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R

/** The account's verification state as the settings menu shows it. */
enum class VerificationStatus { VERIFIED, ACTION_REQUIRED, UNVERIFIED }

/** The status as a label: verified, or not verified (also when an action is required). */
@Composable
fun VerificationStatusContent(status: VerificationStatus, modifier: Modifier) {
    Text(
        text = stringResource(
            if (status == VerificationStatus.VERIFIED) R.string.menu_item_verification_verified
            else R.string.menu_item_verification_not_verifed
        ),
        modifier = modifier,
    )
}

/** The status label beside a settings item; a null modifier is the plain one. */
@Composable
fun VerificationStatusBadge(status: VerificationStatus, modifier: Modifier?) =
    VerificationStatusContent(status, modifier ?: Modifier)
