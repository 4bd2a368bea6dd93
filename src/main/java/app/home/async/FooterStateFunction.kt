/*
 * Wraps the manager's createFooterData as a suspend callable that forwards the footer, app config
 * and session unchanged and returns non-null footer data.
 */
package app.home.async

import app.viewmodels.HomeViewModel.FooterData
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.Footer
import com.belmenix.app.entities.domain.Session

class FooterStateFunction(private val receiver: HomeStateManager) {
  suspend operator fun invoke(p0: Footer?, p1: AppConfig?, p2: Session?): FooterData {
    return receiver.createFooterData(p0, p1, p2)
  }
}
