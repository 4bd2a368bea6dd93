package com.belmenix.app.theme

import androidx.compose.material3.Typography

/** The type scale BelmenixTheme gives MaterialTheme: Material 3's defaults. */
val typography = Typography()
