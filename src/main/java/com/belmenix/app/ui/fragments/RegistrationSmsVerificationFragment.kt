/*
 * Shows the SMS verification step of registration, backed by the RegistrationViewModel that Koin
 * scopes to the host activity, so other registration screens share its state. onCreateView builds
 * the binding through BaseFragment.createBinding and hands vm to both the layout and BaseFragment.
 * It then listens for the view model's navigation event to move on to the success screen.
 */
package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentSmsVerificationBinding
import com.belmenix.app.entities.domain.base.EventObserver
import com.belmenix.app.viewmodels.RegistrationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationSmsVerificationFragment : BaseFragment() {

    private var _binding: FragmentSmsVerificationBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private val vm: RegistrationViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val bindingSyncDelegate =
            createBinding<FragmentSmsVerificationBinding>(inflater, R.layout.fragment_sms_verification, container)
        _binding = bindingSyncDelegate.binding

        binding.vm = vm
        // Lets data-binding expressions on vm observe LiveData and stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setViewModel(vm)

        vm.clearBackStackOnSuccessAndNavigate.observe(viewLifecycleOwner, EventObserver { goToSuccessPage ->
            if (goToSuccessPage)
                findNavController().navigate(R.id.action_registrationSmsVerificationFragment_to_registrationSuccessfulFragment)
        })

        return bindingSyncDelegate.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    object BundleKeys {
        const val SMS_VERIFICATION_DATA: String = "smsVerifivationData"
    }
}
