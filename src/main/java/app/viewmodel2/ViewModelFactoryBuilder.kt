package app.viewmodel2

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
	/**
	 * Keyed by class, so each class has at most one initializer.
	 */
	private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

	/**
	 * Add an `initializer` in this [ViewModelFactoryBuilder] to construct an instance of the given [clazz] when
	 * calling [ViewModelFactory.create].
	 *
	 * Only one `initializer` for a given [clazz] can exist in a [ViewModelFactoryBuilder], trying to add several
	 * initializers for the same [clazz] will throw an [IllegalArgumentException].
	 *
	 * @param clazz the ViewModel class for which your [initializer] creates an instance.
	 * @param initializer the lambda creating an instance of type [T].
	 */
	fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
		// A duplicate class is rejected rather than replaced, so the first initializer stays in
		// effect.
		require(clazz !in initializers) {
			"A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
		}

		initializers[clazz] = ViewModelInitializer(clazz, initializer)
	}

	/**
	 * Creates a [ViewModelFactory] with the [ViewModelInitializer] that were built from calls
	 * to [addInitializer].
	 *
	 * @return a new instance of [ViewModelFactory].
	 */
	fun build(): ViewModelFactory {
		// Copies the current initializers, so later addInitializer calls do not affect an already
		// built factory.
		val array = initializers.values.toTypedArray()
		return ViewModelFactory(*array)
	}
}
