package app.keypad

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.AccentColors
import app.analytics.ThemeColors

/**
 * The stake as a field: tapping it while active opens the stake keypad, which alone edits it.
 * showRemoveButton is false for the quick bet, so no clear button is shown.
 */
@Composable
fun CurrencyTextField(
    value: String,
    showRemoveButton: Boolean,
    setIsStakeKeyboardVisible: () -> Unit,
    modifier: Modifier,
    isActive: Boolean,
) {
    Text(
        text = value,
        modifier = modifier
            .border(1.dp, if (isActive) AccentColors.primary else ThemeColors.themeColor04, RoundedCornerShape(4.dp))
            .clickable(enabled = isActive, onClick = setIsStakeKeyboardVisible)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        color = if (isActive) ThemeColors.themeColor01 else ThemeColors.themeColor04,
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.titleMedium,
    )
}
