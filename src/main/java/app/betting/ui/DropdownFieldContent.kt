/*
 * Content of an exposed dropdown box: a read-only text field that shows the selected value acts as
 * the menu anchor, and a dropdown menu below it lists one item per sport. The same expanded state
 * is passed to the trailing arrow icon, to the menu's visibility and to the menu items.
 */
package app.betting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose.icons.ArrowIcon
import app.events.ViewEvent
import app.analytics.AppColors
import app.theme.SurfaceColors
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableMap

@OptIn(ExperimentalMaterial3Api::class)
class DropdownFieldContent(
  val selectedValue: MutableState<String>,
  val expanded: MutableState<Boolean>,
  val categories: ImmutableMap<SportId, SportDetails>,
  val onSelect: (ViewEvent) -> Unit,
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {

  @Composable
  override fun invoke(
    exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope,
    composer: Composer,
    i: Int,
  ) {
    var mask1: Int = i

    // Records whether the scope changed since the last composition.
    if ((i and 0x6) == 0) {
      // Sets the value 4 if the scope changed or 2 if it did not, and uses an instance check when
      // bit 3 is set; a caller that already filled bits 1 and 2 skips the check.
      mask1 = mask1 or if ((i and 0x8) == 0) {
        composer.changed(exposedDropdownMenuBoxScope)
      } else {
        composer.changedInstance(exposedDropdownMenuBoxScope)
      }.let {
        when {
          it -> 4
          else -> 2
        }
      }
    }

    // With i = 0x10 and an unchanged scope, mask1 becomes 0x12, so parametersChanged is false and
    // the composer may skip; a changed scope gives 0x14 and forces composition.
    if (composer.shouldExecute(parametersChanged = (mask1 and 0x13) != 0x12, flags = mask1 and 1)) {
      // The same color serves the focused and unfocused indicator, so the underline does not
      // change with focus.
      val indicatorColor = AppColors.indicator
      TextField(
        value = selectedValue.value,
        onValueChange = { },
        modifier = with(exposedDropdownMenuBoxScope) {
          Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryNotEditable)
        },
        readOnly = true,
        placeholder = BetsComposables.leadingIcon,
        trailingIcon = ArrowIcon(1, expanded),
        colors = TextFieldDefaults.colors(
          focusedIndicatorColor = indicatorColor,
          unfocusedIndicatorColor = indicatorColor,
        ),
      )

      DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = with(exposedDropdownMenuBoxScope) {
          // Matches the menu width to the anchor field.
          Modifier.exposedDropdownSize(true)
        }.background(SurfaceColors.dropdownMenu, RectangleShape),
        content = SportMenuItems(
          sports = categories,
          onSportSelected = onSelect,
          selectedSport = expanded,
        ),
      )

      // Returns early so that the skip call below runs only on the skipping path.
      return
    }

    composer.skipToGroupEnd()
  }
}
