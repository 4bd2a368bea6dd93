package app.compose

/**
 * Interface for anchor-based state.
 *
 * Defines anchor selection and offset lookup operations.
 */
interface AnchorStateDelegate<T> {
    /**
     * Get the maximum offset value for this anchor state.
     *
     * @return The maximum offset as a Float
     */
    fun getMaximumOffset(): Float

    /**
     * Find the closest anchor to the given offset in the given direction.
     *
     * @param offset The current offset value
     * @param upwards The search direction
     * @return The closest anchor, or null if none found
     */
    fun findClosestAnchor(offset: Float, upwards: Boolean): T?

    /**
     * Get the anchor at the given offset.
     *
     * @param offset The offset to query
     * @return The anchor at the offset, or null if none
     */
    fun getAnchorForOffset(offset: Float): T?

    /**
     * Get the offset for the given anchor.
     *
     * @param anchor The anchor to query
     * @return The offset value for the anchor
     */
    fun getOffsetOf(anchor: T): Float

    /**
     * Check if the given anchor exists in this state.
     *
     * @param anchor The anchor to check
     * @return True if the anchor exists, false otherwise
     */
    fun hasAnchor(anchor: T): Boolean

    /**
     * Get the minimum offset value for this anchor state.
     *
     * @return The minimum offset as a Float
     */
    fun getMinimumOffset(): Float
}
