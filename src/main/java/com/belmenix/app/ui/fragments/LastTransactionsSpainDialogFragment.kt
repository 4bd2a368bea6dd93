/*
 * Shows a dialog listing the last login time and the sums of stakes and winnings per product, read
 * from a parcelable passed through newInstance. The companion's formatters turn each value into
 * display text and return an empty string for null input. Which amount formatter runs depends on
 * the declared type of each field.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belmenix.app.databinding.FragmentLastTransactionsSpainDialogBinding
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.utils.Utils
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class LastTransactionsSpainDialogFragment : DialogFragment() {

    /**
     * Stays null when no arguments were given, in which case only the close button is wired.
     */
    private var lastTransactions: LastTransactionsInfoSpain? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            lastTransactions = it.getParcelable(LAST_TRANSACTIONS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentLastTransactionsSpainDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireContext())

        lastTransactions?.let { data ->
            binding.lastLoginDate.text = formatDateString(data.lastLogOnDateTime.toString())
            binding.sportsbookDebitsText.text = formatDoubleToCurrencyString(data.sumSportsDebit)
            binding.sportsbookCreditsText.text = formatDoubleToCurrencyString(data.sumSportsCredit)
            binding.casinoDebitsText.text = formatDoubleToCurrencyString(data.sumCasinoDebit)
            binding.casinoCreditsText.text = formatDoubleToCurrencyString(data.sumCasinoCredit)
            binding.liveCasinoDebitsText.text = formatDoubleToCurrencyString(data.sumLiveCasinoDebit)
            binding.liveCasinoCreditsText.text = formatDoubleToCurrencyString(data.sumLiveCasinoCredit)
            binding.sumStakesText.text = formatDoubleToCurrencyString(data.sumDebit)
            binding.sumWinningsText.text = formatDoubleToCurrencyString(data.sumCredit)
        }

        binding.closeBtn.setOnClickListener { dismiss() }

        return builder.setView(binding.root).create()
    }

    companion object {
        const val TAG = "lastTransactionsDialogSpain"
        private const val LAST_TRANSACTIONS = "lastTransactions"
        /**
         * The Double formatter always uses this currency; the device locale only decides symbol
         * placement and separators, so 1234.5 under a US locale gives €1,234.50.
         */
        private const val CURRENCY = "EUR"
        private const val EMPTY_STRING = ""

        fun formatDoubleToCurrencyString(number: Double?): String {
            number?.let {
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.currency = Currency.getInstance(CURRENCY)
                return formatter.format(number).toString()
            }
            return EMPTY_STRING
        }

        /** The domain's amounts come formatted in the session's currency (its mapping). */
        fun formatDoubleToCurrencyString(amount: String?): String = amount ?: EMPTY_STRING

        fun formatDateString (date: String?): String {
            date?.let {
                // Parses ISO 8601 text and keeps any offset; malformed text throws rather than
                // falling back to the empty string.
                val dateTime = DateTime.parse(it)
                val formatter = DateTimeFormat.shortDateTime()
                // Converted to the device's default zone before formatting, so a time stored in
                // UTC is shown in local time, in short date-and-time style.
                return dateTime.toString(formatter.withLocale(Utils.provideLocale(Locale.getDefault())).withZone(DateTimeZone.getDefault()))
            }
            return EMPTY_STRING
        }

        @JvmStatic
        fun newInstance(lastTransactions: LastTransactionsInfoSpain): LastTransactionsSpainDialogFragment {
            val fragment = LastTransactionsSpainDialogFragment()
            val args = Bundle()
            args.putParcelable(LAST_TRANSACTIONS, lastTransactions)
            fragment.arguments = args
            return fragment
        }
    }
}
