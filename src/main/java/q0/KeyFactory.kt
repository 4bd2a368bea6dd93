package q0

/**
 * The key of an item added through a nested list scope: the nesting item's key with the item's own
 * key appended, so equal item keys of two sections stay apart in the outer list.
 */
object KeyFactory {
    fun create(parentKey: List<Any?>, key: Any): List<Any?> = parentKey + key
}
