// The home list's top links (the "today" chip and the top leagues): a row of chips, one a ToplinkItem, each sending
// its onClickEvent. topLinks is the compiled form the home list's top links item calls.
package sections

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.compose.letters.host
import app.icons.SportIcons
import app.viewmodels.HomeViewModel.ToplinkItem
import kotlinx.collections.immutable.ImmutableList
import ui.icon.AppIcon

/** The top links as a horizontal row of chips; a click sends the chip's onClickEvent to [onClick] while [enabled]. */
@Composable
fun TopLinks(items: ImmutableList<ToplinkItem>, onClick: (Any?) -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(items) { item -> TopLink(item, Modifier, onClick, enabled) }
    }
}

/** One top link chip: its icon (when it names one) and its name. */
@Composable
fun TopLink(item: ToplinkItem, modifier: Modifier?, onClick: (Any?) -> Any?, enabled: Boolean) {
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = (modifier ?: Modifier)
            .background(BasicColors.light, shape)
            .border(1.dp, ThemeColors.oddsBorder, shape)
            .clickable(enabled = enabled) { onClick(item.onClickEvent) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        item.iconName?.let { AppIcon(16.sp, SportIcons.iconForKey(it)) }
        Text(text = item.name, color = BasicColors.dark, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
    }
}

/** TopLinks in the compiled form: flags and composer first, then the links, click handler, modifier and enabled. */
@Suppress("UNCHECKED_CAST")
fun topLinks(changed: Int, composer: Composer, items: ImmutableList<*>, onClick: Function1<*, *>, modifier: Modifier?, enabled: Boolean) =
    composer.host { TopLinks(items as ImmutableList<ToplinkItem>, onClick as (Any?) -> Any?, modifier ?: Modifier, enabled) }
