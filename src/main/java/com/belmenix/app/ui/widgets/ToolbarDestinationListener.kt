/*
 * On every navigation destination change, sets the toolbar's showNldToolbar binding flag.
 */
package com.belmenix.app.ui.widgets

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.belmenix.app.R

internal class ToolbarDestinationListener(private val toolbar: BelmenixToolbar) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val showNldToolbarFor = listOf(
            R.id.menu_bets,
            R.id.menu_casino,
            R.id.menu_home,
            R.id.menu_live,
            R.id.menu_my_bets
        )
        // True only for the five listed destinations and only if the session is authenticated at
        // that moment; it is not recomputed when the session changes without navigating.
        toolbar.binding.showNldToolbar =
            showNldToolbarFor.contains(destination.id) && toolbar.sessionModel.session.value.isAuthenticated
    }
}
