package app.quickbet.ui

import androidx.compose.ui.graphics.Color
import app.analytics.AccentColors

/**
 * What the quick bet's button does: delete a bet that can no longer be placed, take changed odds,
 * or place the bet.
 */
sealed class ActionButtonState(val text: String, val color: Color, val enabled: Boolean) {
    class Deny(text: String, color: Color, enabled: Boolean) : ActionButtonState(text, color, enabled)
    class Refresh(text: String, color: Color, enabled: Boolean) : ActionButtonState(text, color, enabled)
    class Allow(text: String, enabled: Boolean) : ActionButtonState(text, AccentColors.primary, enabled)
}
