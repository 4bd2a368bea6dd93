/*
 * Whole-text web URL check, plus one fixed message for any failure.
 */
package com.belmenix.app.ui.state

import androidx.core.util.PatternsCompat

internal fun isUrlValid(linkUrl: String) : Boolean =
  PatternsCompat.WEB_URL.matcher(linkUrl).matches()

internal fun urlValidationError(url: String) : String = "Invalid Url"
