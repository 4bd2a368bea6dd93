/*
 * Shows a dialog that summarizes a player's Swedish transaction data: 12-month losses, daily,
 * weekly and monthly deposit limits, exclusion status and last login. newInstance stores the data
 * and a URL in the fragment arguments, and onCreate reads them back. onCreateDialog then fills the
 * inflated binding through the companion formatters and wires two buttons. Any missing value is
 * shown as an empty string.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentLastTransactionsDialogBinding
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.ui.activities.BaseActivity
import com.belmenix.app.utils.Utils
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LastTransactionsSwedenDialogFragment : DialogFragment() {

    /**
     * Stays null if the fragment was created without arguments, and then every field in the dialog
     * shows empty text.
     */
    private var lastTransactions: LastTransactionsInfoSweden? = null
    private var playerProtectionUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            lastTransactions = getParcelable(LAST_TRANSACTIONS)
            playerProtectionUrl = getString(ARG_PLAYER_PROTECTION_URL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentLastTransactionsDialogBinding.inflate(LayoutInflater.from(context))

        binding.lossesText.text =
            formatDoubleToCurrencyString(lastTransactions?.accumulatedLosses12Months)

        binding.dailyDepositText.text = formatDoubleToCurrencyString(lastTransactions?.dailyLimit)

        // Either flag shows the exclusion rows. When both flags are true, the permanent label wins
        // in the check below.
        val allowExclusion = lastTransactions?.isExcluded == true ||
                lastTransactions?.isPermanentExclusion == true

        binding.apply {
            breakLabel.visibility = if (allowExclusion) View.VISIBLE else View.GONE
            breakDate.visibility = if (allowExclusion) View.VISIBLE else View.GONE

            if (allowExclusion) {
                breakLabel.text = resources.getString(
                    if (lastTransactions?.isPermanentExclusion == true)
                        R.string.transaction_summary_swe_label_permanently_excluded
                    else R.string.transaction_summary_swe_label_temporarly_excluded
                )

                // The value goes through toString and is then parsed again by formatDateString, so
                // its string form must be something Joda's DateTime.parse accepts, or an exception
                // is thrown.
                breakDate.text = formatDateString(lastTransactions?.excludedUntil?.toString())
            }
        }

        binding.lastLoginDate.text =  formatDateString(lastTransactions?.lastLoginDateTime?.toString())

        binding.monthlyDepositText.text = formatDoubleToCurrencyString(lastTransactions?.monthlyLimit)
        binding.weeklyDepositText.text = formatDoubleToCurrencyString(lastTransactions?.weeklyLimit)

        binding.garriRioBtn.setOnClickListener {
            playerProtectionUrl?.let { url ->
                (activity as? BaseActivity)?.openWebViewActivity(url = url)
            }
            // Runs whether or not the URL exists or the host is a BaseActivity, so this button
            // always closes the dialog.
            dismiss()
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // The builder sets no buttons of its own, so the only buttons are the two in the inflated
        // layout.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    companion object {
        /**
         * newInstance and onCreate must use the same keys, or onCreate reads back null.
         */
        private const val ARG_PLAYER_PROTECTION_URL = "argMiviVexUrl"

        private const val LAST_TRANSACTIONS = "lastTransactions"
        private const val SEK_CURRENCY = "SEK"
        private const val EMPTY_STRING = ""
        /**
         * Public, unlike the other constants, so callers can use it as the tag when showing the
         * dialog.
         */
        const val TAG = "lastTransactionsDialog"

        @JvmStatic
        fun newInstance(lastTransactions: LastTransactionsInfoSweden, playerProtectionUrl: String) =
            LastTransactionsSwedenDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LAST_TRANSACTIONS, lastTransactions)
                    putString(ARG_PLAYER_PROTECTION_URL, playerProtectionUrl)
                }
            }

        /**
         * Grouping and symbol placement follow the device's default locale, while the currency is
         * fixed to SEK. For example, 1234.5 under a Swedish locale gives about "1 234,50 kr". A
         * new NumberFormat is built on each call.
         */
        fun formatDoubleToCurrencyString(number: Double?): String {
            return number?.let {
                NumberFormat
                    .getCurrencyInstance()
                    .apply {
                        currency = Currency.getInstance(SEK_CURRENCY)
                    }
                    .format(number).toString()
            } ?: EMPTY_STRING
        }

        /** The domain's amounts come formatted in the session's currency (its mapping). */
        fun formatDoubleToCurrencyString(amount: String?): String = amount ?: EMPTY_STRING

        /**
         * Parses the text as an ISO date-time, then formats it in Joda's short date-time style for
         * the locale returned by Utils.provideLocale. Malformed input throws instead of returning
         * an empty string.
         */
        fun formatDateString(date: String?): String {
            return date?.let {
                DateTime
                    .parse(date)
                    .toString(
                        DateTimeFormat
                            .shortDateTime()
                            .withLocale(Utils.provideLocale(Locale.getDefault())),
                    )
            } ?: EMPTY_STRING
        }
    }
}
