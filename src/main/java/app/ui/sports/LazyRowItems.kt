/*
 * Shows a horizontally scrolling row with one SportItem per sport. It marks the item at
 * selectedIndex as selected and reports taps upward as a sport id through onSelect.
 */
package app.ui.sports

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.domain.sport.SportId
import androidx.compose.foundation.layout.WindowInsets

@Composable
internal fun LazyRowItems(
    sports: ArrayList<Sport>,
    selectedIndex: Int,
    contentPadding: WindowInsets,
    onSelect: (id: SportId) -> Unit,
    showIcon: Boolean,
    enabled: Boolean,
) {
    LazyRow {
        itemsIndexed(
            sports,
            key = { _, s -> s.id },
        ) { i, sport ->
            SportItem(
                sport = sport,
                isSelected = i == selectedIndex,
                windowInsets = contentPadding,
                modifier = androidx.compose.ui.Modifier,
                onClick = { onSelect(sport.id) },
                showIcons = showIcon,
                enabled = enabled,
            )
        }
    }
}
