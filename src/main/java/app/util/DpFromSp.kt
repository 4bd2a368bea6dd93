package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A text size as the distance it takes at the current density and font scale. */
@Composable
@ReadOnlyComposable
fun dpFromSp(size: TextUnit): Dp = with(LocalDensity.current) { size.toDp() }
