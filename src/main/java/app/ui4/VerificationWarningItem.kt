package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics.AppColors
import com.belmenix.app.R
import com.belmenix.app.entities.domain.SettingsItemData

/** The not-verified warning of the settings menu, in the error colour at high priority, with the days left when known. */
@Composable
fun VerificationWarningItem(
    priority: SettingsItemData.VerificationWarning.Priority,
    remainingDays: Int?,
    onClickListener: () -> Unit,
) {
    val text = stringResource(R.string.menu_item_verification_not_verifed)
    Text(
        if (remainingDays != null) "$text ($remainingDays)" else text,
        Modifier.clickable(onClick = onClickListener),
        color = if (priority == SettingsItemData.VerificationWarning.Priority.High) MaterialTheme.colorScheme.error else AppColors.primary,
    )
}
