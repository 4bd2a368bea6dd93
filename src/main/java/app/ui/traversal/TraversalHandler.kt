package app.ui.traversal

import t2.DelegatableNode
import t2.NodeCoordinator

/**
 * An ancestor node that handles a request made by one of its descendant nodes.
 */
internal interface TraversalHandler : DelegatableNode {
	/**
	 * Receives the requesting descendant's coordinates and a lookup for the bounds to use.
	 */
	suspend fun handleEvent(coordinates: NodeCoordinator, findViewTreeOwner: AncestorLookup)
}
