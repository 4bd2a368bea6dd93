/*
 * Routes one single-argument call to one of three behaviours by an integer variant: 0 stores a
 * Command as a CountryViewModel's pending side effect, 1 renders an HTML string into a TextView,
 * and any other value maps a SportDto to a Sport.
 */
package app.viewmodels

import android.widget.TextView
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.dto.SportDto
import com.belmenix.app.ui.compose.common.sideeffects.Command
import app.mapping.SportMappers
import app.mapping2.FailureReporter
import app.mapping2.mapEntity

/**
 * Shared implementation of several single-argument callbacks; [variant] selects the behaviour
 * and [captured] holds the value that callback closes over.
 */
class DispatchingFunction1(
  val variant: Int,
  val captured: Any?,
) : (Any?) -> Any? {

  public final override operator fun invoke(arg: Any?): Any? {
    // Both captured and arg are cast to the types the chosen branch expects, so a mismatched pair
    // throws ClassCastException.
    when (variant) {
      0 -> {
        val viewModel = captured as CountryViewModel
        val sideEffect = arg as Command
        viewModel.pendingSideEffect.value = sideEffect
        return Unit
      }
      1 -> {
        val html = captured as String
        val view = arg as TextView
        view.text = Html(html).toSpanned()
        return Unit
      }
      else -> {
        val reporter = captured as FailureReporter
        val dto = arg as SportDto
        // Every variant other than 0 and 1, including negatives, lands here and reports mapping
        // failures through the captured reporter.
        return mapEntity(dto, SportMappers.sportMapper, reporter) as Sport
      }
    }
  }
}
