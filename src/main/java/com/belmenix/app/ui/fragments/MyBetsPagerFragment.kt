package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentMyBetsBinding
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.ui.adapters.BelmenixFragmentPagerAdapter
import com.belmenix.app.ui.adapters.TabPagerFragmentContentItem
import com.belmenix.app.utils.Utils
import okhttp3.HttpUrl
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Class responsible for handling the MyBets page and it's child tab contents.
 */
class MyBetsPagerFragment : Fragment() {

	/**
	 * Assigned in onCreateView; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentMyBetsBinding

	val resourceModel: ResourceModel by inject()
	val configModel: ConfigModel by inject()

	/**
	 * Resolved lazily by the "baseUrl" qualifier, so a missing named definition only fails on
	 * first access, when a tab bundle is built.
	 */
	protected val baseUrl: HttpUrl by inject(named("baseUrl"))

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyBetsBinding.inflate(inflater, container, false)
        return binding.root
    }

	/**
	 * View has been created, now perform view configuration.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		// Create and Add tabs to tabList, each TabPagerFragmentContentItem represents something unique in a tab.
		val tabList: List<TabPagerFragmentContentItem> = listOf(
				TabPagerFragmentContentItem(
						R.string.my_bets_label_cashout,
						WebFragment::class.java.name,
						::generateCashoutWebFragmentArgumentsBundle
				),
				TabPagerFragmentContentItem(
						R.string.my_bets_label_open,
						WebFragment::class.java.name,
						::generateOpenWebFragmentArgumentsBundle
				),
				TabPagerFragmentContentItem(
						R.string.my_bets_label_completed,
						WebFragment::class.java.name,
						::generateSettledWebFragmentArgumentsBundle
				)
		)

		// Set the created tab list to ViewPager
		binding.viewpager.adapter = BelmenixFragmentPagerAdapter(requireContext(), childFragmentManager, tabList)

		// Set ViewPager to tabLayout inside a TabLayout
		binding.tabLayout.setupWithViewPager(binding.viewpager)

		// Disable swiping between tabs.
		disableSwipe()
	}

	/**
	 * Disable swipe detection by consuming every touch event on the ViewPager.
	 */
	private fun disableSwipe() {
		// Returning true consumes every touch, so the pager never pages by swipe; tab clicks still
		// switch pages through setupWithViewPager.
		binding.viewpager.setOnTouchListener { _, _ -> true }
	}

	/**
	 * Prepare the arguments for CashOut Web View
	 *
	 * @return a bundle which to be used for building the Fragments arguments.
	 */
	private fun generateCashoutWebFragmentArgumentsBundle(): Bundle {
		val bundle = Bundle().apply {

			// Create cashout url for the current language.
			val url: String = Utils.createNewUrlWithBase(baseUrl, "${configModel.currentLanguage?.code}/cashout")

			// Create WebViewArguments to fill bundle.
			val webViewArguments: WebFragment.WebViewArguments = WebFragment.WebViewArguments(url, false)

			// Set the url argument to bundle
			putString("data", Utils.jsonSerialize(webViewArguments) ?: "")
		}
		return bundle
	}

	/**
	 * Prepare the arguments for Open Web View
	 *
	 * @return a bundle which to be used for building the Fragments arguments.
	 */
	private fun generateOpenWebFragmentArgumentsBundle(): Bundle {
		val bundle = Bundle().apply {

			// Create open bets url for the current language.
			val url: String = Utils.createNewUrlWithBase(baseUrl, "${configModel.currentLanguage?.code}/journal/openbets")

			// Create WebViewArguments to fill bundle.
			val webViewArguments: WebFragment.WebViewArguments = WebFragment.WebViewArguments(url, false)

			// Set the url argument to bundle
			putString("data", Utils.jsonSerialize(webViewArguments) ?: "")
		}
		return bundle
	}

	/**
	 * Prepare the arguments for Settled Web View
	 *
	 * @return a bundle which to be used for building the Fragments arguments.
	 */
	private fun generateSettledWebFragmentArgumentsBundle(): Bundle {
		val bundle = Bundle().apply {

			// Create completed bets url for the current language.
			val url: String = Utils.createNewUrlWithBase(baseUrl, "${configModel.currentLanguage?.code}/journal/completedbets")

			// Create WebViewArguments to fill bundle.
			val webViewArguments: WebFragment.WebViewArguments = WebFragment.WebViewArguments(url, false)

			// Set the url argument to bundle
			putString("data", Utils.jsonSerialize(webViewArguments) ?: "")
		}
		return bundle
	}

}
