/*
 * Walks up from a node through each ancestor layout node's modifier chain, from tail to head, and
 * through nested delegates, stopping at the first TraversalHandler. That handler then receives the
 * node's coordinates and an AncestorLookup built from the owner bounds provider.
 */
@file:JvmName("AncestorVisitor")

package app.ui.traversal

import h1.MutableVector
import t1.Modifier
import t2.DelegatableNode
import t2.DelegatingNode
import t2.LayoutNode
import t2.pop
import t2.requireLayoutCoordinates
import t2.requireLayoutNode
import z1.Rect

/**
 * Finds the nearest ancestor [TraversalHandler] of [node], looking through the modifier nodes
 * of each parent layout node and their delegates, and hands the coordinates of [node] to it.
 */
internal suspend fun visitAncestors(node: DelegatableNode, owner: (() -> Rect?)?) {
	if (!node.node.isAttached) return

	check(node.node.isAttached) { "visitAncestors called on an unattached node" }
	var nearest: Modifier.Node? = node.node.parent
	var disconnected: LayoutNode? = node.requireLayoutNode()
	var delegate: Modifier.Node? = null
	search@ while (disconnected != null) {
		// Skips a whole layout node when no modifier in it carries the 0x80000 kind bit, which
		// avoids the inner walk.
		if ((disconnected.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
			while (nearest != null) {
				if ((nearest.kindSet and 0x80000) != 0) {
					delegate = nearest
					var item: MutableVector<Modifier.Node>? = null
					while (delegate != null) {
						if (delegate is TraversalHandler) break@search
						if ((delegate.kindSet and 0x80000) != 0 && delegate is DelegatingNode) {
							var has1DelegateNode = 0
							var child = delegate.delegate
							while (child != null) {
								if ((child.kindSet and 0x80000) != 0) {
									has1DelegateNode++
									if (has1DelegateNode == 1) {
										delegate = child
									} else {
										if (item == null) {
											item = MutableVector(arrayOfNulls<Modifier.Node>(16))
										}

										if (delegate != null) {
											item.add(delegate)
											delegate = null
										}

										item.add(child)
									}
								}
								child = child.child
							}
							// With exactly one matching child the walk continues on that child
							// directly, and with two or more, every matching child is pushed onto
							// the stack and the next candidate is popped from it.
							if (has1DelegateNode == 1) continue
						}
						delegate = item.pop()
					}
				}

				nearest = nearest.parent
			}
		}

		disconnected = disconnected.parent
		nearest = disconnected?.nodes?.tail
	}

	// Nothing is handled when the walk ends without finding a TraversalHandler.
	val handler = delegate as? TraversalHandler ?: return
	val coordinates = node.requireLayoutCoordinates()
	handler.handleEvent(coordinates, AncestorLookup(owner, coordinates))
}
