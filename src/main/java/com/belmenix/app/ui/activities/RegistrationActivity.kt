/*
 * Hosts the registration navigation graph in a NavHostFragment. When the launching intent carries
 * a banner tracking name under EXTRA_BANNER_TRACKING, the graph starts with that name as an
 * argument to the first step. Routing requests of type NavigationConfiguration move within this
 * graph through the local NavController, and every other type goes to the base activity.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belmenix.app.R
import com.belmenix.app.databinding.ActivityRegistrationBinding
import com.belmenix.app.entities.domain.base.NavigationConfiguration
import com.belmenix.app.entities.domain.base.RoutingConfiguration
import com.belmenix.app.ui.fragments.RegistrationStepOneFragmentArgs
import com.belmenix.app.utils.addRoutConfigurationExtras

@Deprecated(message = "use webview registation")
class RegistrationActivity : BaseActivity() {

    lateinit var binding: ActivityRegistrationBinding

    private lateinit var navController: NavController

    companion object {

        const val EXTRA_BANNER_TRACKING = "extra_banner_tracking_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = createBinding(R.layout.activity_registration)
        binding.lifecycleOwner = this

        // The cast throws if the layout has no NavHostFragment with this id, so the layout and
        // this id must stay in step.
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = fragment.navController

        val name = intent.extras?.getString(EXTRA_BANNER_TRACKING)

        // Only a present extra seeds the start destination; without one the graph starts with no
        // arguments.
        if (name != null) {

            // The builder wraps the tracking name as the start fragment's argument, and toBundle
            // turns it into the bundle that setGraph hands to the start destination.
            val args = RegistrationStepOneFragmentArgs.Builder().setOpertBannerData(name)

            navController.setGraph(
                R.navigation.registration_nav_graph,
                args.build().toBundle())

        } else {

            navController.setGraph(R.navigation.registration_nav_graph)
        }

        setupActionBar()
    }

    private fun setupActionBar() {
        binding.topAppBar.apply {
            showTextTitle(getString(R.string.register_label_nav_bar_title))

            // Registration happens before login, so the toolbar's user-related buttons are hidden.
            hideAllUserRelatedButtons(hide = true)

            hideSearch(hide = true)

            // "binding" here is the toolbar's own binding
            setSupportActionBar(binding.appBar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Keeps in-flow navigation inside this activity's graph, while other routing types fall back
     * to the base activity.
     */
    override fun navigate(config: RoutingConfiguration) {

        if(config is NavigationConfiguration) {

            val bundle = Bundle()

            // The configuration's extras are copied into the bundle so that the destination
            // reached by config.action gets them as arguments.
            bundle.addRoutConfigurationExtras(config)

            navController.navigate(config.action, bundle)

        } else {

            super.navigate(config)
        }
    }
}
