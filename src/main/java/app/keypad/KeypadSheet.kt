/*
 * Draws a keypad in Compose. Keypad lays the given keys out in a lazy grid with a fixed four
 * columns, spaced by the theme's keypad spacing, and each cell is a KeypadButton that sends its
 * key to one shared click callback. KeypadButton chooses its fill and border by whether the key is
 * a fixed-value key. KeypadKeyContent draws the face: locale-formatted text for a localized key,
 * or a delete icon for the backspace key.
 */
package app.keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.content.AppLocals
import app.compose.letters.host
import app.icons.toIconResource as toIcon
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.analytics.AccentColors
import app.analytics.AppIcons
import app.analytics.ThemeColors
import kotlinx.collections.immutable.ImmutableList
import ui.icon.AppIcon
import ui.unit.nonScaledSp

/**
 * Keys fill the grid row by row, four per row, so ten keys make three rows with two keys in the
 * last. The modifier has no default, so every caller has to pass one to size the grid.
 */
@Composable
fun Keypad(
    keys: ImmutableList<KeypadKey>,
    onKeyClick: (KeypadKey) -> Unit,
    modifier: Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.keypadSpacing),
        horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.keypadSpacing),
    ) {
        // Each click lambda captures its own key, so the single onKeyClick callback can tell which
        // key was pressed.
        items(keys) { key ->
            KeypadButton(
                key =
                    key,
                onClick = { onKeyClick(key) })
        }
    }
}

@Composable
fun KeypadKeyContent(key: KeypadKey, modifier: Modifier = Modifier) {
    when (key)
        {
        is KeypadKey.LocalizedKey -> {
            // The label comes from the key's own format call, using the locale that AppLocals
            // currently provides.
            Text(

                key.format(AppLocals.locale),
                modifier = modifier,
                color = ThemeColors.themeColor12,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.headlineSmall,

                )
        }

        is KeypadKey.BackspaceKey -> {
            AppIcon(
                24.sp.nonScaledSp,
                AppIcons.DeleteKey.toIcon(),
                modifier,
                ThemeColors.themeColor12,
            )
        }
    }
}

@Composable
fun KeypadButton(
    key: KeypadKey,
    onClick: () -> Unit,
    modifier: Modifier = Modifier) {
    // Fixed value keys are drawn on the accent background without a border
    val isHighlighted = key is KeypadKey.FixedValueKey
    // A fixed-value key gets the accent fill and a 0 dp border. Any other key gets the key
    // background and a 1 dp key-border line. The fill is rounded at 2 dp, but the border is drawn
    // as a plain rectangle. Because clickable comes after background and border, the whole 60 dp
    // box is the touch target.
    Box(
        modifier = modifier
            .height(60.dp)
            .background(
                if (isHighlighted) AccentColors.primary else ThemeColors.keyBackground,
                RoundedCornerShape(2.dp)
            )
            .border(if (isHighlighted) 0.dp else 1.dp, ThemeColors.keyBorder, RectangleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The content gets the default modifier, so the modifier passed to KeypadButton styles
        // only the box.
        KeypadKeyContent(key)
    }
}

/** KeypadKeyContent in the compiled form its restart lambda (FlagsContent) calls; a null modifier takes the default. */
fun KeypadKeyItem(key: KeypadKey, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { KeypadKeyContent(key, modifier ?: Modifier) }
