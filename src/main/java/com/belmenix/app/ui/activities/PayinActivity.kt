/*
 * Shows the payment methods in a grid bound to a Koin-injected PayinViewModel. onCreate inflates
 * the binding, hands the view model to the base class and to the binding, lays out the grid with
 * dividers, and installs the toolbar as the action bar. The up arrow finishes the activity, and
 * each resume asks the view model to refresh the session.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.belmenix.app.R
import com.belmenix.app.databinding.ActivityPayinBinding
import com.belmenix.app.ui.widgets.BelmenixToolbar
import com.belmenix.app.utils.MiddleDividerItemDecoration
import com.belmenix.app.viewmodels.PayinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This Activity shows the payment methods in a [GridLayoutManager].
 */
class PayinActivity : BaseActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ActivityPayinBinding

    /**
     * Payin ViewModel, injected by Koin.
     */
    val vm: PayinViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(R.layout.activity_payin)
        // The same view model instance goes to both the base class and the layout binding.
        setViewModel(vm)
        binding.vm = vm

        // column count comes from resources
        binding.recyclerView.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.payin_column_count))
        // Two decorations, one for each orientation, draw dividers both between rows and between
        // columns.
        binding.recyclerView.addItemDecoration(MiddleDividerItemDecoration(binding.recyclerView.context, GridLayoutManager.VERTICAL))
        binding.recyclerView.addItemDecoration(MiddleDividerItemDecoration(binding.recyclerView.context, GridLayoutManager.HORIZONTAL))

        binding.topAppBar.showCurrencyType(BelmenixToolbar.CurrencyType.TOTAL)
        binding.topAppBar.enableUserIconClick(false)

        setupActionBar()
    }

    /**
     * This method defines the [Toolbar] attached to this context.
     */
    private fun setupActionBar() {
        binding.topAppBar.showTextTitle(getString(R.string.payment_payin_label_nav_bar_title))
        binding.topAppBar.hideSearch(true)
        // The toolbar's inner app bar becomes the support action bar, so home clicks arrive in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.topAppBar.binding.appBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            } else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate; the null check skips
        // it when the binding holds no view model.
        binding.vm?.updateSession()
    }
}
