/*
 * Kinds 0 and 1 return early. Every other kind falls through to the lazy-list branch, which casts
 * the payload and the argument. That branch then emits one entry per provider item, in list order,
 * and picks the key, content type and content wrapper by the item's subtype.
 */
package actions

import app.error.ui.NoticeVisuals
import app.events.EventHandler
import app.lazylist.items.ContentItemContent
import app.lazylist.items.DoubleHeaderItemProvider
import app.lazylist.items.IndexedContentItemContent
import app.lazylist.items.ItemLambdas
import app.lazylist.items.LazyItem
import app.lazylist.items.PrimaryHeaderWrapper
import app.lazylist.items.SecondaryHeaderContent
import app.lazylist.items.WindowInsetsSpacerItem
import com.braze.BrazeUser
import g0.e
import androidx.compose.foundation.lazy.LazyListScope
import n1.h_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Depending on [kind]: removes a user from a subscription group, forwards a notice's action event,
 * or emits the items of a [DoubleHeaderItemProvider] into a lazy list.
 */
internal class UiStateHandler(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {
	override fun invoke(arg: Any?): Any? {
		when (kind) {
			0 -> return (arg as BrazeUser).removeFromSubscriptionGroup(payload as String)
			// When the notice has no action event, the elvis returns Unit before the handler is
			// invoked, so kind 1 then does nothing.
			1 -> { (payload as EventHandler)(((arg as NoticeVisuals.GenericNotice).actionEvent
				?: return Unit
				))
				return Unit
			}
		}
		// Any kind other than 0 or 1 reaches these casts, so a payload or argument of another type
		// throws ClassCastException here.
		val provider = payload as DoubleHeaderItemProvider
		val scope = arg as LazyListScope
		for (item in provider.items) {
			when (item) {
				is LazyItem.PrimaryHeaderItem -> {
					val key = item.key
					val content = PrimaryHeaderWrapper(item)
					
					scope.e(key, "PrimaryHeader", h_2(true, 1600809625, content))
				}
				is LazyItem.SecondaryHeaderItem -> {
					val key = item.key
					val content = SecondaryHeaderContent(item)
					scope.e(key, "SecondaryHeader", h_2(true, -473889840, content))
				}
				is LazyItem.ContentItem -> {
					val key = item.key
					val content = ContentItemContent(item)
					g0.LazyListScopeLetters.d(scope, key, h_2(true, 1627938705, content), 2)
				}
				is LazyItem.IndexedContentItem -> {
					val key = item.key
					val content = IndexedContentItemContent(item)
					g0.LazyListScopeLetters.d(scope, key, h_2(true, -565200046, content), 2)
				}
				is LazyItem.WindowInsetsBottomHeightSpacer -> {
					// The spacer is the only item emitted with a null key.
					g0.LazyListScopeLetters.d(scope, null, h_2(true, 1536628499, WindowInsetsSpacerItem(item)), 3)
				}
				is LazyItem.DummyItem -> {
					// Every DummyItem gets the same fixed key "beginning" and the shared
					// spacerContent, not content built from the item.
					g0.LazyListScopeLetters.d(scope, "beginning", ItemLambdas.spacerContent, 2)
				}
			}
		}
		return Unit
	}
}
