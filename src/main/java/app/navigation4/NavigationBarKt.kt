/*
 * Draws a two-layer navigation bar, one layer for sportsbook destinations and one for casino
 * destinations, and passes both layers to NavigationBarToggle. AppNavigationBar works out from the
 * current route which item each layer highlights and which layer starts in front. It keeps those
 * choices in MutableState objects that ItemSelectionAction flips and reads when the user toggles.
 * Each layer lists its destinations through TopLevelDestinationItem, and item clicks go straight
 * to the caller's callback.
 */
@file:JvmName("NavigationBarKt")
package app.navigation4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.analytics.BasicColors
import app.analytics.ColorPalette
import app.compose.widgets2.NavigationBarLayerState
import app.compose.widgets2.NavigationBarPlacement
import app.compose.widgets2.NavigationBarToggle
import com.belmenix.app.R

internal const val barHeight = 24f

/**
 * A tap only reports the destination through onNavigateToDestination. The selection and placement
 * states are rebuilt only when the caller passes a new currentItem, so highlighting follows
 * navigation rather than taps.
 */
@Composable
internal fun AppNavigationBar(
    state: AppNavigationBarState,
    onNavigateToDestination: (TopLevelDestination<*>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val sportsbookItems = state.sportsbookItems
    val casinoItems = state.casinoItems
    val currentDestination = state.currentItem

    // Highlights the sportsbook entry whose navRoute equals the current route, or else the first
    // entry. For example, while a casino route is current this picks sportsbook item 0, so a
    // toggle still has a target. The value is null only for an empty list.
    val sportsbookItemState = remember(sportsbookItems, currentDestination) {
        mutableStateOf(
            sportsbookItems.firstOrNull { destination ->
                destination.navRoute == currentDestination
            } ?: sportsbookItems.firstOrNull(),
        )
    }
    // Applies the same rule to the casino list, independently, so each layer keeps an item while
    // the other is in front.
    val casinoItemState = remember(casinoItems, currentDestination) {
        mutableStateOf(
            casinoItems.firstOrNull { destination ->
                destination.navRoute == currentDestination
            } ?: casinoItems.firstOrNull(),
        )
    }

    // Decides which layer starts in front. The sportsbook check runs first, so a route found in
    // both lists gives Top. A route found in neither list also gives Top.
    val placementState = remember(sportsbookItems, casinoItems, currentDestination) {
        mutableStateOf(
            when {
                sportsbookItems.any { it.navRoute == currentDestination } ->
                    NavigationBarPlacement.Top
                casinoItems.any { it.navRoute == currentDestination } ->
                    NavigationBarPlacement.Bottom

                else ->
                    NavigationBarPlacement.Top
            },
        )
    }
    val contentPrimarySelected = BasicColors.container
    val contentSecondarySelected = ColorPalette.container
    val topLayerContainerColor = BasicColors.content
    // Each layer's selected-item indicator uses the other layer's container color. Primary items
    // get ColorPalette.container on a BasicColors.container layer, and secondary items get the
    // reverse.
    val primaryColors = NavigationBarItemDefaults.colors(
        selectedIconColor = topLayerContainerColor,
        selectedTextColor = topLayerContainerColor,
        indicatorColor = contentSecondarySelected,
        unselectedIconColor = topLayerContainerColor,
        unselectedTextColor = topLayerContainerColor,
    )
    val secondaryColors = NavigationBarItemDefaults.colors(
        selectedIconColor = topLayerContainerColor,
        selectedTextColor = topLayerContainerColor,
        indicatorColor = contentPrimarySelected,
        unselectedIconColor = topLayerContainerColor,
        unselectedTextColor = topLayerContainerColor,
    )

    // The top layer shows the bets label as its icon content and lists every sportsbook
    // destination. Selection uses data-class equality, so destinations with identical fields would
    // all appear selected.
    val primaryLayer = NavigationBarLayerState(
        containerColor = contentPrimarySelected,
        contentColor = topLayerContainerColor,
        iconContent = { content ->
            Box(modifier = content.fillMaxSize().clip(CircleShape), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.tab_bar_label_bets), style = MaterialTheme.typography.labelSmall, softWrap = false)
            }
        },
        colors = primaryColors,
        content = {
            state.sportsbookItems.forEach { destination ->
                TopLevelDestinationItem(
                    selected = sportsbookItemState.value == destination,
                    onClick = { onNavigateToDestination(destination) },
                    destination = destination,
                    colors = primaryColors,
                )
            }
        },
    )
    // Mirrors the primary layer for casino destinations, using the casino selection state and
    // secondaryColors.
    val secondaryLayer = NavigationBarLayerState(
        containerColor = contentSecondarySelected,
        contentColor = topLayerContainerColor,
        iconContent = { content ->
            Box(modifier = content.fillMaxSize().clip(CircleShape), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.tab_bar_label_casino), style = MaterialTheme.typography.labelSmall, softWrap = false)
            }
        },
        colors = secondaryColors,
        content = {
            state.casinoItems.forEach { destination ->
                TopLevelDestinationItem(
                    selected = casinoItemState.value == destination,
                    onClick = { onNavigateToDestination(destination) },
                    destination = destination,
                    colors = secondaryColors,
                )
            }
        },
    )

    // The toggle control is shown only when the casino layer has at least one destination.
    val isPrimitiveToggleControlVisible = casinoItems.isNotEmpty()
    // Reading placementState.value here subscribes this composable to it, so a toggle that writes
    // the value recomposes the bar with the new placement.
    val placement = placementState.value
    NavigationBarToggle(
        topLayer = primaryLayer,
        bottomLayer = secondaryLayer,
        placement = placement,
        onToggle = remember(placementState, sportsbookItemState, casinoItemState, onNavigateToDestination) {
            // The action is remembered on the state objects it captures. When those objects are
            // rebuilt for a new route, the keys change and a fresh action is created, so the
            // action does not keep writing to replaced state.
            ItemSelectionAction(
                placementState,
                onNavigateToDestination,
                sportsbookItemState,
                casinoItemState,
            )
        },
        isPrimitiveToggleControlVisible = isPrimitiveToggleControlVisible,
        modifier = modifier,

    )
}

/**
 * Draws one destination as a NavigationBarItem in the caller's row, with its icon, optionally
 * badged, and its centred label. The selected flag and the colors come from the calling layer.
 */
@Composable
internal fun RowScope.TopLevelDestinationItem(
    selected: Boolean,
    onClick: () -> Unit,
    destination: TopLevelDestination<*>,
    colors: NavigationBarItemColors,
    modifier: Modifier = Modifier,
) {
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            // A destination with a badge shows its count over the icon.
            if (destination.badge != null) {
                BadgedBox(badge = badgedBoxContent(destination), content = badgedBoxIcon(destination))
            } else {
                Icon(
                    painter = painterResource(destination.icon),
                    contentDescription = null,
                )
            }
        },
        modifier = modifier,
        label = {
            Text(
                text = stringResource(destination.label),
                textAlign = TextAlign.Center,
            )
        },
        colors = colors,
    )
}
