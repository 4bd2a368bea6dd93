/*
 * Composes content inside a box node whose composed modifier comes from a
 * VisibilityModifierFactory over the visibility transition state. The node goes through the
 * applier check, creation or reuse, and the property writes before content runs with scope.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import animation.TransitionState
import composition.ComposeErrors
import composition.NodeUpdater
import lambdas.ComposableBlock
import layout.BoxPolicies
import platform.InspectorInfos
import app.session2.AlignmentSet
import app.session2.ModifierChain
import app.session2.ModifierFactories
import uinode.UiNodeApi
import app.compose.letters.*

/**
 * Emits a box whose modifier follows [visibleState] and composes [content] in [scope].
 */
class ToggleContent(
    @JvmField val visibleState: TransitionState<Boolean>,
    @JvmField val content: ComposableBlock,
    @JvmField val scope: VisibilityScope,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val inspector = InspectorInfos.none
            // A new factory is built on every pass through this branch, each time from the same
            // visibleState.
            val factory = VisibilityModifierFactory(visibleState)
            val modifier = ModifierFactories.composed(ModifierChain, inspector, factory)
            val measurePolicy = BoxPolicies.boxPolicy(AlignmentSet.topStart, false)
            val keyHash = composer.E()
            val localMap = composer.z()
            val materialized = ModifierFactories.materialize(composer, modifier)
            val constructor = UiNodeApi.constructor
            // A null u result runs ComposeErrors.invalidApplier and then throws a
            // NullPointerException before any node is emitted.
            if (composer.u() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.v(constructor)
            } else {
                composer.A()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeApi.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeApi.setLocalMap)
            val setKeyHash = UiNodeApi.setKeyHash
            // keyHash is written only when m returns true or g differs from it, so an unchanged
            // hash causes no write.
            if (composer.m() || composer.g() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, UiNodeApi.setModifier)
            // content gets scope as its first argument and 6 as its changed flags, after every box
            // property is set and before I.
            content.invoke(scope, composer, 6)
            composer.I()
        } else {
            composer.w()
        }
    }
}
