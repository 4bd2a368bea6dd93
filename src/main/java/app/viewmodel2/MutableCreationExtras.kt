package app.viewmodel2

class MutableCreationExtras(
	initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
	/**
	 * Copies the initial entries, so later sets never change initialExtras.
	 */
	init {
		extras.putAll(initialExtras.extras)
	}

	/**
	 * Sets element associated for the given [key].
	 *
	 * @param [key] the key to add.
	 * @param [value] the element associated with key.
	 */
	@Suppress("UNCHECKED_CAST")
	public operator fun <T> set(key: Key<T>, value: T) {
		extras[key] = value
	}

	override fun <T> get(key: Key<T>): T? = extras[key] as T?
}
