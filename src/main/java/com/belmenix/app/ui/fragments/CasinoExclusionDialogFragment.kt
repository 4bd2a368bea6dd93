/*
 * Shows a countdown dialog that reports back to its target fragment either when the count runs out
 * or when the user taps close. The start value travels through the arguments Bundle from
 * newInstance and is read in onCreate. It then drives the timer built in onCreateDialog, whose
 * handle is kept so onDestroy can stop it.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belmenix.app.databinding.FragmentCasinoExclusionDialogBinding

class CasinoExclusionDialogFragment : DialogFragment() {

    /**
     * Stays 5 only if there are no arguments; arguments without the key give 0.
     */
    private var seconds = 5
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            seconds = it.getInt(COUNT_DOWN_SECONDS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentCasinoExclusionDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireContext())

        // For 5 seconds this is 5,000 ms in total, ticking every 1,000 ms; the shown value is
        // truncated, so 3,999 ms left shows 3.
        val timer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.casinoExclusionCountDown.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                targetFragment?.onActivityResult(targetRequestCode, RESULT_COUNTDOWN_FINISHED, activity?.intent)
                // Allows state loss because the timer can fire after the host has saved its state.
                dismissAllowingStateLoss()
            }
        }
        this.timer = timer.start()

        binding.closeBtn.setOnClickListener {
            targetFragment?.onActivityResult(targetRequestCode, RESULT_DISMISSED, activity?.intent)
            // Cancelled before dismissing so that onFinish cannot send a second result.
            timer.cancel()
            dismiss()
        }

        return builder.setView(binding.root).create()
    }

    // A dialog destroyed before its end (the screen rotated, the host closed) sends no result.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val TAG = "casinoExclusionDialog"
        private const val COUNT_DOWN_SECONDS = "countDownSeconds"

        const val RESULT_DISMISSED = 4000
        const val RESULT_COUNTDOWN_FINISHED = 4010

        fun newInstance(countDownSeconds: Int): CasinoExclusionDialogFragment {
            val fragment = CasinoExclusionDialogFragment()
            val args = Bundle()
            args.putInt(COUNT_DOWN_SECONDS, countDownSeconds)
            fragment.arguments = args
            return fragment
        }
    }
}
