/*
 * Fills a double-header list with one primary group per top-level section, then an optional extra
 * group, then a final clear call with the insets. Each section's header, group key and item
 * builder use the section id as key and read one expansion flag, so they agree on whether the
 * section is open.
 */
package app.betting.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.only
import app.viewmodels.ScreenData
import app.compose.doubleheader.DoubleHeaderScope
import app.compose.doubleheader.DoubleHeaderState
import app.compose.insets.headerInsetSides
import app.events.ViewEvent
import app.compose.ui.GreeceHcgFooter
import kotlinx.collections.immutable.ImmutableMap

class CategoryListBuilder(
  val state: ScreenData.Sport2.Categories,
  val lazyState: DoubleHeaderState,
  val itemStyle: ImmutableMap<*, *>,
  val onCategorySelected: (ViewEvent) -> Unit,
  val style: WindowInsets,
  val expandState: GreeceHcgFooter?,
) : (DoubleHeaderScope) -> Unit {

  override fun invoke(lazyList: DoubleHeaderScope) {
    val state = this.state
    val sections = state.topLevel
    if (sections.isNotEmpty()) {
      // The header insets are trimmed once to the header sides and reused for every section.
      val headerInsets = style.only(headerInsetSides())
      require(sections.isNotEmpty())
      sections.forEachIndexed { index, section ->
        val isExpanded = state.expansion.leagueLevel[section.sectionId] == true
        val key = section.sectionId.toString()
        lazyList.primaryGroup(
          LeagueHeaderContent(
            section,
            key,
            isExpanded,
            lazyState,
            headerInsets,
            index,
            state,
            onCategorySelected,
          ),
          key,
          LeagueItemsBuilder(
            isExpanded,
            section,
            state,
            key,
            lazyState,
            headerInsets,
            onCategorySelected,
            itemStyle,
          ),
        )
      }
    }

    val footer = expandState
    // Only a non-null footer adds the extra group, under a fixed key and with an empty item
    // builder.
    if (footer != null) {
      lazyList.primaryGroup(
        PrimaryGroupItem(state, style, onCategorySelected, footer),
        "HCG-Header",
        { },
      )
    }

    lazyList.clear(style)
  }
}
