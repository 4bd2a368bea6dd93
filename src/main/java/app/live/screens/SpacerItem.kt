/*
 * Sizes a full-width box filled with AppColors.listBackground from values read out of the
 * composer; each branch opens its own K group under a distinct key and closes it with C, so both
 * paths produce a matching group structure.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import app.analytics.AppColors
import e0.h2_2
import e0.o3_2
import app.ui.theme.AppDimens as Dimensions
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import kotlinx.collections.immutable.ImmutableMap
import androidx.compose.ui.unit.Density

/**
 * Spacer above the upcoming events; its height includes the header's top inset when there are no sports.
 */
class SpacerItem(
    private val sports: ImmutableMap<*, *>,
    private val header: h2_2,
) : Function3<LazyItemScope, Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        flags: kotlin.Int,
    ) {
        // Flags of 0x10 in bits 0 and 4 give B false and lead to w; all other combinations build
        // the spacer.
        if (composer.B(flags and 1, (flags and 0x11) != 0x10)) {
            val topSpace: Float
            if (sports.isEmpty()) {
                composer.K(14145762)
                val density = composer.N(u2.i2_2.h_4) as Density
                // The result of H0 on header.c(density) is the extra top space; for example, 24f
                // with a bottomSpacing of 16 makes 40 the sum passed to o3_2.d.
                topSpace = density.H0(header.c(density))
                composer.C()
            } else {
                // When there are sports, nothing extra is added, so the sum is just
                // bottomSpacing.value.
                composer.K(14355136)
                composer.C()
                topSpace = 0f
            }
            e0.l_2.a(
                y.n_2.b(
                    o3_2.d(
                        o3_2.c(Modifier.a_2.b, 1f),
                        topSpace + (composer.N(LocalDimensions) as Dimensions).bottomSpacing.value,
                    ),
                    AppColors.listBackground,
                    a2.h2_2.a,
                ),
                composer,
                0,
            )
        } else {
            composer.w()
        }
    }
}
