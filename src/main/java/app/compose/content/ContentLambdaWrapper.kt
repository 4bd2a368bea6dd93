/*
 * Wraps a composable lambda so that it is composed inside one box node, aligned top-start and
 * sized with Sizes.widthRange from SheetTokens.horizontalPadding.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import composition.ComposeErrors
import composition.NodeUpdater
import layout.BoxPolicies
import layout.Sizes
import tokens.SheetTokens
import app.session2.AlignmentSet
import androidx.compose.ui.Modifier
import app.session2.ModifierFactories
import uinode.UiNodeApi
import app.compose.letters.*

/**
 * Emits a box layout node and composes [content] inside it.
 */
class ContentLambdaWrapper(
    @JvmField val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // B is given the low bit of changed and whether the low two bits differ from 2; when B
        // returns false, no node is emitted.
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val padding = SheetTokens.horizontalPadding
            val modifier = Sizes.widthRange(Modifier, padding, 0.0f, 2)
            val measurePolicy = BoxPolicies.boxPolicy(AlignmentSet.topStart, false)
            val keyHash = composer.E()
            val localMap = composer.z()
            val materialized = ModifierFactories.materialize(composer, modifier)
            val constructor = UiNodeApi.constructor
            // A null result from u runs ComposeErrors.invalidApplier and then throws a
            // NullPointerException before any node is created.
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
            // The key hash is written only when m returns true or g differs from keyHash, so an
            // unchanged hash causes no write.
            if (composer.m() || composer.g() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, UiNodeApi.setModifier)
            // content runs after every box property is set and before I, and it receives 0 as its
            // changed flags.
            content.invoke(composer, 0)
            composer.I()
        } else {
            composer.w()
        }
    }
}
