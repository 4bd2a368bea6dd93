/*
 * Shows the payout screen: it binds PayoutViewModel to the layout, adds list dividers and sets up
 * the toolbar, then reloads the view model's data every time the screen resumes. The binding and
 * view model are set up in onCreate. onResume reads the binding, so it relies on onCreate having
 * run first. The toolbar's Up arrow closes the activity.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import com.belmenix.app.R
import com.belmenix.app.databinding.ActivityPayoutBinding
import com.belmenix.app.ui.widgets.BelmenixToolbar
import com.belmenix.app.utils.MiddleDividerItemDecoration
import com.belmenix.app.viewmodels.PayoutViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayoutActivity : BaseActivity() {

    lateinit var binding: ActivityPayoutBinding

    val vm: PayoutViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = createBinding(R.layout.activity_payout)
        // Lets LiveData expressions in the layout observe this activity's lifecycle, so bound
        // views update when the view model's data changes.
        binding.lifecycleOwner = this

        setViewModel(vm)

        binding.vm = vm

        // Adding both a vertical and a horizontal divider decoration draws lines between rows and
        // between columns, which gives a grid-like separation.
        binding.recyclerView.addItemDecoration(MiddleDividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))
        binding.recyclerView.addItemDecoration(MiddleDividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.HORIZONTAL))

        binding.topAppBar.showCurrencyType(BelmenixToolbar.CurrencyType.TOTAL)
        binding.topAppBar.enableUserIconClick(false)

        setupActionBar()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning from another screen refreshes the
        // payouts; vm is nullable on the generated binding, hence the safe call.
        binding.vm?.loadData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's Up arrow, enabled in setupActionBar, arrives here as the home id and
        // simply finishes this activity.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        binding.topAppBar.apply {
            showTextTitle(getString(R.string.payment_payout_label_nav_bar_title))

            hideSearch(hide = true)

            // "binding" here is the toolbar's own binding
            setSupportActionBar(binding.appBar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}
