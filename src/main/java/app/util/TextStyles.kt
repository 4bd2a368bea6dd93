package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import java.util.Locale

/** The style with its line height trimmed above the first and below the last line, for tight rows. */
fun TextStyle.compact(): TextStyle =
    copy(lineHeightStyle = LineHeightStyle((lineHeightStyle ?: LineHeightStyle.Default).alignment, LineHeightStyle.Trim.Both))

/** The default locale, read once per composition of the caller. */
@Composable
fun rememberDefaultLocale(): Locale = remember { getDefaultLocale() }
