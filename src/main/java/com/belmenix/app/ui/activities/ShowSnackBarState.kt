/*
 * Snackbar state: whether to show it and its text, hidden by default.
 */
package com.belmenix.app.ui.activities

data class ShowSnackBarState(val show: Boolean = false, val text: String = "")
