package app.ui.traversal

import cq.toSize
import t2.NodeCoordinator
import z1.Offset
import z1.Rect

/**
 * Returns the bounds given by [provider] or, when there are none, the whole bounds of [node]
 * while it is attached.
 */
internal class AncestorLookup(
	private val provider: (() -> Rect?)?,
	private val node: NodeCoordinator,
) : () -> Rect? {
	/**
	 * Bounds from the provider win. Otherwise the node's whole size from the origin is used, or
	 * null once the node is detached.
	 */
	override fun invoke(): Rect? =
		this.provider?.invoke()
			?: node.takeIf { it.isAttached }?.let { Rect(Offset.Zero, it.size.toSize()) }
}
