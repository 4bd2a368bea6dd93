/*
 * Shows a dialog with the last login date, a list of detail rows, a list of links and an optional
 * logout button, all taken from a parcelable passed in through newInstance and read back in
 * onCreate. onCreateDialog builds the views from that data. Tapping a link dismisses the dialog
 * and opens the page in the host's in-app web view, and logout dismisses and then ends the session
 * through the injected session model.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.belmenix.app.databinding.FragmentLastTransactionsNetherlandsDialogBinding
import com.belmenix.app.entities.domain.LastTransactionsInfoNetherlands
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.BaseActivity
import com.belmenix.app.ui.adapters.LastTransactionsNldLinkAdapter
import com.belmenix.app.ui.adapters.LastTransactionsNldRecyclerViewAdapter
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.java.KoinJavaComponent

class LastTransactionsNetherlandsDialogFragment : DialogFragment(){

    /**
     * Resolved from Koin when the instance is constructed, so Koin must already be running
     * whenever the system re-creates this fragment.
     */
    private val sessionModel: SessionModel = KoinJavaComponent.getKoin().get()

    private var lastTransactions: LastTransactionsInfoNetherlands? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            lastTransactions = it.getParcelable(LAST_TRANSACTIONS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentLastTransactionsNetherlandsDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireContext())

        // With no data only the close button is wired; the labels, lists and logout button keep
        // their layout defaults.
        lastTransactions?.let { data ->
            // populate timestamp text field
            binding.lastLoginLabel.visibility = if (data.timeStamp != null) View.VISIBLE else View.GONE
            binding.lastLoginText.visibility = if (data.timeStamp != null) View.VISIBLE else View.GONE

            data.timeStamp?.let { binding.lastLoginText.text = formatDateForDisplay(it) }

            // populate details list
            val detailAdapter = LastTransactionsNldRecyclerViewAdapter(data.detailRows)
            binding.detailRv.adapter = detailAdapter

            // populate link list
            val linkAdapter = LastTransactionsNldLinkAdapter(data.links) { title, url ->
                dismiss()
                (activity as? BaseActivity)?.openWebViewActivity(url, title, isExternal = false)
            }
            binding.linkRv.adapter = linkAdapter

            // button to logout customer if need be
            binding.logoutButton.visibility = if (data.showLogoutButton) View.VISIBLE else View.GONE
            binding.logoutButton.setOnClickListener {
                // The block waits until the fragment is at least started and is dropped if the
                // lifecycle is destroyed first.
                lifecycleScope.launchWhenStarted {
                    dismiss()
                    sessionModel.logout()
                }
            }
        }

        binding.closeBtn.setOnClickListener { dismiss() }

        return builder.setView(binding.root).create()
    }

    companion object {
        const val TAG = "lastTransactionsDialogNetherlands"
        private const val LAST_TRANSACTIONS = "lastTransactions"

        /**
         * Date only, in medium style and the device's default locale, with no time of day.
         */
        fun formatDateForDisplay (date: DateTime): String {
            return date.toString(DateTimeFormat.mediumDate().withLocale(Locale.getDefault()))
        }

        @JvmStatic
        fun newInstance(lastTransactions: LastTransactionsInfoNetherlands): LastTransactionsNetherlandsDialogFragment {
            val fragment = LastTransactionsNetherlandsDialogFragment()
            val args = Bundle()
            args.putParcelable(LAST_TRANSACTIONS, lastTransactions)
            fragment.arguments = args
            return fragment
        }
    }
}
