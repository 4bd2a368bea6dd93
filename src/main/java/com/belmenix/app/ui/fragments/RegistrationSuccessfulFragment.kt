/*
 * Shows the registration success screen. It reuses the same activity-scoped RegistrationViewModel
 * as the SMS verification step and exposes it to the layout and to BaseFragment.
 */
package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentRegistrationSuccessfulBinding
import com.belmenix.app.viewmodels.RegistrationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationSuccessfulFragment : BaseFragment() {

    /**
     * Unlike the SMS screen, this binding is never cleared, and reading it before onCreateView
     * assigns it throws.
     */
    private lateinit var binding: FragmentRegistrationSuccessfulBinding

    private val vm: RegistrationViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingSyncDelegate =
            createBinding<FragmentRegistrationSuccessfulBinding>(inflater, R.layout.fragment_registration_successful, container)
        binding = bindingSyncDelegate.binding

        setViewModel(vm)
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner

        return bindingSyncDelegate.root
    }
}
