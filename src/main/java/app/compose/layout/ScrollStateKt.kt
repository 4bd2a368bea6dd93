package app.compose.layout

import androidx.compose.runtime.Composer
import com.belmenix.app.ui.compose.common.ScrollPosition
import g0.s0_2
import holders.StateHolderFactory
import app.compose.letters.*

/**
 * Creates a [ScrollStateHolder] that is remembered across compositions and restored from saved state.
 * Bit 0 of [defaults] makes the list start at [ScrollPosition.ZERO].
 *
 * @param position the initial scroll position.
 */
public fun rememberScrollState(position: ScrollPosition?, composer: Composer?, defaults: Int): ScrollStateHolder {
    // position may be null only when bit 0 of defaults is set. Otherwise the !! throws.
    val start = if ((defaults and 1) != 0) ScrollPosition.ZERO else position!!
    val listState = s0_2.a(start.firstVisibleItemIndex, start.firstVisibleItemScrollOffset, composer!!, 0)
    val inputs = arrayOf<kotlin.Any?>()
    val saver = ScrollStateHolder.scrollStateSaver
    val currentComposer = composer!!
    val changed = currentComposer.J(listState)
    var factory = currentComposer.g()
    // A new factory is stored whenever J reports listState as changed, so it never keeps an older
    // list state.
    if (changed || factory === Composer.a_3.a) {
        factory = StateHolderFactory(1, listState)
        currentComposer.D(factory)
    }
    @Suppress("UNCHECKED_CAST")
    return q1.e_2.c(inputs, saver, factory as () -> kotlin.Any?, currentComposer, 0) as ScrollStateHolder
}
