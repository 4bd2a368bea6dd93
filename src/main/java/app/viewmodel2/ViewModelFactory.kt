/*
 * Builds ViewModels by picking the initializer registered for the requested class and invoking it
 * with the creation extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

@Suppress(
	"LocalVariableName",
	"SpreadOperator",
	"UNCHECKED_CAST",
)
class ViewModelFactory(
	vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
		val `class`: KClass<T> = modelClass.kotlin as KClass<T>
		// Matches the exact KClass and takes the first hit, so a subclass does not use its
		// parent's initializer.
		val initializer = initializers.firstOrNull { it.clazz == `class` }

		return initializer?.initializer?.invoke(extras) as? T
			?: throw IllegalArgumentException("No initializer set for given class ${`class`.qualifiedName}")
	}
}
