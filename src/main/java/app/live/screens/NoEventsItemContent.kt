/*
 * Lazy-list item content that converts padding through e0.o4_2.a and hands the result to
 * e0.r3_2.a, under the same changed-bit test as the other item contents.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import app.compose.letters.*
import androidx.compose.foundation.lazy.LazyItemScope

public class NoEventsItemContent(
    public val padding: e0.h2_2,
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
      if (composer.B(changed and 0x0000_0001, changed and 0b1_0001 != 0b1_0000)) {
        e0.r3_2.a(composer, e0.o4_2.a(padding))
      } else {
        composer.w()
      }
    }
}
