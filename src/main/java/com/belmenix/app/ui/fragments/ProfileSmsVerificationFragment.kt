/*
 * Shows an SMS verification screen inside a shared root layout that can also show errors.
 * onCreateView inflates the root layout and stores it in errorBinding, then nests the verification
 * layout in the root's container. It then reads Params from the "NAV_PARAM" argument and builds a
 * view model from the verification data. That view model is bound to the layout and also stored in
 * viewModel.
 */
package com.belmenix.app.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentRootErrorBinding
import com.belmenix.app.databinding.FragmentSmsVerificationBinding
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.viewmodels.ProfileSmsVerificationViewModel
import kotlinx.parcelize.parcelableCreator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileSmsVerificationFragment : BaseFragment() {

    /**
     * The parcel holds only what SmsVerificationData writes, with no extra header, so the creator
     * reads it back with SmsVerificationData's own creator from the same position.
     */
    data class Params(
        val smsVerificationData: SmsVerificationData
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writing and reading are both delegated, so any field added to Params must be written
            // here and read in createFromParcel in the same order.
            smsVerificationData.writeToParcel(out, flags)
        }

        class ParamsCreator : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    smsVerificationData = parcelableCreator<SmsVerificationData>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }
    }

    /**
     * Other classes can read the content binding, but only this fragment assigns it. It is null
     * before onCreateView and after onDestroy.
     */
    var binding: FragmentSmsVerificationBinding? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root binding becomes errorBinding, while the verification layout becomes binding.
        // The two are kept apart so error views and content share one root.
        val rootViewGroupBinding =
            DataBindingUtil.inflate<FragmentRootErrorBinding>(inflater, R.layout.fragment_root_error, container, false).also {
                errorBinding = it
            }
        val contentLayoutBinding =
            DataBindingUtil.inflate<FragmentSmsVerificationBinding>(inflater, R.layout.fragment_sms_verification, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        rootViewGroupBinding.fragmentContainer.run {
            // Clearing first leaves the verification layout as the container's only child, even if
            // the inflated root already held views.
            removeAllViews()
            addView(contentLayoutBinding.root)
        }
        val rootView = rootViewGroupBinding.root
        binding = contentLayoutBinding
        // Android 13 (Tiramisu) added the typed getParcelable overload, and older versions use the
        // untyped one. Missing arguments and a missing key both give null, which throws.
        val params =
            arguments.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it?.getParcelable("NAV_PARAM", Params::class.java)
                else it?.getParcelable<Params>("NAV_PARAM")
            }
                ?: throw IllegalStateException("This bundle must contain navigation param.")

        // Koin passes the verification data to the view model's constructor through parametersOf.
        // The delegate is local, so it resolves when it is first read on the next line.
        val smsVerificationViewModel by viewModel<ProfileSmsVerificationViewModel> {
            parametersOf(params.smsVerificationData)
        }
        binding!!.setVm(smsVerificationViewModel)
        viewModel = smsVerificationViewModel
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
