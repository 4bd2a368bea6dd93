/*
 * Draws a small info icon that, when clicked, runs a ShowTooltipAction built from the given
 * LaunchScope and TooltipState. The click handler is kept in the composer's remembered slot and is
 * rebuilt when inputsChanged is true or the slot still holds Composer.Empty. The icon is sized
 * from 16 sp and tinted with the subdued accent colour.
 */
package app.eventlist

import androidx.compose.runtime.Composer
import coroutines.LaunchScope
import app.ui.theme.DimensionsProvider
import draw.ClipKt
import graphics.TintColor
import ui.icon.AppIcon
import app.icons.SportIcons
import interaction.ButtonDefaults
import layout.PaddingModifiers
import material.TooltipState
import shapes.ShapeDefaults
import app.overlaylock.ComposeSizeKt
import app.analytics.AccentColors
import app.analytics.AppIcons
import app.session2.Modifier
import ui.unit.TextUnitKt
import app.compose.letters.*

class MessageIconContent(val scope: LaunchScope, val tooltipState: TooltipState) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val dimensLocal = DimensionsProvider.localDimens
            val startPadding = composer.consume(dimensLocal).smallPadding
            // The modifier chain pads by smallPadding and clips to clipShape. It then applies the
            // click handler and finally pads by smallPadding all round, so the clickable area is
            // clipped and the icon sits inset inside it.
            val clipped = ClipKt.clip(
                PaddingModifiers.padding(Modifier, startPadding, 0.0f, 0.0f, 0.0f, 14),
                ShapeDefaults.clipShape
            )
            val launchScope = scope
            val scopeChanged = composer.l(launchScope)
            val state = tooltipState
            val inputsChanged = scopeChanged or composer.l(state)
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick == Composer.Empty) {
                onClick = ShowTooltipAction(0, launchScope, state)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val padded = PaddingModifiers.paddingAll(
                ButtonDefaults.clickable(15, null, onClick as () -> Unit, clipped, false),
                composer.consume(dimensLocal).smallPadding
            )
            val iconSize = ComposeSizeKt.iconSize(TextUnitKt.sp(16), composer)
            val resource = SportIcons.forIcon(AppIcons.MessageIconInfo)
            val tint = AccentColors.subdued
            AppIcon.render(iconSize, resource, padded, TintColor(tint), null, composer, 3072, 16)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
