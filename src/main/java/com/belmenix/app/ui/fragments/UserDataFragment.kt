/*
 * Inflates the user-data form, binds it to a UserDataViewModel supplied by Koin, and forwards two
 * field edits to that view model. The postal code is sent only when its field loses focus, while
 * the city is sent after every text change.
 */
package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentUserDataBinding
import com.belmenix.app.viewmodels.UserDataViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserDataFragment : BaseFragment() {

    lateinit var binding: FragmentUserDataBinding
    val vm: UserDataViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = createBinding<FragmentUserDataBinding>(inflater, R.layout.fragment_user_data, container)
        binding = bind.binding as FragmentUserDataBinding
        binding.vm = vm
        // The view's lifecycle owner stops data-bound updates once the view is destroyed, even if
        // the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        setViewModel(vm)

        binding.postalCodeEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The text is trimmed before it is sent, so " 12345 " becomes "12345".
                vm.setPostCode(binding.postalCodeEditText.text.toString().trim())
            }
        }

        binding.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { // ignored
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { // ignored
            }

            // This runs on each keystroke, and the city is sent untrimmed.
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable skips the update instead of sending an empty city.
                editable?.let { vm.updateCity(it.toString()) }
            }
        })
        return bind.root
    }
}
