package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import u2.i2_2
import app.compose.letters.*

/**
 * Reads a composition local, so it may only be called during composition.
 */
@ReadOnlyComposable
@Composable
fun Long.toDp(): Float =
    i2_2.h_4.current.c0(this)
