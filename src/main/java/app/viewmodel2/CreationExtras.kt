package app.viewmodel2

/**
 * Equality and hash use only the stored map, so instances with the same entries are equal whatever
 * their subclass.
 */
abstract class CreationExtras {
	interface Key<T>

	internal val extras = mutableMapOf<Key<*>, Any?>()

	/**
	 * Returns an element associated with the given [key],
	 * or null if there is no element associated with the given [key].
	 *
	 * @param [key] the key of the element to return.
	 *
	 * @return the element, or null
	 */
	public abstract operator fun <T> get(key: Key<T>): T?

	override fun equals(other: Any?): Boolean =
		other is CreationExtras && extras == other.extras

	override fun hashCode(): Int = extras.hashCode()

	override fun toString(): String = "CreationExtras(extras=$extras)"

	/**
	 * Default implementation of CreationExtras that doesn't have any extras. Used as a default
	 * parameter value.
	 */
	internal object Empty : CreationExtras() {
		override fun <T> get(key: Key<T>): T? = null
	}
}
