package app.compose.screens

import ui.compose.ComposableBlock

// Cached chevron icon
val chevronDownIconLambda = ComposableBlock(
    false,
    -605167746,
    ChevronDownIcon()
)
