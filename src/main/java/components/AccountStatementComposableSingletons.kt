package components

import app.analytics.ColorPalette

/** Constants of the account statement screen as its compiled form reads them: topContent is the divider's colour above the list. */
object AccountStatementComposableSingletons {
    val topContent = ColorPalette.divider
}
