/*
 * Renders an optional string as one TextLabel inside an animated-visibility scope, using the info
 * text colour, the regular hint body style and a top value of 4f passed to withPadding.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import kotlin.Function3
import layout.withPadding
import material.TextLabel
import app.analytics.AppColors
import typography.HintTextStyles
import androidx.compose.ui.Modifier

class AnimatedTextContent2(
    private val text: String?
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier.withPadding(top = 4f)
        val style = HintTextStyles.body.regular

        // A null text is passed as an empty string, so TextLabel always receives a non-null value.
        TextLabel(
            text ?: "",
            modifier,
            AppColors.Info.textColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            style,
            composer,
            432,
            12582912,
            131064,
        )
    }
}
