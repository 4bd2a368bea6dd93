/*
 * Hosts the transaction summary screen: AccountStatementViewModel, imported as
 * TransactionSummaryViewModel, supplies screenStateFlow, which is collected and handed with the
 * activity to TransactionSummaryContent inside AppTheme.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.AccountStatementViewModel as TransactionSummaryViewModel

class TransactionSummaryActivity : BaseActivity() {

    /**
     * Koin resolves this lazily on first access and scopes it to this activity, so the same
     * instance outlives configuration changes.
     */
    private val viewModel by viewModel<TransactionSummaryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val uiState = viewModel.screenStateFlow.collectAsStateWithLifecycle()
            AppTheme {
                TransactionSummaryContent(uiState, this)
            }
        }
    }
}
