/*
 * Pairs a ViewModel class with the lambda that constructs it from creation extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ViewModelInitializer<T : ViewModel>(
	val clazz: KClass<T>,
	val initializer: (CreationExtras) -> T
)
