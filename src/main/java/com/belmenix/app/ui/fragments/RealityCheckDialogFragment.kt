/*
 * newInstance packs the amounts, texts and timeout flag into the fragment's arguments, and
 * onCreate copies them into nullable fields. onCreateDialog, which the framework calls after
 * onCreate, fills the inflated layout from those fields. The close button hands the timer reset to
 * the host activity, which must be a BaseActivity or the cast throws.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentRealityCheckDialogBinding
import com.belmenix.app.ui.activities.BaseActivity

/**
 * Reality check pop-up showing a title, a message and, unless the session timed out,
 * the amounts won and lost. Closing it resets the reality check timer when the session
 * has not timed out.
 */
class RealityCheckDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "alraDorDialog"
        private const val ARG_LOSSES = "argLosses"
        private const val ARG_WINS = "argWins"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_IS_SESSION_TIME_OUT = "argSessionTimeOut"

        /**
         * The values go into arguments so that they survive the system recreating the fragment.
         */
        fun newInstance(
                losses: String,
                wins: String,
                message: String,
                title: String,
                isSessionTimeOut: Boolean
        ): RealityCheckDialogFragment {
            val arguments = Bundle().apply {
                putString(ARG_LOSSES, losses)
                putString(ARG_WINS, wins)
                putString(ARG_MESSAGE, message)
                putString(ARG_TITLE, title)
                putBoolean(ARG_IS_SESSION_TIME_OUT, isSessionTimeOut)
            }

            return RealityCheckDialogFragment().apply {
                setArguments(arguments)
            }
        }
    }

    private var lost: String? = null

    private var won: String? = null
    private var message: String? = null
    private var title: String? = null
    /**
     * This stays null when there are no arguments. The checks below compare with false, so null
     * counts as a timeout: no amounts are shown and the timer is not reset.
     */
    private var isSessionTimeOut: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            lost = getString(ARG_LOSSES)
            won = getString(ARG_WINS)
            message = getString(ARG_MESSAGE)
            title = getString(ARG_TITLE)
            isSessionTimeOut = getBoolean(ARG_IS_SESSION_TIME_OUT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val binding = FragmentRealityCheckDialogBinding.inflate(inflater)

        binding.header.text = title

        // Without a message, the text view is left untouched.
        if (message != null) {
            // Parsing and then calling toString keeps only the plain text of the HTML.
            binding.alraDorMessage.text = HtmlCompat.fromHtml(message!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }

        if (isSessionTimeOut == false) {
            binding.wins.text = resources.getString(R.string.reality_check_label_won, won)
            binding.losses.text = resources.getString(R.string.reality_check_label_lost, lost)
        }

        binding.closeBtn.setOnClickListener {
            // This is the same condition as for the labels, so the timer is reset exactly when the
            // amounts were shown.
            if (isSessionTimeOut == false) {
                (activity as BaseActivity).resetRealityCheckTimer()
            }
            dismiss()
        }

        builder.setView(binding.root)

        return builder.create()
    }
}
