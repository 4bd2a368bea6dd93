/*
 * Draws one language row inside the caller's ConstraintLayout from a LanguageInfo and the
 * selection state: a flag drawable looked up from the lowercased flag code, the display name, and
 * a check mark glyph. The name is tied to the parent's top and bottom, and the flag and check are
 * centered on the name, so the name sets the row's vertical position.
 */
package app.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.analytics.AccentColors
import app.analytics.AppIcons
import app.analytics.ColorPalette
import app.icons.SportIcons
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.viewmodels.LanguageSelectionViewModel
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LanguageInfo
import ui.icon.AppIcon

/**
 * One row of the language list (the source form of LanguageFlagContent): the language's flag, its name beside
 * it, and a check mark at the end when it is the selected language.
 */
@Composable
internal fun ConstraintLayoutScope.LanguageItemContent(
    language: LanguageInfo,
    state: LanguageSelectionViewModel.LanguageSelectionViewState,
) {
    // The three references tie the children to each other; checkRef is only constrained when the
    // check mark is composed.
    val (flagRef, nameRef, checkRef) = createRefs()
    // Read once per composition: iconSize gives the flag's width, and spacing gives both the
    // flag's height and the gap before the name.
    val dimens = LocalDimensions.current
    // "gr" and "el" share one flag, as do "sv" and "se"; an unknown code shows none.
    val flag = when (language.flag.lowercase()) {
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
    // The flag is pinned to the row's start edge.
    val flagModifier = Modifier.width(dimens.iconSize).height(dimens.spacing).constrainAs(flagRef) {
        start.linkTo(parent.start)
        centerVerticallyTo(nameRef)
    }
    // 0 is the lookup's fallback, so an unmatched code composes no Image at all.
    if (flag != 0) Image(painterResource(flag), "", flagModifier)
    Text(
        language.displayName,
        Modifier.constrainAs(nameRef) {
            // The name starts one spacing after the flag's end.
            start.linkTo(flagRef.end, dimens.spacing)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        },
        color = AccentColors.textColor,
        style = MaterialTheme.typography.bodyLarge,
    )
    // Rows are matched by code, not by object identity; a null selectedLanguage leaves every row
    // without a check.
    if (state.selectedLanguage?.code == language.code) {
        AppIcon(
            18.sp,
            SportIcons.iconForIconName(AppIcons.Checkmark),
            Modifier.constrainAs(checkRef) {
                // The check sits at the row's end, level with the name.
                end.linkTo(parent.end)
                centerVerticallyTo(nameRef)
            },
            ColorPalette.checkmarkColor,
        )
    }
}
