package lambdas

import com.belmenix.app.nav.params.concrete.BetDetailsParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters a destination hands to its view model's definition; kind 1: the bet id of a bet detail's params. */
class ParameterSupplier(private val kind: Int, private val value: Any?) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        1 -> parametersOf((value as BetDetailsParams).id)
        else -> throw IllegalArgumentException("No parameters of kind $kind")
    }
}
