/*
 * Two entry points, each of which builds a dirty bit set from flags, then either draws or calls
 * w(), and finally gives the scope from Y(), when not null, an object holding its arguments.
 * renderWithConstraints applies minHeight from a Sized config and passes on to ContentSlot.render.
 * renderWithInsets draws ConstraintsContent(content) through e0.u_2.a with a modifier from
 * y.n2_2.b.
 */
package app.ui.layout

import app.layout.minHeight
import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.ScrollState

object ConstrainedBox {

    fun renderWithConstraints(
        config: Sized,
        modifier: Modifier?,
        alignment: t1.d_2.b_2?,
        content: ComposableLambda,
        composer: Composer,
        flags: Int,
        payload: Int
    ) {
        val restartComposer = composer.q(-425562405)
        var dirty: Int
        if (flags and 6 == 0) {
            // Bit 8 of flags chooses how config is checked: J when the bit is clear, l when it is
            // set.
            val changed = if (flags and 8 == 0) restartComposer.J(config) else restartComposer.l(config)
            dirty = (if (changed) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if (flags and 0x30 == 0) {
            dirty = dirty or if (restartComposer.J(modifier)) 32 else 16
        }
        // Bit 2 of payload marks the alignment as left at its default.
        val alignmentDefaulted = payload and 2
        // A set default bit skips checking alignment and sets 0x180 outright; t1.d_2.a_2.m
        // replaces alignment only inside the drawing branch.
        if (alignmentDefaulted != 0) {
            dirty = dirty or 0x180
        } else if (flags and 0x180 == 0) {
            dirty = dirty or if (restartComposer.J(alignment)) 256 else 128
        }
        if (flags and 0xc00 == 0) {
            dirty = dirty or if (restartComposer.l(content)) 2048 else 1024
        }
        var resolvedAlignment = alignment
        // 0x493 is 1171. With flags 0, payload 2 and every check false, dirty is 1426, which masks
        // to 1170, so the second argument is false.
        if (restartComposer.B(dirty and 1, (dirty and 0x493) != 1170)) {
            if (alignmentDefaulted != 0) {
                resolvedAlignment = t1.d_2.a_2.m
            }
            // Shifting right by 3 and masking with 0x3f0 drops the modifier bits and moves the
            // alignment bits from 0x180 to 0x30 and the content bits from 0xc00 to 0x180, where
            // ContentSlot.render reads them.
            ContentSlot.render(
                minHeight(modifier, config.height),
                resolvedAlignment,
                content,
                restartComposer,
                (dirty shr 3) and 0x3f0
            )
        } else {
            restartComposer.w()
        }
        val scope = restartComposer.Y()
        if (scope != null) {
            scope.d = ConstrainedBoxRestart(config, modifier, resolvedAlignment, content, flags, payload)
        }
    }

    fun renderWithInsets(
        modifier: Modifier?,
        offset: ScrollState?,
        content: ComposableLambda,
        composer: Composer,
        flags: Int
    ) {
        val restartComposer = composer.q(-622848528)
        var dirty: Int
        if (flags and 6 == 0) {
            dirty = (if (restartComposer.J(modifier)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if (flags and 0x30 == 0) {
            // offset is never checked; its bits are always 0x10.
            dirty = dirty or 0x10
        }
        if (flags and 0x180 == 0) {
            dirty = dirty or if (restartComposer.l(content)) 256 else 128
        }
        var scrollState = offset
        if (restartComposer.B(dirty and 1, (dirty and 0x93) != 146)) {
            restartComposer.x0()
            // The passed offset is kept only when flags bit 1 is set and e0() is false; otherwise
            // y.n2_2.a supplies the value, and InsetsBoxRestart stores that one.
            if (flags and 1 != 0 && !restartComposer.e0()) {
                restartComposer.w()
            } else {
                scrollState = y.n2_2.a(restartComposer)
            }
            restartComposer.X()
            e0.u_2.a(
                y.n2_2.b(modifier, scrollState, true),
                null,
                n1.i_2.b(728629702, ConstraintsContent(content), restartComposer),
                restartComposer,
                3072
            )
        } else {
            restartComposer.w()
        }
        val scope = restartComposer.Y()
        if (scope != null) {
            scope.d = InsetsBoxRestart(modifier, scrollState, content, flags)
        }
    }

}
