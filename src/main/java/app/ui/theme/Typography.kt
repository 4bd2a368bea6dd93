/*
 * Declares three Material typography sets that AdaptiveLayout picks by screen width. Any role a
 * set leaves out keeps the Material default, so roles such as displayLarge match across all three.
 */
package app.ui.theme

import androidx.compose.material3.Typography as MaterialTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.analytics.BasicColors.Black
import app.compose.letters.*

internal object Typography {
    // Sets no color, so Material text draws in the content color around it; headlineSmall is set
    // only here and has no line height.
    val phoneTypography = MaterialTypography(
        headlineSmall = TextStyle(fontWeight = FontWeight.h, fontSize = 20.sp),
        titleLarge = TextStyle(fontWeight = FontWeight.h, fontSize = 18.sp, lineHeight = 20.sp),
        titleMedium = TextStyle(fontWeight = FontWeight.h, fontSize = 16.sp, lineHeight = 18.sp),
        titleSmall = TextStyle(fontWeight = FontWeight.h, fontSize = 14.sp, lineHeight = 16.sp),
        bodyLarge = TextStyle(fontWeight = FontWeight.e, fontSize = 16.sp, lineHeight = 18.sp),
        bodyMedium = TextStyle(fontWeight = FontWeight.e, fontSize = 14.sp, lineHeight = 16.sp),
        bodySmall = TextStyle(fontWeight = FontWeight.e, fontSize = 12.sp, lineHeight = 14.sp)
    )

    // Text is about 6 sp larger than on phones, for example bodySmall goes from 12 to 18 sp and
    // titleLarge from 18 to 26 sp. Every role is fixed to Black, overriding the scheme's
    // onBackground and onSurface.
    val tabletTypography = MaterialTypography(
        titleLarge = TextStyle(color = Black, fontWeight = FontWeight.h, fontSize = 26.sp, lineHeight = 28.sp),
        titleMedium = TextStyle(color = Black, fontWeight = FontWeight.h, fontSize = 22.sp, lineHeight = 24.sp),
        titleSmall = TextStyle(color = Black, fontWeight = FontWeight.h, fontSize = 20.sp, lineHeight = 22.sp),
        bodyLarge = TextStyle(color = Black, fontWeight = FontWeight.e, fontSize = 22.sp, lineHeight = 24.sp),
        bodyMedium = TextStyle(color = Black, fontWeight = FontWeight.e, fontSize = 20.sp, lineHeight = 22.sp),
        bodySmall = TextStyle(color = Black, fontWeight = FontWeight.e, fontSize = 18.sp, lineHeight = 20.sp)
    )

    // Equal to tabletTypography in every argument, so screens 720 dp and wider get the tablet text
    // sizes while their dimensions switch to expandedDimensions.
    val desktopTypography = MaterialTypography(
        titleLarge = TextStyle(color = Black, fontWeight = FontWeight.h, fontSize = 26.sp, lineHeight = 28.sp),
        titleMedium = TextStyle(color = Black, fontWeight = FontWeight.h, fontSize = 22.sp, lineHeight = 24.sp),
        titleSmall = TextStyle(color = Black, fontWeight = FontWeight.h, fontSize = 20.sp, lineHeight = 22.sp),
        bodyLarge = TextStyle(color = Black, fontWeight = FontWeight.e, fontSize = 22.sp, lineHeight = 24.sp),
        bodyMedium = TextStyle(color = Black, fontWeight = FontWeight.e, fontSize = 20.sp, lineHeight = 22.sp),
        bodySmall = TextStyle(color = Black, fontWeight = FontWeight.e, fontSize = 18.sp, lineHeight = 20.sp)
    )
}
