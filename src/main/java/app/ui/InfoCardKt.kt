/*
 * Composes an information card through FlatIconCard with fixed info colours and body style, an
 * optional link built from InfoCardLink, and a trailing icon defaulting to
 * AppIcons.MessageIconInfoFull. Defaults are resolved between composer.x0 and composer.X.
 */
@file:JvmName("InfoCardKt")

package app.ui

import androidx.compose.runtime.Composer
import app.icons.toIconResource
import layout.CardStyle
import layout.CardStyleDefaults
import app.analytics.AppColors
import app.analytics.AppIcons
import typography.CardTextStyles
import androidx.compose.ui.Modifier
import app.compose.letters.*

fun InfoCard(
    text: String,
    cta: InfoCardLink?,
    modifier: Modifier?,
    trailingIcon: AppIcons?,
    colors: CardStyle?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer!!.q(1328499420)
    var dirty = if (changed and 6 == 0) {
        (if (restartComposer.J(text)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (restartComposer.J(cta)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (restartComposer.J(modifier)) 256 else 128
    }
    val iconDefaulted = defaults and 8
    if (iconDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or if (restartComposer.J(trailingIcon)) 2048 else 1024
    }
    var resolvedColors = colors
    if (changed and 0x6000 == 0) {
        // A defaulted colors skips the check and always records 8192.
        dirty = dirty or if (defaults and 0x10 == 0 && restartComposer.J(colors)) 16384 else 8192
    }

    val resolvedTrailingIcon: AppIcons?
    if (restartComposer.B(dirty and 1, dirty and 0x2493 != 9362)) {
        restartComposer.x0()
        // With bit 0 of changed set and composer.e0 false, defaults stay unresolved: icon and
        // colors keep their passed values.
        if (changed and 1 != 0 && !restartComposer.e0()) {
            restartComposer.w()
            if (defaults and 0x10 != 0) {
                // A defaulted colors clears the slot bits 0xe000 on both paths, so no colors bits
                // are forwarded.
                dirty = dirty and 0xe000.inv()
            }
            resolvedTrailingIcon = trailingIcon
        } else {
            resolvedTrailingIcon = if (iconDefaulted != 0) AppIcons.MessageIconInfoFull else trailingIcon
            if (defaults and 0x10 != 0) {
                dirty = dirty and 0xe000.inv()
                resolvedColors = CardStyleDefaults.standard
            }
        }
        restartComposer.X()

        val iconColor = AppColors.Info.iconColor
        // A null icon, passed or left unresolved, makes !! throw.
        val icon = resolvedTrailingIcon!!.toIconResource()
        val linkColor = AppColors.Info.linkColor
        val textStyle = CardTextStyles.body.regular
        val link = if (cta != null) CardLinkAction(cta.text, linkColor, cta.textStyle, cta.onClick) else null
        // Shifting by 9 moves the text slot to 0x1c00, modifier to 0x70000 and colors to
        // 0x1c00000; cta and icon bits are dropped, and a text slot of 4 becomes 2048.
        val shifted = dirty shl 9
        FlatIconCard(
            iconColor,
            icon,
            linkColor,
            text,
            textStyle,
            modifier,
            link,
            resolvedColors,
            restartComposer,
            (shifted and 0x1c00) or 0x6186 or (0x70000 and shifted) or (shifted and 0x1c00000),
        )
    } else {
        restartComposer.w()
        resolvedTrailingIcon = trailingIcon
    }

    // The restart object gets the resolved icon and colors with the caller's original changed and
    // defaults.
    restartComposer.Y()?.let {
        it.d = InfoCardRestart(text, cta, modifier, resolvedTrailingIcon, resolvedColors, changed, defaults)
    }
}
