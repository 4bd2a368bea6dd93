/*
 * Custom toolbar view that inflates a data-bound layout into itself and drives its title, search,
 * user buttons and currency display through binding variables. During construction it finds the
 * hosting LifecycleOwner by walking the context chain and, if one is found, streams session
 * updates into the binding. Button clicks navigate through a NavController that callers supply
 * with setNavController; until then those clicks do nothing. The public show and hide methods let
 * each screen reconfigure the same toolbar instance.
 */
package com.belmenix.app.ui.widgets

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.belmenix.app.R
import com.belmenix.app.databinding.ToolbarBinding
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.BaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BelmenixToolbar : FrameLayout, KoinComponent {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var navController: NavController? = null

    /**
     * Koin lazy injection, resolved on first access in the init block; it is internal because
     * ToolbarDestinationListener also reads it.
     */
    internal val sessionModel by inject<SessionModel>()

    enum class CurrencyType {
        TOTAL,
        CASINO,
        SPORT
    }

    /**
     * Checked only when the user icon is tapped; false makes that tap do nothing.
     */
    private var enableUserClick = true

    /**
     * Declared above init so the binding already exists when the init block runs, because Kotlin
     * runs property initializers and init blocks in source order; attachToParent true adds the
     * inflated layout as this view's child.
     */
    val binding = DataBindingUtil.inflate<ToolbarBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.toolbar,
        this,
        true
    )!!

    init {
        binding.currencyType =
            CurrencyType.TOTAL // default

        // Without a LifecycleOwner in the context chain, session data is never collected and both
        // hide flags keep the binding's defaults.
        val lifecycleOwner = lifeCycleOwner
        if (lifecycleOwner != null) {
            binding.lifecycleOwner = lifecycleOwner
            // Collection suspends while the owner is below RESUMED and ends when its lifecycle is
            // destroyed.
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                sessionModel.session_2.collect { session ->
                    binding.session = session
                    // True only when the wallet list exists and at least one wallet is locked; a
                    // null wallets object or list gives false.
                    binding.hasLockedWallet = session.wallets?.wallets?.any { it.isLocked } == true
                }
            }

            binding.shouldHideUserRelatedButtons = false
            binding.hideSearch = false
        }

        binding.nldIcon.setOnClickListener {
            // The owner is looked up again at tap time; without one the tap does nothing.
            lifeCycleOwner?.lifecycleScope?.launchWhenStarted {
                val response = sessionModel.getSessionStatisticsNetherlands()
                when (response) {
                    is Resource.Success -> {
                        ((context as? BaseActivity)?.showSessionStatistics(response.data))
                    }

                    is Resource.Error -> {
                        // errors are ignored here
                    }
                }
            }
        }

        binding.loginBtn.setOnClickListener {
            navController?.navigate(R.id.loginFragment)
        }

        binding.searchBtn.setOnClickListener {
            navController?.navigate(R.id.searchFragment)
        }

        binding.userBtnClickTarget.setOnClickListener {
            if (enableUserClick) {
                if (binding.notificationBadge.visibility == VISIBLE) {
                    navController?.navigate(R.id.settingsFragment)
                } else {
                    navController?.navigate(R.id.settingsFragment)
                }
            }
        }

        binding.toolbarLogo.setOnClickListener {
            navController?.navigate(R.id.menu_home)
        }
    }

    /**
     * A getter with no backing field, so init can use it even though it is declared below.
     */
    val lifeCycleOwner: LifecycleOwner?
        get() {
            // Walks outward through wrappers, so a theme wrapper around an activity yields the
            // activity; the walk stops at the first non-wrapper context and returns null.
            var context = context
            while (context is ContextWrapper) {
                if (context is LifecycleOwner) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    fun showTextTitle(label: String) {
        binding.toolbarTitle.isVisible = true
        binding.toolbarTitle.text = label
        // The title and logo are shown one at a time; showBelmenixImageTitle reverses this.
        binding.toolbarLogo.isVisible = false
    }

    fun showBelmenixImageTitle() {
        binding.toolbarTitle.isVisible = false
        binding.toolbarLogo.isVisible = true
    }

    fun hideAllUserRelatedButtons(hide: Boolean) {
        binding.shouldHideUserRelatedButtons = hide
    }

    fun hideSearch(hide: Boolean) {
        binding.hideSearch = hide
    }

    fun enableUserIconClick(enable: Boolean = true) {
        enableUserClick = enable
    }

    fun showCurrencyType(type: CurrencyType) {
        binding.currencyType = type
    }

    /** The app bar's up arrow; the activity that makes the app bar its action bar handles it (android.R.id.home). */
    fun showBackButton(show: Boolean) {
        // Passing false sets the icon to null, which removes the arrow.
        binding.appBar.navigationIcon = if (show) AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material) else null
    }

    fun hideSearchInput() {
        binding.edtSearchText.isVisible = false
    }

    fun showSearchInput() {
        binding.edtSearchText.isVisible = true
    }
}
