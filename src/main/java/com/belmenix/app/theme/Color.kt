/*
 * Fully opaque ARGB colours that the light colour scheme in Theme draws on.
 */
package com.belmenix.app.theme

import androidx.compose.ui.graphics.Color

val IW_yellow = Color(0xFFFFD200)
val IW_white = Color(0xFFFFFFFF)
val IW_middle_grey = Color(0xFFCCCCCC)
val IW_text_field_grey = Color(0xFFA4A4A4)
