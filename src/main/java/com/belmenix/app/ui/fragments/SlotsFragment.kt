/*
 * Shows the casino page in the inherited web view and, when the app config enables the chips
 * wallet, adds a chip-transfer button and, outside the GREECE licence, a casino-exclusion button
 * to the interaction bar. The start URL and flags are set in onCreate, before the base class is
 * created. The buttons are built once in onViewCreated. After that, a session flow collector hides
 * or shows them and triggers logout. The exclusion button opens a dialog whose result comes back
 * through onActivityResult, where a 24-hour exclusion is activated and the page is reloaded.
 */
package com.belmenix.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.belmenix.app.R
import com.belmenix.app.entities.domain.PartnerLicence
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.ui.fragments.HomeFragment.Companion.getDp
import com.belmenix.app.utils.Utils

import kotlinx.coroutines.launch

import timber.log.Timber

class SlotsFragment : WebFragment() {
    companion object {
        /**
         * Target fragment request code for the [CasinoExclusionDialogFragment]
         */
        const val CASINO_EXCLUSION_CODE = 667
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate [WebFragment]")
        // The path is the current language code plus "/casino". If the language is null, the code
        // part is interpolated as the text "null".
        val casinoUrl = Utils.createNewUrlWithBase(baseUrl, "${configModel.currentLanguage?.code}/casino")
        // Assigned before super.onCreate, so it is already set when the superclass's onCreate
        // runs.
        webViewArguments = WebViewArguments(
            url = when {
                // A result without an "http" prefix is combined with baseUrl a second time.
                !casinoUrl.startsWith("http") -> Utils.createNewUrlWithBase(baseUrl, casinoUrl)
                else -> casinoUrl
            },
            buttonBarVisible = arguments?.getBoolean("buttonBarVisible") ?: false,
            reloadOnResume = arguments?.getBoolean("reloadOnResume") ?: false
        )
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        Timber.d("onResume [WebFragment]")
        super.onResume()
        // The session is refreshed on every resume, not only the first. The block waits until the
        // lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            Timber.d("onResume > updateSession [WebFragment]")
            sessionModel.updateSession()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            /**
             * add chip transfer button
             */
            when (val appConfigResource = configModel.getAppConfig()) {
                is Resource.Success -> {
                    // Only a Success whose features enable chipsWallet adds the buttons. Any other
                    // result only logs and leaves the bar untouched.
                    if (appConfigResource.data.features.chipsWallet) {
                        handleChipTransferButtonContainer(binding.interactionBarContainer, PartnerLicence.current())
                    }
                }
                else -> {
                    Timber.d("Failed loading app config")
                }
            }

        }
    }

    private fun handleChipTransferButtonContainer(topBar: LinearLayout, partnerLicense: PartnerLicence) {
        // Declared up front so the session collector below can reference it. For GREECE it stays
        // an unattached placeholder, and the collector never touches it.
        var exclusionButtonContainer: LinearLayout = LinearLayout(requireContext())
        // Made visible right away. The session collector may hide it again if the user is not
        // authenticated.
        topBar.visibility = View.VISIBLE
        // Chip Transfer Button
        val chipTransferButtonContainer = LinearLayout(requireContext())
        // Zero width with weight 0.5 lets the container take its share of the bar's free space by
        // weight. Next to the exclusion button, also 0.5, the two split that space evenly.
        val chipTransferParams =
            LinearLayout.LayoutParams(getDp(0), LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f)
        chipTransferButtonContainer.layoutParams = chipTransferParams
        chipTransferButtonContainer.orientation = LinearLayout.HORIZONTAL
        chipTransferButtonContainer.setHorizontalGravity(Gravity.CENTER)
        chipTransferButtonContainer.setVerticalGravity(Gravity.CENTER)
        chipTransferButtonContainer.setOnClickListener {
            // Opens the wallet transfer page for the current language. Here the language is
            // asserted non-null, so a null language throws when the button is clicked.
            openWebViewActivity(
                Utils.createNewUrlWithBase(
                    baseUrl,
                    "${configModel.currentLanguage!!.code}/account/wallettransfer"
                ),
                null,
                false,
                true,
                false,
                false
            )
        }

        val chipTransferButtonImage = ImageView(requireContext())
        val chipTransferImageParams =
            LinearLayout.LayoutParams(getDp(20), getDp(20)).also { it.setMargins(getDp(4), getDp(4), getDp(4), getDp(4)) }
        chipTransferButtonImage.layoutParams = chipTransferImageParams
        chipTransferButtonImage.setImageResource(R.drawable.ic_chip_transfer)

        val chipTransferButtonTitle = TextView(requireContext())
        chipTransferButtonTitle.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        chipTransferButtonTitle.text = getString(R.string.casino_button_chip)
        chipTransferButtonTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        chipTransferButtonContainer.addView(chipTransferButtonImage)
        chipTransferButtonContainer.addView(chipTransferButtonTitle)

        topBar.addView(chipTransferButtonContainer)

        // The exclusion button is built only for licences other than GREECE.
        if (partnerLicense !is PartnerLicence.GREECE) {
            // Casino Exclusion Button
            exclusionButtonContainer = LinearLayout(requireContext())
            val exclusionParams =
                LinearLayout.LayoutParams(getDp(0), LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f)
            exclusionButtonContainer.layoutParams = exclusionParams
            exclusionButtonContainer.orientation = LinearLayout.HORIZONTAL
            exclusionButtonContainer.setHorizontalGravity(Gravity.CENTER)
            exclusionButtonContainer.setVerticalGravity(Gravity.CENTER)
            exclusionButtonContainer.setOnClickListener {
                val exclusionDialog = CasinoExclusionDialogFragment.newInstance(6)
                // The request code lets the dialog's result come back to this fragment's
                // onActivityResult.
                exclusionDialog.setTargetFragment(this, CASINO_EXCLUSION_CODE)
                // Back press and outside taps cannot close it, so it ends only through its own
                // result paths.
                exclusionDialog.isCancelable = false
                exclusionDialog.show(parentFragmentManager, "casinoExclusionDialog")
            }

            val exclusionButtonImage = ImageView(requireContext())
            val exclusionImageParams =
                LinearLayout.LayoutParams(getDp(20), getDp(20)).also { it.setMargins(getDp(4), getDp(4), getDp(4), getDp(4)) }
            exclusionButtonImage.layoutParams = exclusionImageParams
            exclusionButtonImage.setImageResource(R.drawable.ic_exclusion)

            val exclusionButtonTitle = TextView(requireContext())
            exclusionButtonTitle.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            exclusionButtonTitle.text = getString(R.string.casino_button_exclusion)
            exclusionButtonTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            exclusionButtonContainer.addView(exclusionButtonImage)
            exclusionButtonContainer.addView(exclusionButtonTitle)

            topBar.addView(exclusionButtonContainer)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for as long as the fragment's view lives and updates the bar again on every session
            // emission.
            sessionModel.session_2.collect { session ->
                if (partnerLicense !is PartnerLicence.GREECE) {
                    // The exclusion button stays hidden while the session already carries a casino
                    // exclusion.
                    if (session.hasCasinoExclusion) exclusionButtonContainer.visibility = View.GONE
                    else exclusionButtonContainer.visibility = View.VISIBLE
                }

                // The whole bar, including both buttons, is hidden for unauthenticated sessions.
                if (!session.isAuthenticated) topBar.visibility = View.GONE else topBar.visibility = View.VISIBLE

                // Every emission with userDidLogout set calls logout again.
                if (session.userDidLogout) {
                    logout()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only CASINO_EXCLUSION_CODE is handled here. Every other request code goes to the
        // superclass.
        when (requestCode) {
            CASINO_EXCLUSION_CODE -> {
                when (resultCode) {
                    // The activation call returns before the web view reloads, so the reload comes
                    // after the exclusion is applied.
                    4010 -> {
                        Timber.d("Dialog Result: COUNTDOWN_FINISHED")
                        lifecycleScope.launch {
                            sessionModel.activate24HourCasinoExclusion()
                            binding.webView.reload()
                        }
                    }
                    // A dismissal only logs. Result codes other than 4010 and 4000 are ignored.
                    4000 -> {
                        Timber.d("Dialog Result: DISMISSED")
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
