/*
 * Shows session statistics in a modal dialog. newInstance stores the statistics as a Parcelable
 * argument, onCreate reads them back, and onCreateDialog inflates the layout, fills the texts and
 * wraps the view in an AlertDialog. Money values go through
 * convertStringToFormattedCurrencyString, which uses the device locale's number style but prints
 * the account currency code after the amount.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentSessionStatisticsDialogBinding
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class SessionStatisticsDialogFragment: DialogFragment() {

    /**
     * Stays null without arguments; the dialog then keeps the layout's default texts but can still
     * be closed.
     */
    private var statistics: SessionStatisticsNetherlands? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            statistics = it.getParcelable(STATISTICS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentSessionStatisticsDialogBinding.inflate(LayoutInflater.from(context))
        // Copied to a local val so it smart-casts to non-null inside let, which a mutable property
        // would not allow.
        val statistics = this.statistics
        statistics?.let {
            binding.loggedIn.text = resources.getString(R.string.session_statistic_label_session_start) + SPACE + statistics.sessionStart
            binding.balanceOnLogonText.text = convertStringToFormattedCurrencyString(statistics.accountCurrency, statistics.logOnSessionBalance)
            binding.stakeText.text = convertStringToFormattedCurrencyString(statistics.accountCurrency, statistics.stake)
            binding.wonText.text = convertStringToFormattedCurrencyString(statistics.accountCurrency, statistics.won)
            binding.lostText.text = convertStringToFormattedCurrencyString(statistics.accountCurrency, statistics.lost)
        }
        binding.closeBtn.setOnClickListener { dismiss() }

        return AlertDialog
            .Builder(requireContext())
            .setView(binding.root)
            .create()
    }
    companion object {
        const val TAG = "sessionStatisticsNetherlands"
        private const val STATISTICS = "statistics"
        private const val SPACE = " "
        private const val NO_SYMBOL = ""

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param statistics Dto containing session statistics.
         * @return A new instance of fragment SessionStatisticsDialogFragment.
         */
        @JvmStatic
        fun newInstance(statistics: SessionStatisticsNetherlands) =
            SessionStatisticsDialogFragment().apply {
                // Kept in arguments rather than a field so the framework restores it when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putParcelable(STATISTICS, statistics)
                }
            }

        /**
         * Builds a fresh formatter on each call. Separators, grouping and decimal digits follow
         * the default locale, not currencyCode, so with a US locale an amount of 1234.5 and the
         * code EUR gives 1,234.50 followed by a space and EUR.
         */
        fun convertStringToFormattedCurrencyString(currencyCode: String, amount: Double): String = run {
            val formatter = (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat)
            val symbols = formatter.decimalFormatSymbols
            symbols.currencySymbol = NO_SYMBOL
            // decimalFormatSymbols returns a copy, so the edited symbols take effect only once
            // they are assigned back.
            formatter.decimalFormatSymbols = symbols
            "${formatter.format(amount)} ${currencyCode}"
        }
    }
}
