package app.accountstatement.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens

/**
 * Spacing shared by this screen's layouts, read from LocalAppDimens.current.
 */
@Composable
public fun accountStatementSpacing(): Dp = LocalAppDimens.current.spacing

/** The horizontal padding of the screen's content (AccountStatementSpacingKt.contentPadding in compiled form). */
@Composable
public fun horizontalContentPadding(): Dp = LocalAppDimens.current.horizontalPadding

/** The same padding under the name the transaction rows read it by. */
val accountStatementHorizontalPaddingForContent: Dp
    @Composable get() = LocalAppDimens.current.horizontalPadding
