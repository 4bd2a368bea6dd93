/*
 * Returns one of four objects chosen by kind: 0 gives the freebets list serializer, 1 a view model
 * factory whose single initializer creates ViewModelHost.ViewModelType, 2 the result of
 * landaRioBetsSerializer, and any other value the result of Braze.A().
 */
package app.supplier

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.viewmodel.ViewModelHost
import com.braze.Braze
import com.belmenix.app.entities.dto.FreebetsListDto
import com.belmenix.app.entities.dto.prematch.PreMatchDetailsDto
import app.compose.letters.*

// Several suppliers merged into one class; kind selects which one runs.
class ServiceSupplier(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
      0 -> FreebetsListDto.serializer()
      1 -> viewModelFactory {
          initializer { ViewModelHost.ViewModelType() }
      }
      2 -> PreMatchDetailsDto.landaRioBetsSerializer()
      else -> Braze.A()
  }
}
