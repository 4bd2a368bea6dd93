package com.belmenix.app.ui.fragments

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * Contains the logic invoked as callback for the [android.webkit.WebChromeClient.FileChooserParams].
 *
 * @property fragment The fragment invoking this callback.
 */
class FileChooserCallbackHandler(private val fragment: WebFragment): (
    ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean {
    override fun invoke(value: ValueCallback<Array<Uri>>, param: WebChromeClient.FileChooserParams): Boolean {
        // Stored so the activity result can hand back the chosen URIs; FILE_CHOOSER_REQUEST_CODE
        // identifies that result.
        fragment.resultCallback = value
        fragment.startActivityForResult(param.createIntent(), WebFragment.FILE_CHOOSER_REQUEST_CODE)
        // True tells the WebView the chooser was started and the stored callback will answer.
        return true
    }
}
