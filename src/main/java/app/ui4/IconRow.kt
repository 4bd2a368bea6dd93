/*
 * Lays out a row: a tinted icon named by iconName, a gap sized by the medium spacing, an inner row
 * whose modifier gets rowScope.a with 1.0f and which runs content, another medium gap and a
 * chevron icon. Bits of changed decide which arguments are checked, and the resulting dirty value
 * picks between composing and w(). After either branch, if Y() returns a scope, its d is set to a
 * ThemedContentLambda built from the same arguments and the original changed.
 */
package app.ui4

import androidx.compose.runtime.Composer
import dimens.SpacingValues as Spacing
import dimens.SpacingLocals
import e0.i3_2
import e0.m3_2
import e0.o3_2
import e0.r3_2
import f1.u4_2
import icons.IconSource
import icons.namedIcon
import icons.vectorIcon
import iconview.IconImage
import theme.IconName
import theme.Palette
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Icon row with leading icon and trailing chevron.
 */
fun IconRowWithChevron(
    iconName: String,
    modifier: Modifier?,
    content: ComposableLambda,
    composer: Composer?,
    changed: Int
) {
    val restartComposer = composer!!.q(-1379626479)
    // Bits 0x6 of changed stand for iconName, 0x30 for modifier and 0x180 for content. An argument
    // is checked only when its bits are 0, adding 4 or 2, 32 or 16, and 256 or 128. E.g. changed 0
    // with only J(iconName) true gives 4|16|128 = 148.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.J(iconName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.J(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.l(content)) 256 else 128)
    }
    // The second argument is false only when dirty and 0x93 equals 146: all checks false gives
    // 2|16|128 = 146, while 148 gives 144.
    if (restartComposer.B(dirty and 1, (dirty and 0x93) != 146)) {
        // Shifting by 3 moves content's bits 0x180 to 0x30, so the content call gets 16|6 = 22 or
        // 32|6 = 38 when changed has nothing above 0x180.
        val contentFlags = dirty shr 3
        val arrangement = e0.d_2.a
        val alignment = t1.d_2.a_2.k
        // Outer row node
        val rowPolicy = i3_2.a(arrangement, alignment, restartComposer, 48)
        val rowKeyHash = restartComposer.T.hashCode()
        val rowLocalMap = restartComposer.R()
        val rowModifier = t1.i_2.c(restartComposer, modifier)
        val nodeFactory = t2.g_2.a_2.b_4
        restartComposer.s()
        if (restartComposer.S) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.A()
        }
        val setMeasurePolicy = t2.g_2.a_2.f_4
        u4_2.c(restartComposer, rowPolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.a_2.e_4
        u4_2.c(restartComposer, rowLocalMap, setLocalMap)
        val setKeyHash = t2.g_2.a_2.g
        u4_2.a(restartComposer, rowKeyHash, setKeyHash)
        val reuseHandler = t2.g_2.a_2.h
        u4_2.b(restartComposer, reuseHandler)
        val setModifier = t2.g_2.a_2.d_4
        u4_2.c(restartComposer, rowModifier, setModifier)

        val tint = Palette.iconTint
        val iconSize = q3.s_2.d(18)
        // True when J(iconName) added 4, or when changed arrived with 4 in those bits; the icon is
        // then rebuilt.
        val iconNameChanged = (dirty and 0xe) == 4
        var icon = restartComposer.g()
        val empty = Composer.a_3.a
        if (iconNameChanged || icon === empty) {
            icon = namedIcon(iconName)
            restartComposer.D(icon)
        }
        IconImage(iconSize, icon as IconSource, null, a2.h1_2(tint), null, restartComposer, 3078, 20)

        val spacingLocal = SpacingLocals.LocalSpacing
        val gap = (restartComposer.N(spacingLocal) as Spacing).medium
        val modifierCompanion = Modifier.a_2.b
        r3_2.a(restartComposer, o3_2.p(modifierCompanion, gap))

        // Inner row taking the remaining width for the content
        val rowScope = m3_2.a
        val weighted = rowScope.a(modifierCompanion, 1.0f)
        val contentPolicy = i3_2.a(arrangement, alignment, restartComposer, 48)
        val contentKeyHash = restartComposer.T.hashCode()
        val contentLocalMap = restartComposer.R()
        val contentModifier = t1.i_2.c(restartComposer, weighted)
        restartComposer.s()
        if (restartComposer.S) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.A()
        }
        u4_2.c(restartComposer, contentPolicy, setMeasurePolicy)
        u4_2.c(restartComposer, contentLocalMap, setLocalMap)
        l2.a_2.b(contentKeyHash, restartComposer, setKeyHash, restartComposer, reuseHandler)
        u4_2.c(restartComposer, contentModifier, setModifier)
        content.invoke(rowScope, restartComposer, (contentFlags and 0x70) or 6)
        // Each s() above is matched by a W(true): this one follows the content, and the last one
        // follows the chevron.
        restartComposer.W(true)

        r3_2.a(restartComposer, o3_2.p(modifierCompanion, (restartComposer.N(spacingLocal) as Spacing).medium))
        val chevronSize = q3.s_2.d(22)
        var chevron = restartComposer.g()
        if (chevron === empty) {
            chevron = vectorIcon(IconName.ChevronRight)
            restartComposer.D(chevron)
        }
        IconImage(chevronSize, chevron as IconSource, null, a2.h1_2(tint), null, restartComposer, 3126, 20)
        restartComposer.W(true)
    } else {
        restartComposer.w()
    }
    val scope = restartComposer.Y()
    if (scope != null) {
        scope.d = ThemedContentLambda(iconName, modifier, content, changed)
    }
}
