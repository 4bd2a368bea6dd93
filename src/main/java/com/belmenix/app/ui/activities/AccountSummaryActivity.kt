/*
 * Shows an account summary screen backed by a view model that Koin supplies, and reloads its data
 * each time the screen resumes. onCreate inflates the binding and hands the view model to both the
 * base class and the layout. It then sets up the toolbar and the list dividers. The toolbar
 * becomes the support action bar with an Up arrow, and pressing Up closes the activity.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import com.belmenix.app.R
import com.belmenix.app.databinding.ActivityAccountSummaryBinding
import com.belmenix.app.ui.widgets.BelmenixToolbar
import com.belmenix.app.utils.MiddleDividerItemDecoration
import com.belmenix.app.viewmodels.AccountSummaryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSummaryActivity : BaseActivity() {

    lateinit var binding: ActivityAccountSummaryBinding

    val vm: AccountSummaryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned first, because every later step reads from it and an unset
        // lateinit property throws.
        binding = createBinding(R.layout.activity_account_summary)
        setViewModel(vm)
        binding.vm = vm

        setupActionBar()
        binding.recyclerView.addItemDecoration(
            MiddleDividerItemDecoration(
                binding.recyclerView.context, DividerItemDecoration.VERTICAL
            )
        )

        binding.topAppBar.showCurrencyType(BelmenixToolbar.CurrencyType.TOTAL)
        binding.topAppBar.enableUserIconClick(false)
    }

    override fun onResume() {
        super.onResume()
        // onCreate has already set vm, so this reloads the data on every return to the screen, not
        // only the first time.
        binding.vm?.loadData()
    }

    private fun setupActionBar() {
        binding.topAppBar.run {
            showTextTitle(getString(R.string.menu_item_overview_title))
            hideSearch(true)
            setSupportActionBar(binding.appBar)
            // This shows the arrow whose clicks arrive as android.R.id.home in
            // onOptionsItemSelected.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                finish()
                // Returning true marks the click as handled, so the superclass does not process it
                // as well.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
