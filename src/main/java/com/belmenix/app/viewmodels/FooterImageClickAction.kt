/*
 * Handles a click on a footer image by turning its targetUrl into an event on the view model. An
 * external image raises an open-browser event with the URL, and any other image raises an
 * open-web-view event carrying the whole image content. An empty targetUrl raises no event and is
 * logged only when showDebugInfoOrMenu() returns true.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.FooterImageContent
import com.belmenix.app.entities.domain.FooterImageListContent
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.utils.showDebugInfoOrMenu

import timber.log.Timber

internal class FooterImageClickAction(
    private val listContent: FooterImageListContent,
    private val model: HomeViewModel
) : Function1<FooterImageContent, Unit> {
    override fun invoke(imageContent: FooterImageContent) {
        // Logs the list content the action was built with, not the clicked image.
        Timber.d("FooterImage - click $listContent")

        if (imageContent.openExtern) {
            if (imageContent.targetUrl.isNotEmpty()) {
                model._openBrowserEvent.value = Event(content = imageContent.targetUrl)
            }
            if (imageContent.targetUrl.isEmpty() && showDebugInfoOrMenu()) {
                Timber.d("No targetUrl provided")
            }
        } else {
            if (imageContent.targetUrl.isNotEmpty()) {
                model._openWebViewEvent.value = Event(content = imageContent)
            }
            if (imageContent.targetUrl.isEmpty() && showDebugInfoOrMenu()) {
                Timber.d("No targetUrl provided")
            }
        }
    }
}
