/*
 * Adds UI content through a single-argument callable whose behavior is picked by kind. Kind 0 sets
 * a labeled action in a semantics builder, using the title text and a block built from the
 * coroutine scope and focus target. Any other kind adds items to a lazy list from an odds-boost
 * result, a style holder and a callback. The fields are untyped, so their types must match the
 * kind.
 */
package app.compose

import app.compose.content.FocusTarget
import g0.LazyListScope
import app.runtime.ComposableLambdaBlock
import app.semantics.ConstraintSetBuilder
import app.semantics.SemanticsKeys
import app.semantics.TitleSemantics
import app.theme.TextStyleHolder
import app.ui.emptystate.ContentItem
import app.ui.emptystate.FooterItem
import app.ui.emptystate.OddsBoostRowItem
import app.ui.emptystate.OddsBoostResult
import coroutines.jobs.CoroutineScope

/**
 * Two-mode builder function.
 *
 * Mode 0 sets a labeled semantics action; otherwise content items are emitted
 * to a lazy list scope.
 */
class LazyListContentFunction(
    val title: Any?,
    val scope: Any?,
    val source: Any?,
    val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // Only 0 selects the semantics path; any other value adds list items, and a mismatched
        // field type throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val text = title as String
                val coroutineScope = scope as CoroutineScope
                val callback = source as FocusTarget
                val semanticsScope = arg as ConstraintSetBuilder
                val titleBlock = TitleContentBlock(0, coroutineScope, callback)
                semanticsScope.set(SemanticsKeys.labeledAction, TitleSemantics(text, titleBlock))
            }
            else -> {
                val valid = title as OddsBoostResult.Valid
                val state = scope as TextStyleHolder
                val callback = source as (Any?) -> Unit
                val lazyScope = arg as LazyListScope
                lazyScope.item(null, ComposableLambdaBlock(true, -101706526, ContentItem(state)))
                // The row is added only when models exist, so an empty result gives exactly two
                // items: content, then footer.
                if (!valid.oddsBoostUiModels.isEmpty()) {
                    lazyScope.item(null, ComposableLambdaBlock(true, 955305575, OddsBoostRowItem(valid, state, callback)))
                }
                // The footer is always added last, after the content item and any odds-boost row.
                lazyScope.item(null, ComposableLambdaBlock(true, 1703942667, FooterItem(state)))
            }
        }
    }
}
