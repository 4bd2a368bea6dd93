/*
 * Shows the Lugas reality check as a modal dialog built from a title and an HTML message passed
 * through newInstance. Creating the fragment stops the model's polling and reports the display to
 * the session model. The close button reports the user's confirmation, and once that succeeds it
 * resets polling and closes the dialog. Both reports run in lifecycleScope, so they are cancelled
 * if the fragment is destroyed first.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.belmenix.app.databinding.FragmentLugasRealityCheckDialogBinding
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.LugasRealityCheckModel
import com.belmenix.app.models.interfaces.SessionModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class LugasRealityCheckDialogFragment : DialogFragment() {

    private val sessionModel: SessionModel by inject()
    internal val lugasRealityCheckModel: LugasRealityCheckModel by inject()

    /**
     * These are set only in onCreate and only when arguments exist, so the fragment must come from
     * newInstance; otherwise onCreateDialog reads them uninitialised and throws.
     */
    private lateinit var message: String
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            message = getString(ARG_MESSAGE) ?: ""
            title = getString(ARG_TITLE) ?: ""
        }

        // Polling stops before the display report is sent, and both run again whenever the
        // fragment is recreated.
        lugasRealityCheckModel.stopPolling()
        sendDisplayConfirmation()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentLugasRealityCheckDialogBinding.inflate(LayoutInflater.from(context))

        binding.header.text = title
        // The HTML is parsed and then flattened with toString, so the tags disappear and their
        // styling is lost.
        binding.alraDorMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        binding.closeBtn.setOnClickListener {
            // Polling is reset and the dialog closed only on Resource.Success; on an error the
            // dialog stays open and the button can be tapped again.
            sendUserConfirmation {
                lugasRealityCheckModel.resetPolling()
                dismiss()
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false) // only the close button dismisses the dialog
            .create()
    }

    private fun sendDisplayConfirmation() {
        lifecycleScope.launch {
            when (sessionModel.sendLugasDisplayConfirmation()) {
                is Resource.Success -> { /* do nothing */ }
                is Resource.Error -> { /* do nothing */ }
                else -> { /* do nothing */ }
            }
        }
    }

    private fun sendUserConfirmation(onSuccess: () -> Unit) {
        lifecycleScope.launch {
            when (sessionModel.sendLugasUserConfirmation()) {
                is Resource.Success -> onSuccess()
                is Resource.Error -> { /* do nothing */ }
                else -> { /* do nothing */ }
            }
        }
    }

    companion object {
        const val TAG = "lugasAlraDorDialog"

        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_TITLE = "argTitle"

        fun newInstance(message: String, title: String) =
            LugasRealityCheckDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putString(ARG_TITLE, title)
                }
            }
    }
}
