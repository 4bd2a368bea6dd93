/*
 * Wraps the quick bet content in a box painted with the theme color and shows it as a flat white
 * card, with padding and corner radius taken from the current LocalDimensions. The container and
 * the onEvent callback go straight to QuickBetCardContent.
 */
package app.eventlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.quickbet.QuickBetContainer
import app.ui.theme.DimensionsProvider.LocalDimensions

@Composable
fun BetCard(
    data: QuickBetContainer,
    onEvent: (BetSlipEvent) -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier.background(ThemeColors.themeColor01)
    ) {
        val dimensions = LocalDimensions.current
        // Elevation is zero and the padding sits inside the theme-colored box, so the card is set
        // apart only by a theme-colored margin, white fill and rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensions.spacing),
            shape = RoundedCornerShape(dimensions.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = BasicColors.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            content = {
                QuickBetCardContent(
                    state = data,
                    onEvent = onEvent
                )
            }
        )
    }
}
