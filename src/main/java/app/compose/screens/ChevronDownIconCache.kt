package app.compose.screens

import ui.compose.ComposableBlock
import androidx.compose.runtime.internal.ComposableLambda

// Cached chevron icon
val chevronDownIconLambda = ComposableBlock(
    false,
    -605167746,
    ChevronDownIcon()
)
