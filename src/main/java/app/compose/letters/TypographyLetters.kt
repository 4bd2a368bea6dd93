// The material3 Typography styles under the names the hand-compiled event rows read them by.
package app.compose.letters

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The style of an event's team name lines: bodyMedium. */
val Typography.teamNameStyle: TextStyle get() = bodyMedium

/** The style of an event's secondary lines (league, status): bodySmall. */
val Typography.secondaryStyle: TextStyle get() = bodySmall
