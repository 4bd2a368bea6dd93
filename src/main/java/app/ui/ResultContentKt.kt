/*
 * Builds a layout node for a load result and chooses what goes inside it, in two variants:
 * ContentForState takes LoadState2 and ContentForLoadState takes LoadState. Each folds
 * per-argument change bits into dirty and builds the outer node from modifier. On Success it
 * invokes content with the data; on Failure it shows an error composable wired to
 * onErrorButtonClick and windowInsets; on Loading it nests a second node around ae_2.a; on Blank
 * it adds nothing; anything else throws. Each ends by handing the scope returned by Y a restart
 * object holding its own arguments.
 */
@file:JvmName("ResultContentKt")

package app.ui

import androidx.compose.runtime.Composer
import app.compose.content.ae_2
import app.error.ui.ErrorContent
import app.error.ui.UiErrorContent
import androidx.compose.foundation.layout.WindowInsets
import e0.i4_2
import e0.o3_2
import f1.u4_2
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A null composer throws NullPointerException at the !! below. changed holds three-bit slots from
 * bit 1 onward, one per parameter in this order: state, onErrorButtonClick, windowInsets,
 * modifier, content.
 */
fun ContentForState(
    state: LoadState2<*, *>,
    onErrorButtonClick: Function1<*, *>,
    windowInsets: WindowInsets,
    modifier: Modifier?,
    content: ComposableLambda,
    composer: Composer?,
    changed: Int,
) {
    val groupComposer = composer!!.q(404842936)
    // When a slot's two tested bits are zero, the J or l result sets the slot's upper value (4,
    // 32, 256, 2048, 16384) if true or its lower value (2, 16, 128, 1024, 8192) if false.
    // Otherwise the slot is kept as passed.
    var dirty = if ((changed and 6) == 0) {
        (if (groupComposer.J(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        // onErrorButtonClick and content are tested with l, while state, windowInsets and modifier
        // are tested with J.
        dirty = dirty or (if (groupComposer.l(onErrorButtonClick)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (groupComposer.J(windowInsets)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (groupComposer.J(modifier)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (groupComposer.l(content)) 16384 else 8192)
    }
    // 9362 is the sum of every slot's lower value. With changed = 0 and all five tests false,
    // dirty is exactly 9362 and B's second argument is false. Any true test, such as J(state)
    // setting 4 instead of 2, makes it true.
    if (groupComposer.B((dirty and 1), (dirty and 9363) != 9362).not()) {
        groupComposer.w()
    } else {
        val measurePolicy = e0.l_2.d(t1.d_2.a_2.a, false)
        val compositeKeyHash = groupComposer.T.hashCode()
        val localMap = groupComposer.R()
        val materialized = t1.i_2.c(groupComposer, modifier)
        // nodeFactory and the five update values that follow are reused unchanged by the nested
        // node in the Loading branch.
        val nodeFactory = t2.g_2.a_2.b_4
        groupComposer.s()
        if (groupComposer.S) {
            groupComposer.v(nodeFactory)
        } else {
            groupComposer.A()
        }
        val setMeasurePolicy = t2.g_2.a_2.f_4
        u4_2.c(groupComposer, measurePolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.a_2.e_4
        u4_2.c(groupComposer, localMap, setLocalMap)
        val setCompositeKeyHash = t2.g_2.a_2.g
        u4_2.a(groupComposer, compositeKeyHash, setCompositeKeyHash)
        val applyUpdate = t2.g_2.a_2.h
        u4_2.b(groupComposer, applyUpdate)
        val setModifier = t2.g_2.a_2.d_4
        u4_2.c(groupComposer, materialized, setModifier)
        // boxScope is the receiver handed to content and the base for the Failure and Loading
        // modifiers.
        val boxScope = e0.q_2.a
        when (state) {
            is LoadState2.Success<*> -> {
                groupComposer.K(-542534063)
                // content's slot is shifted down six bits, mask 896 keeps what lands in bits 7 to
                // 9, and 6 is added. For example, dirty holding 16384 gives 256 or 6 = 262.
                content.invoke(
                    boxScope,
                    state.data,
                    groupComposer,
                    (dirty shr 6 and 896) or 6
                )
                groupComposer.W(false)
            }

            is LoadState2.Failure<*> -> {
                groupComposer.K(361394081)
                // Masking with 1008 keeps bits 4 to 9, the slots of onErrorButtonClick and
                // windowInsets, which are ErrorContent's second and third arguments too. It clears
                // the first slot because state.error is passed there instead of state.
                ErrorContent(
                    state.error,
                    onErrorButtonClick,
                    windowInsets,
                    boxScope.b(Modifier.a_2.b),
                    false,
                    groupComposer,
                    dirty and 1008
                )
                groupComposer.W(false)
            }

            is LoadState2.Loading -> {
                groupComposer.K(361705631)
                // The Loading modifier starts from boxScope, applies the horizontalPadding of the
                // AppDimens read through N from LocalDimensions, then applies windowInsets. The
                // cast throws ClassCastException if that value is not an AppDimens.
                val loadingModifier = i4_2.d(
                    e0.t2_2.f(
                        boxScope.b(Modifier.a_2.b),
                        (groupComposer.N(LocalDimensions) as AppDimens).horizontalPadding
                    ),
                    windowInsets
                )
                val loadingMeasurePolicy = e0.l_2.d(t1.d_2.a_2.e, false)
                val loadingKeyHash = groupComposer.T.hashCode()
                val loadingLocalMap = groupComposer.R()
                val loadingMaterialized = t1.i_2.c(groupComposer, loadingModifier)
                groupComposer.s()
                if (groupComposer.S) {
                    groupComposer.v(nodeFactory)
                } else {
                    groupComposer.A()
                }
                u4_2.c(groupComposer, loadingMeasurePolicy, setMeasurePolicy)
                u4_2.c(groupComposer, loadingLocalMap, setLocalMap)
                // l2.a_2.b takes the key hash and applyUpdate in one call, in place of the
                // separate u4_2.a and u4_2.b calls on the outer node.
                l2.a_2.b(loadingKeyHash, groupComposer, setCompositeKeyHash, groupComposer, applyUpdate)
                u4_2.c(groupComposer, loadingMaterialized, setModifier)
                ae_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, groupComposer, 0, 63)
                groupComposer.W(true)
                groupComposer.W(false)
            }

            is LoadState2.Blank -> {
                // Blank adds nothing beyond this key. A state matching none of the four cases
                // falls to the else branch, which throws what c1.g3_2.a returns.
                groupComposer.K(362114242)
                groupComposer.W(false)
            }
            else -> throw c1.g3_2.a(groupComposer, -542534812, false)
        }
        groupComposer.W(true)
    }

    // The restart object receives changed, not dirty, along with all five arguments. Nothing is
    // stored when Y returns null.
    val scope = groupComposer.Y()
    if (scope != null) {
        scope.d = ContentForStateRestart(state, onErrorButtonClick, windowInsets, modifier, content, changed)
    }
}

/**
 * Uses the same argument checks and outer node as ContentForState, but for LoadState. Failure goes
 * to UiErrorContent with o3_2.c as the fourth argument. Loading builds its modifier from o3_2.c
 * and windowInsets only, with no LocalDimensions lookup.
 */
fun ContentForLoadState(
    state: LoadState<*>,
    onErrorButtonClick: Function1<*, *>,
    windowInsets: WindowInsets,
    modifier: Modifier?,
    content: ComposableLambda,
    composer: Composer?,
    changed: Int,
) {
    val groupComposer = composer!!.q(-1253690462)
    var dirty = if ((changed and 6) == 0) {
        (if (groupComposer.J(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (groupComposer.l(onErrorButtonClick)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (groupComposer.J(windowInsets)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (groupComposer.J(modifier)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (groupComposer.l(content)) 16384 else 8192)
    }
    if (groupComposer.B((dirty and 1), (dirty and 9363) != 9362).not()) {
        groupComposer.w()
    } else {
        val measurePolicy = e0.l_2.d(t1.d_2.a_2.a, false)
        val compositeKeyHash = groupComposer.T.hashCode()
        val localMap = groupComposer.R()
        val materialized = t1.i_2.c(groupComposer, modifier)
        val nodeFactory = t2.g_2.a_2.b_4
        groupComposer.s()
        if (groupComposer.S) {
            groupComposer.v(nodeFactory)
        } else {
            groupComposer.A()
        }
        val setMeasurePolicy = t2.g_2.a_2.f_4
        u4_2.c(groupComposer, measurePolicy, setMeasurePolicy)
        val setLocalMap = t2.g_2.a_2.e_4
        u4_2.c(groupComposer, localMap, setLocalMap)
        val setCompositeKeyHash = t2.g_2.a_2.g
        u4_2.a(groupComposer, compositeKeyHash, setCompositeKeyHash)
        val applyUpdate = t2.g_2.a_2.h
        u4_2.b(groupComposer, applyUpdate)
        val setModifier = t2.g_2.a_2.d_4
        u4_2.c(groupComposer, materialized, setModifier)
        if (state is LoadState.Success<*>) {
            groupComposer.K(1713811151)
            content.invoke(
                e0.q_2.a,
                state.data,
                groupComposer,
                (dirty shr 6 and 896) or 6
            )
            groupComposer.W(false)
        } else if (state is LoadState.Failure) {
            groupComposer.K(1588617925)
            UiErrorContent(
                state.error,
                onErrorButtonClick,
                windowInsets,
                o3_2.c,
                false,
                groupComposer,
                (dirty and 112) or 3072 or (dirty and 896),
                16
            )
            groupComposer.W(false)
        } else if (state is LoadState.Loading) {
            groupComposer.K(1588924329)
            val loadingModifier = i4_2.d(o3_2.c, windowInsets)
            val loadingMeasurePolicy = e0.l_2.d(t1.d_2.a_2.e, false)
            val loadingKeyHash = groupComposer.T.hashCode()
            val loadingLocalMap = groupComposer.R()
            val loadingMaterialized = t1.i_2.c(groupComposer, loadingModifier)
            groupComposer.s()
            if (groupComposer.S) {
                groupComposer.v(nodeFactory)
            } else {
                groupComposer.A()
            }
            u4_2.c(groupComposer, loadingMeasurePolicy, setMeasurePolicy)
            u4_2.c(groupComposer, loadingLocalMap, setLocalMap)
            l2.a_2.b(loadingKeyHash, groupComposer, setCompositeKeyHash, groupComposer, applyUpdate)
            u4_2.c(groupComposer, loadingMaterialized, setModifier)
            ae_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, groupComposer, 0, 63)
            groupComposer.W(true)
            groupComposer.W(false)
        } else {
            if (state !is LoadState.Blank) {
                // Only a state that is none of Success, Failure, Loading or Blank gets here, and
                // it throws what c1.g3_2.a returns for this function's key.
                throw c1.g3_2.a(groupComposer, 1713810356, false)
            }
            groupComposer.K(1589262756)
            groupComposer.W(false)
        }
        groupComposer.W(true)
    }
    val scope = groupComposer.Y()
    if (scope != null) {
        scope.d = ContentForLoadStateRestart(state, onErrorButtonClick, windowInsets, modifier, content, changed)
    }
}
