/*
 * Reports every pair of values as equal, nulls included, by always returning 0.
 */
package app.utils.coroutines

internal object NoOpComparator : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return 0
    }
}
