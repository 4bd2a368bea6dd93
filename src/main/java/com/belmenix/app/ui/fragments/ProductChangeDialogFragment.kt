/*
 * Builds an alert dialog around an inflated layout binding, where the close button only dismisses
 * it; newInstance passes no arguments, so every instance looks the same.
 */
package com.belmenix.app.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belmenix.app.databinding.FragmentProductChangeDialogBinding

class ProductChangeDialogFragment : DialogFragment() {
	companion object {
		@JvmStatic
		fun newInstance() = ProductChangeDialogFragment()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = AlertDialog.Builder(requireContext())
		// Inflated with no parent because setView below attaches the root to the dialog.
		val binding = FragmentProductChangeDialogBinding.inflate(LayoutInflater.from(context))

		binding.closeBtn.setOnClickListener {
			dismiss()
		}

		builder.setView(binding.root)

		return builder.create()
	}
}
