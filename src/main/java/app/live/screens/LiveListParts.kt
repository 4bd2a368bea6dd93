package app.live.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.ThemeColors
import app.compose.layout.ScrollStateHolder
import app.compose.letters.B
import app.compose.letters.host
import app.compose.letters.w
import app.compose.ui.GreeceHcgFooter
import app.compose.ui.HcgFooterKt
import app.settings.sections.ViewModelAction
import app.ui.theme.DimensionsProvider.LocalDimensions
import com.belmenix.app.R
import com.belmenix.app.entities.domain.EventItemData
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** An event row's scroll request in the live sheet. */
typealias ItemCallbacks = (Float) -> Unit

/** An event row's scroll request (requestScroll) in the live sheet: scrolls the sheet by the pixels it asks for, in the screen's scope. */
class SportGroupScroller(private val scope: CoroutineScope, private val scrollState: ScrollStateHolder) : ItemCallbacks {
    override fun invoke(offset: Float) {
        scope.launch { DoubleStickyHeaderEffect(scrollState, offset).invoke(this) }
    }
}

/** The key of a league's event in the live sheet: the league's group key and the event id. */
class LeagueEventKeyFunction(private val keyPrefix: String) : (Int, Any?) -> Any? {
    override fun invoke(index: Int, event: Any?): Any? = "$keyPrefix ${(event as EventItemData).id}"
}

/** A group of the live sheet that adds no sections below its header (the spacer and the HCG footer). */
object NoSections : (Any?) -> Unit {
    override fun invoke(host: Any?) = Unit
}

/** The upcoming block's title in the live sheet: the label on the header background and a line below it. */
class UpcomingTitleContent(private val insets: WindowInsets) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            composer.host {
                val dimensions = LocalDimensions.current
                Column(
                    Modifier.fillMaxWidth().background(ThemeColors.themeColor11)
                        .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal)),
                ) {
                    Text(
                        stringResource(R.string.live_label_upcoming),
                        Modifier.padding(horizontal = dimensions.spacingLarge, vertical = dimensions.spacingMedium),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    HorizontalDivider(thickness = 1.dp, color = ThemeColors.themeColor10)
                }
            }
        } else {
            composer.w()
        }
    }
}

/** The gap above the upcoming block in the live sheet: the insets' top (given only when no sports come first) and the list's bottom spacing. */
class UpcomingSpacerContent(private val insets: WindowInsets) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            composer.host {
                Column(Modifier.fillMaxWidth()) {
                    Spacer(Modifier.windowInsetsTopHeight(insets))
                    Spacer(Modifier.height(LocalDimensions.current.bottomSpacing))
                }
            }
        } else {
            composer.w()
        }
    }
}

/** The HCG footer at the live sheet's end; a click opens its link through the screen's events. */
class HcgHeaderContent(
    private val insets: WindowInsets,
    private val onEvent: Function1<*, *>,
    private val footer: GreeceHcgFooter,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            HcgFooterKt.drawFooter(
                ViewModelAction(onEvent, footer) as () -> Any?,
                Modifier.fillMaxWidth().windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal)),
                composer,
                48,
            )
        } else {
            composer.w()
        }
    }
}
