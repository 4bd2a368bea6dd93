/*
 * Builds a view model by reflection from its declared no-argument constructor.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s0_2
import java.lang.reflect.Modifier

object ViewModelCreator {

    @JvmStatic
    fun createViewModel(modelClass: Class<out ViewModel>): ViewModel {
        val constructor = try {
            // A class without a no-argument constructor is reported with the original exception as
            // cause.
            modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(s0_2.a(modelClass, "Cannot create an instance of "), e)
        }

        // A constructor that exists but is not public is rejected before instantiation, with no
        // cause attached.
        if (!Modifier.isPublic(constructor.modifiers)) {
            throw RuntimeException(s0_2.a(modelClass, "Cannot create an instance of "))
        }

        // Instantiation and access failures are wrapped under the same message as the earlier
        // checks.
        return try {
            val instance = constructor.newInstance()!!
            instance as ViewModel
        } catch (e: InstantiationException) {
            throw RuntimeException(s0_2.a(modelClass, "Cannot create an instance of "), e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(s0_2.a(modelClass, "Cannot create an instance of "), e)
        }
    }
}
