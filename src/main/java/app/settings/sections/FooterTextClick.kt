package app.settings.sections

import app.events.ViewEvent
import app.viewmodels.HomeViewModel

/** A footer link row's click: sends the link's event. */
class FooterTextClick(
    private val onViewEvent: (ViewEvent) -> Unit,
    private val footerText: HomeViewModel.ContentUrlItem,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(footerText.footerLinkClicked)
    }
}
