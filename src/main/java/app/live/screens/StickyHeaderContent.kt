/*
 * Sticky header content that loads the upcoming label string and draws it with the theme
 * typography's g style. The text sits on a full-width BasicColors.themeColor11 background padded
 * by padding, and b1.j6_2.a is then called with ThemeColors.themeColor10. The index argument is
 * never read.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import com.belmenix.app.R
import app.ui.theme.AppDimens as Dimensions
import app.ui.theme.DimensionsProvider
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Typography

public class StickyHeaderContent(
    public val padding: e0.h2_2,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
      // Tests bits 0x81, unlike the 0x11 test in the three-argument item contents. For example,
      // changed 0x80 gives false for the second argument and 0x81 gives true.
      if (composer.B(changed and 0x0000_0001, changed and 0b1000_0001 != 0b1000_0000)) {
        val title = z2.e_2.a(R.string.live_label_upcoming, composer)
        val modifier = e0.i4_2.d(
          y.n_2.b(e0.o3_2.c(Modifier.a_2.b, 1.0f), BasicColors.themeColor11, a2.h2_2.a),
          e0.h2_2(e0.l4_2.f, padding),
        )
        val dimensionsLocal = DimensionsProvider.localDimensions
        val spacingMedium = (composer.N(dimensionsLocal) as Dimensions).spacingMedium
        // spacingLarge goes first and spacingMedium second in the e0.t2_2.g call. Both come from
        // the same dimensions lookup.
        b1.zi_2.b(title, e0.t2_2.g(modifier, (composer.N(dimensionsLocal) as Dimensions).spacingLarge, spacingMedium),
          0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          (composer.N(b1.ak_2.a) as Typography).g, composer, 0, 0, 131068)
        b1.j6_2.a(null, 1, ThemeColors.themeColor10, composer, 432, 1)
      } else {
        composer.w()
      }
    }
}
