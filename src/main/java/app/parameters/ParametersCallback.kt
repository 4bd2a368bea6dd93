package app.parameters

import com.belmenix.app.nav.params.concrete.LeagueScreenParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The league view model's Koin parameters ([kind] 2): the league id of the destination's params. */
class ParametersCallback(private val kind: Int, private val params: LeagueScreenParams) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(params.leagueId.toInt())
}
