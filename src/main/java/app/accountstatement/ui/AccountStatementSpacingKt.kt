package app.accountstatement.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.jalvedor.DimensionsProvider.LocalDimensions as LocalAppDimens

/**
 * Spacing shared by this screen's layouts, read from LocalAppDimens.current.
 */
@Composable
public fun accountStatementSpacing(): Dp = LocalAppDimens.current.spacing
