package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A size given in sp as dp, so it grows with the user's font scale. */
@Composable
fun scaledDp(size: TextUnit): Dp = with(LocalDensity.current) { size.toDp() }
