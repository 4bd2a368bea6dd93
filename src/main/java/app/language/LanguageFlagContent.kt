/*
 * Draws one row of a language picker: a flag image, the language's display name, and a checkmark
 * when this row's language is the selected one. Three references taken from flagScope position
 * these pieces. Each piece's modifier pairs a reference with a remembered constraint object. The
 * flag's constraint object is built from the label's reference, and the label's from the flag's.
 * The class is itself the composable lambda, and the composer calls it with the Composer and the
 * change bits.
 */
package app.language

import androidx.compose.runtime.Composer
import app.analytics.AccentColors
import app.analytics.AppIcons
import app.analytics.ColorPalette
import ui.icon.AppIcon
import app.compose.content.AppDimens
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.compose.units.pxToDp
import app.icons.SportIcons
import app.viewmodels.LanguageSelectionViewModel
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LanguageInfo
import app.compose.letters.*

class LanguageFlagContent(
    val pickerState: f1.y1_2,
    val flagScope: w3.j_2,
    val onSelect: () -> Unit,
    val language: LanguageInfo,
    val state: LanguageSelectionViewModel.LanguageSelectionViewState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low change bits report no relevant change and the
        // composer allows skipping.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            pickerState.value = Unit
            val scope = flagScope
            scope.d()
            composer.startReplaceGroup(797375762)
            // The three references are destructured in order and reused below: cellRef for the
            // flag, buttonRef for the label and iconRef for the checkmark.
            val (cellRef, buttonRef, iconRef) = scope.c()
            val dimensLocal = LocalAppDimens
            val iconSize = (composer.consume(dimensLocal) as AppDimens).iconSize
            val companion = t1.j_2.a_2.b
            // Icon size and spacing both come from the AppDimens composition local, so a theme
            // change resizes the flag.
            val modifier = e0.o3_2.d(
                e0.o3_2.p(companion, iconSize),
                (composer.consume(dimensLocal) as AppDimens).spacing
            )
            val buttonRefChanged = composer.changed(buttonRef)
            var flagConstraints = composer.rememberedValue()
            val empty = Composer.Empty
            // The constraint object is rebuilt only when buttonRef changes or nothing is cached
            // yet, so recompositions reuse the same instance.
            if (buttonRefChanged || flagConstraints === empty) {
                flagConstraints = AddressSuggestionsHelper(buttonRef)
                composer.updateRememberedValue(flagConstraints)
            }
            // The flag is placed with cellRef, but its constraint object was built from buttonRef,
            // so the flag's position depends on the label's reference.
            val buttonModifier = w3.j_2.a(modifier, cellRef, flagConstraints as Function1<*, *>)
            // Matching uses the lowercased code, so "GR" becomes "gr" and maps to iw_flag_el.
            // "gr"/"el" and "sv"/"se" share a drawable each, and any other code yields 0.
            val composableLambda = when (language.flag.lowercase()) {
                "en" -> R.drawable.iw_flag_en
                "it" -> R.drawable.iw_flag_it
                "fr" -> R.drawable.iw_flag_fr
                "es" -> R.drawable.iw_flag_es
                "de" -> R.drawable.iw_flag_de
                "tr" -> R.drawable.iw_flag_tr
                "gr", "el" -> R.drawable.iw_flag_el
                "pt" -> R.drawable.iw_flag_pt
                "uk" -> R.drawable.iw_flag_uk
                "sv", "se" -> R.drawable.iw_flag_sv
                "at" -> R.drawable.iw_flag_at
                "ch" -> R.drawable.iw_flag_ch
                "hr" -> R.drawable.iw_flag_hr
                "cs" -> R.drawable.iw_flag_cs
                else -> 0
            }
            y.l1_2.a(
                z2.b_2.a(composableLambda, 0, composer),
                "",
                buttonModifier,
                null,
                null,
                0.0f,
                composer,
                56,
                120
            )

            // Text label
            val cellRefChanged = composer.changed(cellRef)
            var textConstraints = composer.rememberedValue()
            // The label's constraints are keyed on cellRef, which mirrors the flag's keying on
            // buttonRef.
            if (cellRefChanged || textConstraints === empty) {
                textConstraints = TextConstraints(cellRef)
                composer.updateRememberedValue(textConstraints)
            }
            val textModifier = w3.j_2.a(companion, buttonRef, textConstraints as Function1<*, *>)
            val textStyle = (composer.consume(b1.ak_2.a) as b1.yj_2).k
            // The label shows displayName in AccentColors.textColor, with its style read from a
            // composition local.
            b1.zi_2.b(
                language.displayName,
                textModifier,
                AccentColors.textColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                textStyle,
                composer, 384, 0, 131064
            )

            // Checkmark if selected
            if (state.selectedLanguage?.code == language.code) {
                // The checkmark group exists only when the selected language's code equals this
                // row's code, so codes are compared rather than objects.
                composer.startReplaceGroup(798611762)
                var iconConstraints = composer.rememberedValue()
                // This remember has no key, so the first cached BalancesMapper is reused for the
                // life of the composition.
                if (iconConstraints === empty) {
                    iconConstraints = BalancesMapper
                    composer.updateRememberedValue(iconConstraints)
                }
                val iconModifier = w3.j_2.a(companion, iconRef, iconConstraints as Function1<*, *>)
                // The checkmark size is the value 18 passed through q3.s_2.d and then converted
                // with pxToDp.
                val size = pxToDp(
                    q3.s_2.d(18),
                    composer
                )
                val imageVector = SportIcons.iconForIconName(AppIcons.Checkmark)
                val spacingTokens = ColorPalette.checkmarkColor
                val colorValue = e3.g2_2(0L, 0L, i3.f0_2.i, 0L, 0, 0L, null, null, 16777211)
                val tint = a2.h1_2(spacingTokens)
                AppIcon(
                    size,
                    imageVector,
                    iconModifier,
                    tint,
                    colorValue,
                    composer,
                    27648,
                    0
                )
                composer.endReplaceGroup()
            } else {
                // An empty group with its own key keeps the two branches structurally distinct, so
                // switching selection replaces the group instead of misreusing slots.
                composer.startReplaceGroup(799350616)
                composer.endReplaceGroup()
            }
            // This closes the replace group opened before the references were taken.
            composer.endReplaceGroup()
        }
    }
}
