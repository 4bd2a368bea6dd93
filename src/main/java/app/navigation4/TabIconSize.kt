package app.navigation4

import androidx.compose.ui.unit.dp

/** A tab's icon under its badge, at the navigation bar's icon size. */
internal val TabIconSize = 24.dp
