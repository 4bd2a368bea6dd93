/*
 * Handles a click on a footer text by raising an open-browser event with its url; an empty url
 * raises no event and is logged only when showDebugInfoOrMenu() returns true.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.FooterTextContent
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.utils.showDebugInfoOrMenu

import timber.log.Timber

internal class FooterTextClickAction(
    private val textContent: FooterTextContent,
    private val model: HomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        Timber.d("FooterText - click $textContent")

        if (textContent.url.isNotEmpty()) {
            model._openBrowserEvent.value = Event(content = textContent.url)
        }

        if (textContent.url.isEmpty() && showDebugInfoOrMenu()) {
            Timber.d("No url provided")
        }
    }
}
