package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import app.ui.theme.DimensionsProvider.LocalDimensions

/** A card's padding around its content (16 dp on a phone). */
@Composable
@ReadOnlyComposable
fun cardPadding(): Dp = LocalDimensions.current.extraLarge

/** The gap between a card's parts (4 dp on a phone). */
@Composable
@ReadOnlyComposable
fun cardSpacing(): Dp = LocalDimensions.current.extraSmall
