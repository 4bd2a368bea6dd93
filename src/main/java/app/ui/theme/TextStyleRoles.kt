package app.ui.theme

import androidx.compose.ui.text.TextStyle

/** A text style set by role, as the compiled copies read it (OverlineTextStyles.styles.primary). */
class TextStyleRoles(@JvmField val primary: TextStyle, @JvmField val secondary: TextStyle)
