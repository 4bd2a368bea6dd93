/*
 * A web view screen whose view model is created with a true parameter, and which turns each system
 * back press into a BackPressed event for that view model.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import event.CasinoWebViewEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodel.CasinoWebViewModel

class CasinoWebViewActivity : WebViewActivity() {
    override val viewModel: CasinoWebViewModel by viewModel<CasinoWebViewModel> {
        parametersOf(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onEvent(CasinoWebViewEvent.BackPressed())
                }
            })
    }
}
