/*
 * Shows the selected sport in a read-only text field inside an exposed dropdown menu. Picking an
 * item updates the shown text, closes the menu and reports the SportId. expanded and selectedText
 * are remembered state, and selectedText is recomputed from selectedId whenever selectedId or
 * sports change. enabled gates only the opening of the menu through onExpandedChange.
 */
@file:JvmMultifileClass
@file:JvmName("BetsScreenKt")

package app.betting.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.scrollstate.LifecycleEffect
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableMap

/**
 * Read-only dropdown that lists each sport as "name (event count)".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SportSelector(
    sports: ImmutableMap<SportId, SportDetails>,
    onSelectionChange: (SportId) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    selectedId: SportId?,
) {
    var expanded by remember { mutableStateOf(false) }
    // Keyed on selectedId and sports, so a new pair recomputes the label, and a label set by a
    // click lasts until then. A null id, or one missing from the map, gives an empty string.
    var selectedText by remember(selectedId, sports) {
        val details = sports[selectedId]
        mutableStateOf(if (details == null) "" else "${details.name} (${details.eventCount})")
    }
    // Collapses the menu when the screen pauses, so it is not still open on return.
    LifecycleEffect(onPause = { expanded = false })
    // When enabled is false, onExpandedChange ignores requests, so the menu cannot open from the
    // box.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { if (enabled) expanded = it },
        modifier = modifier,
    ) {
        // onValueChange does nothing, so the text changes only through selectedText.
        TextField(
            value = selectedText,
            onValueChange = {},
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Menu items follow the map's iteration order.
            sports.forEach { (id, details) ->
                DropdownMenuItem(
                    text = { Text(text = "${details.name} (${details.eventCount})") },
                    onClick = {
                        selectedText = "${details.name} (${details.eventCount})"
                        expanded = false
                        onSelectionChange(id)
                    },
                )
            }
        }
    }
}
