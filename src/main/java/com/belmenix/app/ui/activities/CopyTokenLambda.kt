/*
 * Builds a token callback that first shows a copy-confirmation snackbar and then sends a
 * CopyToClipboard event carrying the token.
 */
package com.belmenix.app.ui.activities

import com.belmenix.app.viewmodels.DebugSettingsViewModel.ViewEvent

internal fun onCopyFcmToken(
    setShowSnackBar: (ShowSnackBarState) -> Unit,
    onViewEvent: (ViewEvent) -> Unit
): (String) -> Unit = {
    setShowSnackBar(ShowSnackBarState(true, "FCMToken copied to clipboard!"))
    onViewEvent(ViewEvent.CopyToClipboard(it))
}
