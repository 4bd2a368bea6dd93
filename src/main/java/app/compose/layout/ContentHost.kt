package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import f1.l3_2
import androidx.compose.runtime.State
import lazyheader.HeaderLazyList
import lazyheader.HeaderListContent
import listitems.ItemsMapper
import stateutil.StateMapper
import androidx.compose.ui.Modifier
import app.compose.letters.*

/**
 * List with double sticky headers whose groups are declared by [content] on a [ListScope].
 * When bit 1 of [defaults] is set, the state comes from [rememberScrollState].
 *
 * @param modifier an optional modifier for layout customization.
 * @param state the state object to be used to control or observe the list state.
 * @param content declares the groups of the list.
 */
public fun DoubleHeaderLazyColumn(
    modifier: Modifier?,
    state: ScrollStateHolder?,
    content: ListScope.() -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer!!.q(-380381451)
    // When bits 1–2 of changed are zero, modifier is checked with J: 4 if J returns true, else 2.
    var flags = if ((changed and 6) == 0) {
        (if (restartComposer.J(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // State bits are 32 only when bit 1 of defaults is clear and J reports true; otherwise 16.
        flags = flags or (if ((defaults and 2) == 0 && restartComposer.J(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (restartComposer.l(content)) 256 else 128)
    }
    var currentState = state
    // 0x93 covers bit 0, the state bits and the content bits. 146 (0x92) means all three were
    // reported unchanged with bit 0 clear, which is the only case where the body is skipped.
    if (restartComposer.B(flags and 1, (flags and 0x93) != 146)) {
        restartComposer.x0()
        if ((changed and 1) != 0 && !restartComposer.e0()) {
            restartComposer.w()
            if ((defaults and 2) != 0) {
                // Clears the state bits (0x70) because a defaulted state is not the caller's
                // value.
                flags = flags and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            // Passes defaults 1 so the null position is replaced by ScrollPosition.ZERO and never
            // dereferenced.
            currentState = rememberScrollState(null, restartComposer, 1)
            flags = flags and 0x70.inv()
        }
        restartComposer.X()
        val latestContent = l_2.h(content, restartComposer)
        var listContent = restartComposer.g()
        // Remembered once; both derived states follow the latest content.
        if (listContent === Composer.a_3.a) {
            val policy = l3_2.a
            val scope = l_2.d(policy, StateMapper(1, latestContent))
            listContent = l_2.d(policy, ItemsMapper(1, scope))
            restartComposer.D(listContent)
        }
        HeaderLazyList(
            (listContent as State<*>).value as HeaderListContent,
            currentState,
            modifier,
            restartComposer,
            ((flags shl 6) and 0x380) or (flags and 0x70),
        )
    } else {
        restartComposer.w()
    }
    val restartScope = restartComposer.Y()
    if (restartScope != null) {
        // The restart reuses currentState, so a remembered default state is what gets passed on.
        restartScope.d = LayoutInvoker(modifier, currentState, content, changed, defaults)
    }
}
