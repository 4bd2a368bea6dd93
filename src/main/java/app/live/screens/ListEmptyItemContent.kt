/*
 * Lazy-list item content that calls e0.r3_2.a with the padded companion modifier only when both
 * items and filters are empty. Either way it then draws a full-width footer whose click action
 * wraps onClick and onRetry. That action is kept in the composer's slot and rebuilt only when
 * either callback changes or the slot still holds Composer.a_3.a.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import com.belmenix.app.entities.domain.event.EventId
import app.compose.ui.GreeceHcgFooter
import app.compose.ui.HcgFooterKt.drawFooter
import app.settings.sections.ViewModelAction as FooterClickAction
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

public class ListEmptyItemContent(
    public val items: ImmutableMap<*, *>,
    public val filters: ImmutableList<*>,
    public val padding: e0.h2_2,
    public val onClick: Function1<EventId, Unit>,
    public val onRetry: GreeceHcgFooter,
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
      // The second argument is false only when bits 0x11 equal exactly 0x10: changed 0x10 gives
      // false, while 0x11 and 0x00 give true.
      if (composer.B(changed and 0x0000_0001, changed and 0b1_0001 != 0b1_0000)) {
        val empty = items.isEmpty()
        val companion = Modifier.a_2.b
        when {
          empty && filters.isEmpty() -> {
            composer.K(485_942_994)
            e0.r3_2.a(composer, e0.o4_2.d(companion, padding))
            composer.C()
          }

          else -> {
            // With at least one item or at least one filter, this branch draws nothing and only
            // calls K and C.
            composer.K(486_031_406)
            composer.C()
          }
        }
        val modifier = e0.o3_2.c(companion, 1.0f)
        val clickChanged = composer.J(onClick)
        val inputsChanged = clickChanged or composer.l(onRetry)
        // Reuses the remembered click action unless one of its inputs changed
        var action = composer.g()
        if (inputsChanged || action == Composer.a_3.a) {
          action = FooterClickAction(onClick, onRetry)
          composer.D(action)
        }
        drawFooter(action as Function0<Unit>, modifier, composer, 48)
      } else {
        composer.w()
      }
    }
}
